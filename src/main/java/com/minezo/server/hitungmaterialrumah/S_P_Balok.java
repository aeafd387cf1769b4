/*
 * A Placeholder; its constructor gives the layout id and the action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_P_Balok extends Placeholder {
    public S_P_Balok() {
        super(R.layout.s_p_balok, "Panduan Kekuatan Struktur Balok");
    }
}
