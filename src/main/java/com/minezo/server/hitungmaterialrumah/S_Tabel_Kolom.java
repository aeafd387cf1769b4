/*
 * A Placeholder that shows its layout under the fixed title passed to super.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_Tabel_Kolom extends Placeholder {
    public S_Tabel_Kolom() {
        super(R.layout.s_tabel_kolom, "Tabel Nilai C2 Kolom");
    }
}
