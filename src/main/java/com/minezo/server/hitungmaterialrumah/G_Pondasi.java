/*
 * A Placeholder screen; Up closes it, and only its layout and title are set here.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Pondasi extends Placeholder {
    public G_Pondasi() {
        super(R.layout.g_pondasi, "Panduan Pondasi");
    }
}
