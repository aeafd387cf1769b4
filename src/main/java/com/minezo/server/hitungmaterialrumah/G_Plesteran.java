/*
 * A Placeholder with no logic; the super call fixes the layout and title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Plesteran extends Placeholder {
    public G_Plesteran() {
        super(R.layout.g_plesteran, "Panduan Plesteran");
    }
}
