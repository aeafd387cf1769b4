/*
 * A Placeholder screen that shows its layout under the title given in super.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Beton extends Placeholder {
    public G_Beton() {
        super(R.layout.g_beton, "Panduan Beton praktis");
    }
}
