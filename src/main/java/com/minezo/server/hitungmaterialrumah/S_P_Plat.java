/*
 * A Placeholder screen: super receives the layout and title, and nothing else runs.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_P_Plat extends Placeholder {
    public S_P_Plat() {
        super(R.layout.s_p_plat, "Panduan Kekuatan Struktur Plat");
    }
}
