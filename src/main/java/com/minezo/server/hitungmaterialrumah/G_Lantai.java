/*
 * A Placeholder; its layout and its action-bar title are fixed in the constructor.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Lantai extends Placeholder {
    public G_Lantai() {
        super(R.layout.g_lantai, "Panduan Lantai dan dinding");
    }
}
