/*
 * A Placeholder whose title KekuatanStrukturTest checks when Beton4 opens it.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_Tangga extends Placeholder {
    public S_Tangga() {
        super(R.layout.s_tangga, "Kekuatan Struktur Tangga");
    }
}
