/*
 * A Placeholder screen; the layout and title passed to super are its whole content.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Atap extends Placeholder {
    public G_Atap() {
        super(R.layout.g_atap, "Panduan Atap");
    }
}
