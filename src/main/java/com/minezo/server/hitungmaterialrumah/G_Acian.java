/*
 * A Placeholder with no logic; the super call supplies its layout and action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Acian extends Placeholder {
    public G_Acian() {
        super(R.layout.g_acian, "Panduan Acian");
    }
}
