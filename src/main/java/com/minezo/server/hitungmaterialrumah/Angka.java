/*
 * Turns a field's text into a double for the calculators. When the text does not parse, it writes
 * "0" back, so the field shows the value that was used.
 */
package com.minezo.server.hitungmaterialrumah;

import android.widget.EditText;

/**
 * Reads the number in a field. A field that holds no number, whether empty or such text as a lone
 * "." or "2,5", counts as an empty field does on every screen: it is set to "0" and reads as 0.
 */
final class Angka {
    private Angka() {
    }

    static double baca(EditText kolom) {
        try {
            // parseDouble trims surrounding blanks, so " 4 " reads as 4.
            return Double.parseDouble(kolom.getText().toString());
        } catch (NumberFormatException e) {
            kolom.setText(String.valueOf(0));
            return 0;
        }
    }
}
