/*
 * A Placeholder screen that shows only its layout under a fixed title.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_Koef_Plat extends Placeholder {
    public S_Koef_Plat() {
        super(R.layout.s_koef_plat, "Tabel Koefisien Momen Plat");
    }
}
