/*
 * A Placeholder whose title KekuatanStrukturTest checks after opening it from Beton4.
 */
package com.minezo.server.hitungmaterialrumah;

public class S_Pondasi extends Placeholder {
    public S_Pondasi() {
        super(R.layout.s_pondasi, "Kekuatan Struktur Pondasi");
    }
}
