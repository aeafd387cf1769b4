/*
 * Nothing but a Placeholder; its constructor names the layout and the action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Batako extends Placeholder {
    public G_Batako() {
        super(R.layout.g_batako, "Panduan Batako");
    }
}
