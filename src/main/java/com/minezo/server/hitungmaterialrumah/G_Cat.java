/*
 * A Placeholder; the constructor's super call sets the layout and title, nothing more.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Cat extends Placeholder {
    public G_Cat() {
        super(R.layout.g_cat, "Panduan Pengecatan");
    }
}
