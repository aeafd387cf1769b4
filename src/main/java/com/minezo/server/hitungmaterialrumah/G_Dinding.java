/*
 * A Placeholder screen: the layout and title come from the super call alone.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Dinding extends Placeholder {
    public G_Dinding() {
        super(R.layout.g_dinding, "Panduan Dinding");
    }
}
