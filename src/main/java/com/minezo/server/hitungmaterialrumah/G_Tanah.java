/*
 * A Placeholder; all it contributes is its layout id and its action-bar title.
 */
package com.minezo.server.hitungmaterialrumah;

public class G_Tanah extends Placeholder {
    public G_Tanah() {
        super(R.layout.g_tanah, "Panduan Tanah Urug");
    }
}
