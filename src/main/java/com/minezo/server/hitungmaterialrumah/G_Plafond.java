/*
 * A Placeholder screen that shows one layout under a fixed action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Plafond extends Placeholder {
    public G_Plafond() {
        super(R.layout.g_plafond, "Panduan Plafond");
    }
}
