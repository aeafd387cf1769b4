/*
 * A Placeholder with no behaviour of its own beyond the layout and title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Hebel extends Placeholder {
    public G_Hebel() {
        super(R.layout.g_hebel, "Panduan Hebel");
    }
}
