/*
 * Drives the finishing, roof and electrical calculators from the launcher. Each test types sizes,
 * presses OK where the screen has one, sets its spinner choices, presses Hitung and compares the
 * exact strings. Most tests run two choices on one screen to show that a new Hitung rewrites the
 * earlier text. Throughout, sacks are kg ÷ 40 and trucks are m3 ÷ 7.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishingTest {

    /**
     * Compares only a prefix, so crew lines after the checked ones may change without failing.
     */
    private static void assertStarts(String prefix, String text) {
        assertTrue(text, text.startsWith(prefix));
    }

    @Test
    public void plesteranShowsCementSandAndDaysForTwoMixes() {
        Plesteran s = Screens.fromLauncher(Plesteran.class);
        Screens.type(s, R.id.a, "5");
        Screens.type(s, R.id.b, "4");
        Screens.type(s, R.id.t, "0.25");
        Screens.type(s, R.id.p, "2");
        Screens.press(s, R.id.btnOK);
        assertEquals("10.0", Screens.text(s, R.id.txtAngka1));

        Screens.choose(s, R.id.spnPondasi, "1 : 4");
        Screens.press(s, R.id.btnHitung);
        // 4180.80 ÷ 40 = 104.52 sak, and 16.08 ÷ 7 ≈ 2.297, shown as 2.30 truk.
        assertEquals("Semen  4180.80 kg,   atau 104.52 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   16.08 m3,   atau 2.30 truk**", Screens.text(s, R.id.pPasir));
        // The third crew line is half the second (1.11 ÷ 4 ≈ 0.28), not the first divided by
        // three.
        assertStarts("1.11 hari, 1 tukang dan 1 pekerja \n0.56 hari, 2 tukang dan 2 pekerja \n"
                + "0.28 hari, 3 tukang dan 2 pekerja", Screens.text(s, R.id.wWaktu));

        // Choosing again on the same screen and pressing Hitung replaces the texts; 2958.70 ÷ 40 ≈
        // 73.97 sak and 18.09 ÷ 7 ≈ 2.58 truk.
        Screens.choose(s, R.id.spnPondasi, "1 : 6");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Semen  2958.70 kg,   atau 73.97 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   18.09 m3,   atau 2.58 truk**", Screens.text(s, R.id.pPasir));
    }

    @Test
    public void acianShowsCementMillAndDays() {
        Acian s = Screens.fromLauncher(Acian.class);
        Screens.type(s, R.id.a, "10");
        Screens.type(s, R.id.b, "4");
        Screens.type(s, R.id.p, "2");
        Screens.press(s, R.id.btnOK);
        // 10 × 4 × 2 = 80.0.
        assertEquals("80.0", Screens.text(s, R.id.txtAngka1));

        Screens.press(s, R.id.btnHitung);
        // Cement sacks hold 40 kg (130 ÷ 40 = 3.25), and Mill sacks hold 20 kg (130 ÷ 20 = 6.50).
        // Cement alone doubles to 260 kg. No spinner is set on this screen.
        assertEquals("Semen  130.00 kg,   atau 3.25 sak \nMill 130.00 kg,   atau 6.50 sak (isi 1 sak 20 kg) "
                + "\n\n\nJika pakai bahan semen saja dibutuhkan  260.00 kg,   atau 6.50 sak",
                Screens.text(s, R.id.sSemen));
        // One tukang takes 3.20 days for 80 m2, and each later line divides by the number of
        // tukang: 3.20 ÷ 5 = 0.64.
        assertStarts("3.20 hari, 1 tukang dan 1 pekerja \n1.60 hari, 2 tukang dan 2 pekerja \n"
                + "1.07 hari, 3 tukang dan 2 pekerja \n0.80 hari, 4 tukang dan 3 pekerja \n"
                + "0.64 hari, 5 tukang dan 3 pekerja", Screens.text(s, R.id.wWaktu));
    }

    @Test
    public void catShowsPaintAndDaysForTwoSurfaces() {
        Cat s = Screens.fromLauncher(Cat.class);
        Screens.type(s, R.id.a, "4");
        Screens.type(s, R.id.b, "5");
        Screens.press(s, R.id.btnOK);
        // 4 × 5 = 20.0. Per m2 the inner wall takes 0.10 kg base coat and 0.26 kg top coat.
        assertEquals("20.0", Screens.text(s, R.id.txtAngka1));

        Screens.choose(s, R.id.spnPondasi, "Dinding dalam");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Cat dasar  2.00 kg,   Cat penutup 5.20 kg,   Plamuur 2.00",
                Screens.text(s, R.id.sSemen));
        assertStarts("0.56 hari, 1 tukang dan 1 pekerja \n0.28 hari, 2 tukang dan 2 pekerja \n"
                + "0.20 hari, 3 tukang dan 2 pekerja", Screens.text(s, R.id.wWaktu));

        Screens.choose(s, R.id.spnPondasi, "Besi");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Cat dasar  2.20 kg,   Cat penutup 5.00 kg,   Pengencer 0.20 liter",
                Screens.text(s, R.id.sSemen));
    }

    @Test
    public void lantaiShowsMaterialsAndDaysForTwoCoverings() {
        Lantai s = Screens.fromLauncher(Lantai.class);
        Screens.type(s, R.id.a, "4");
        Screens.type(s, R.id.b, "3");
        Screens.press(s, R.id.btnOK);
        assertEquals("12.0", Screens.text(s, R.id.txtAngka1));

        Screens.choose(s, R.id.spnPondasi, "keramik");
        Screens.press(s, R.id.btnHitung);
        // For 12 m2, 120 kg cement is 3 sak, and 0.54 ÷ 7 ≈ 0.077 is shown as 0.08 truk. The tile
        // figure is 0.06 m2 above the area, and the kolot cement is 1.5 kg per m2.
        assertEquals("Semen  120.00 kg,   atau 3.00 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   0.54 m3,   atau 0.08 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Keramik   12.06 m2,   Semen kolot  18.00 kg", Screens.text(s, R.id.bKali));
        assertStarts("1.50 hari, 1 tukang dan 1 pekerja \n0.75 hari, 2 tukang dan 2 pekerja \n"
                + "0.50 hari, 3 tukang dan 2 pekerja \n0.40 hari, 4 tukang dan 3 pekerja \n"
                + "0.33 hari, 5 tukang dan 3 pekerja", Screens.text(s, R.id.wWaktu));

        Screens.choose(s, R.id.spnPondasi, "karpet");
        Screens.press(s, R.id.btnHitung);
        // For karpet the cement field is set to a single space, and this exact assert depends on
        // that.
        assertEquals(" ", Screens.text(s, R.id.sSemen));
        assertEquals("Lem   4.20 kg", Screens.text(s, R.id.pPasir));
        assertEquals("Karpet   12.05 m2", Screens.text(s, R.id.bKali));
    }

    @Test
    public void plafondShowsCoveringFrameAndDaysForTwoChoicesOfEachSpinner() {
        Plafond s = Screens.fromLauncher(Plafond.class);
        Screens.type(s, R.id.a, "4");
        Screens.type(s, R.id.b, "5");
        Screens.press(s, R.id.btnOK);
        assertEquals("20.0", Screens.text(s, R.id.txtAngka1));

        // Both spinners are set before Hitung. The covering goes to pPasir, its fixings to bKali
        // and the frame to sSemen.
        Screens.choose(s, R.id.spnPondasi, "Asbes");
        Screens.choose(s, R.id.spnRangka, "Rangka hollow jarak 60x60 cm");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Asbes   22.00 lembar", Screens.text(s, R.id.pPasir));
        assertEquals("Paku tripleks   0.20 kg", Screens.text(s, R.id.bKali));
        assertEquals("Rangka hollow 40/40 mm  20.00 batang (pj. 4 m),   skrup hollow 120.00 biji",
                Screens.text(s, R.id.sSemen));
        // Only three crew lines are compared.
        assertStarts("2.22 hari, 1 tukang dan 1 pekerja \n1.11 hari, 2 tukang dan 2 pekerja \n"
                + "0.56 hari, 3 tukang dan 2 pekerja", Screens.text(s, R.id.wWaktu));

        Screens.choose(s, R.id.spnPondasi, "Gypsum");
        Screens.choose(s, R.id.spnRangka, "Rangka kayu jarak 60x60 cm");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Gypsum   7.28 lembar", Screens.text(s, R.id.pPasir));
        assertEquals("Sekrup gypsum   2.20 kg", Screens.text(s, R.id.bKali));
        assertEquals("Kaso 5/7 cm  30.97 batang (pj. 3 m),   paku 7 - 10 cm 5.00 kg",
                Screens.text(s, R.id.sSemen));
    }

    @Test
    public void atapShowsRoofMaterialsForTwoRoofTypes() {
        Atap s = Screens.fromLauncher(Atap.class);
        // Atap has no OK step: both numbers are typed straight into txtAngka1 and txtAngka2.
        Screens.type(s, R.id.txtAngka1, "10");
        Screens.type(s, R.id.txtAngka2, "4");

        Screens.choose(s, R.id.spnPondasi, "Genteng biasa");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Genteng  250.00 biji", Screens.text(s, R.id.sSemen));
        assertEquals("Kaso 5x7 cm 0.11 m3,   reng 2x3 cm 0.07 m3,   Paku 5 dan 10 cm 0.45 kg",
                Screens.text(s, R.id.pPasir));
        // The expected strings keep the missing spaces, as in "Pasir0.13" and "15cm0.20", because
        // they must match the screen's text character for character.
        assertEquals("Kerpus 20.00 biji,   semen 32.00 kg,   Pasir0.13 m3", Screens.text(s, R.id.bKali));

        Screens.choose(s, R.id.spnPondasi, "Galvalum/Spandek");
        Screens.press(s, R.id.btnHitung);
        assertEquals("Spandek  3.33 lembar  uk. spandek 0.5 x 6 m,   Paku hak 15cm0.20 kg",
                Screens.text(s, R.id.sSemen));
        assertEquals("Balok kayu 11.00 m3,   besi strip 5mm 150.00 kg,   Paku 12 cm 30.00 kg",
                Screens.text(s, R.id.pPasir));
        // Switching the roof type rewrites all three result fields.
        assertEquals("Kerpus 4.80 biji", Screens.text(s, R.id.bKali));
    }

    @Test
    public void listrikShowsCablesFittingsAndDays() {
        Listrik s = Screens.fromLauncher(Listrik.class);
        Screens.type(s, R.id.a, "10");
        Screens.type(s, R.id.b, "6");
        Screens.type(s, R.id.c, "12");
        // Listrik computes on Hitung alone: 10 × 12 = 120 m cable and 6 × 12 = 72 m NYA.
        Screens.press(s, R.id.btnHitung);
        assertEquals("Kabel  120.00 m,   Kabel NYA 72.00 m", Screens.text(s, R.id.sSemen));
        assertEquals("Tidus   12.00 biji,   Imbodos 24.00 biji", Screens.text(s, R.id.pPasir));
        assertEquals("Saklar   12.00 biji,   Stopkontak 12.00 biji,   Pitting 12.00 biji,   Lampu 12.00 biji",
                Screens.text(s, R.id.bKali));
        assertStarts("2.00 hari, 1 tukang dan 1 pekerja \n1.00 hari, 2 tukang dan 2 pekerja \n",
                Screens.text(s, R.id.wWaktu));
    }

    @Test
    public void helpOnBeton2AndListrikOpensTheVideoLink() {
        // Each help button must give an ACTION_VIEW Intent carrying that screen's own link.
        Intent beton2 = Screens.press(Screens.fromLauncher(Beton2.class), R.id.btnHelp);
        assertEquals(Intent.ACTION_VIEW, beton2.getAction());
        assertEquals("https://www.youtube.com/watch?v=Hu_uWQGkiYI", beton2.getDataString());

        Intent listrik = Screens.press(Screens.fromLauncher(Listrik.class), R.id.btnHelp);
        assertEquals(Intent.ACTION_VIEW, listrik.getAction());
        assertEquals("https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID", listrik.getDataString());
    }
}
