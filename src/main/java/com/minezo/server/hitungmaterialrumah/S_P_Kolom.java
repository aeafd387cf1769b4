/*
 * A Placeholder with no logic beyond its layout and its action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_P_Kolom extends Placeholder {
    public S_P_Kolom() {
        super(R.layout.s_p_kolom, "Panduan Kekuatan Struktur Kolom");
    }
}
