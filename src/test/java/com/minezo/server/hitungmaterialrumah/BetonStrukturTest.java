/*
 * Drives each concrete calculator reached from Beton3 through its UI under Robolectric. Each test
 * types sizes, presses OK for the volume, chooses a mix, presses Hitung and compares the exact
 * result strings, so any change to a screen's number format or spacing fails here. Other tests
 * check that Hitung rereads the sizes without OK, that unparseable text becomes "0", and that
 * every help button opens the same video.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BetonStrukturTest {

    /**
     * Spinner texts must match an adapter entry exactly. For a volume of 1.0 this mix gives 326 kg
     * cement, 760 kg sand and 1029 kg split, and every K175 test scales these.
     */
    private static final String K175 = "1 : 2 : 3 = K175";
    /**
     * As the sloof's volume of 2.0 shows, this mix gives 267 kg cement, 800 kg sand and 1333 kg
     * split per 1.0 of volume.
     */
    private static final String MIX_135 = "1 : 3 : 5";
    private static final String VIDEO = "https://www.youtube.com/watch?v=t5isU-IJUpk";

    /**
     * Opens Beton3 and presses one of its buttons; the class argument is the screen that button is
     * expected to start.
     */
    private static <T extends Activity> T fromMenu(int button, Class<T> screen) {
        return Screens.open(Screens.fromLauncher(Beton3.class), button, screen);
    }

    /**
     * The mix is chosen before Hitung, so the press computes with the chosen mix.
     */
    private static void calculate(Activity screen, String mix) {
        Screens.choose(screen, R.id.spnPondasi, mix);
        Screens.press(screen, R.id.btnHitung);
    }

    /**
     * Checks only the first five crew lines, as a prefix, and ignores any text after the fifth.
     * Each line ends in " \n". For the footplat, sloof, kolom and balok the days equal 2 × volume
     * ÷ number of tukang, e.g. 4.00, 2.00, 1.33, 1.00, 0.80 for a volume of 2.0.
     */
    private static void assertDays(Activity screen, String d1, String d2, String d3, String d4,
            String d5) {
        String days = Screens.text(screen, R.id.wWaktu);
        assertTrue(days, days.startsWith(d1 + " hari, 1 tukang dan 1 pekerja \n"
                + d2 + " hari, 2 tukang dan 2 pekerja \n"
                + d3 + " hari, 3 tukang dan 2 pekerja \n"
                + d4 + " hari, 4 tukang dan 3 pekerja \n"
                + d5 + " hari, 5 tukang dan 3 pekerja \n"));
    }

    @Test
    public void footplatK175() {
        B_Footplat s = fromMenu(R.id.btnFootplat, B_Footplat.class);
        Screens.type(s, R.id.a, "1");
        Screens.type(s, R.id.b, "1");
        Screens.type(s, R.id.c, "0.5");
        Screens.type(s, R.id.d, "2");
        Screens.type(s, R.id.e, "0.25");
        Screens.press(s, R.id.btnOK);
        // The expected volume equals a × b × c × d: 1 × 1 × 0.5 × 2 = 1.0.
        assertEquals("1.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, K175);
        // Sacks are kg ÷ 40, so 326 ÷ 40 = 8.15. Trucks are tonnes ÷ 7, so 0.76 ÷ 7 ≈ 0.109, shown
        // as 0.11. The footplat and kolom strings put four spaces after each comma, where the
        // other screens put three.
        assertEquals("Semen  326.00 kg,    atau 8.15 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   760.00 kg,    atau 0.76 ton,    atau 0.11 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   1029.00 kg,    atau 1.03 ton,    atau 0.15 truk**",
                Screens.text(s, R.id.bKali));
        // Lonjor are metres ÷ 12 (36 ÷ 12 = 3), and wire is 3 kg per 1.0 of volume.
        assertEquals("Besi  36.00 m,    atau 3.00 lonjor, ukuran besi dan begel bisa pilih sendiri."
                + " Kawat/bendrat 3.00 kg", Screens.text(s, R.id.bBesi));
        assertDays(s, "2.00", "1.00", "0.67", "0.50", "0.40");
    }

    @Test
    public void sloof135() {
        B_Sloof s = fromMenu(R.id.btnSloof, B_Sloof.class);
        Screens.type(s, R.id.a, "0.5");
        Screens.type(s, R.id.b, "0.5");
        Screens.type(s, R.id.c, "8");
        Screens.type(s, R.id.e, "4");
        Screens.type(s, R.id.f, "0.2");
        Screens.press(s, R.id.btnOK);
        // 0.5 × 0.5 × 8 = 2.0.
        assertEquals("2.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, MIX_135);
        assertEquals("Semen  534.00 kg,   atau 13.35 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1600.00 kg,   atau 1.60 ton,   atau 0.23 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   2666.00 kg,   atau 2.67 ton,   atau 0.38 truk**",
                Screens.text(s, R.id.bKali));
        // Bars run e × c = 4 × 8 = 32 m. Stirrups are 8 ÷ 0.2 = 40 of 1.7 m each, which is 68 m,
        // and 68 ÷ 12 ≈ 5.67 lonjor.
        assertEquals("Besi  32.00 m,   atau 2.67 lonjor, Begel 68.00 m,   atau 5.67 lonjor,"
                + " ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat 6.00 kg",
                Screens.text(s, R.id.bBesi));
        assertDays(s, "4.00", "2.00", "1.33", "1.00", "0.80");
    }

    @Test
    public void kolomK175() {
        B_Kolom s = fromMenu(R.id.btnKolom, B_Kolom.class);
        Screens.type(s, R.id.a, "0.5");
        Screens.type(s, R.id.b, "0.5");
        Screens.type(s, R.id.c, "4");
        Screens.type(s, R.id.d, "3");
        Screens.type(s, R.id.e, "4");
        Screens.type(s, R.id.f, "0.2");
        Screens.press(s, R.id.btnOK);
        // 0.5 × 0.5 × 4 × 3 = 3.0. Bars are 4 × 4 × 3 = 48 m, and stirrups are (4 × 3 ÷ 0.2) × 1.7
        // = 102 m.
        assertEquals("3.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, K175);
        assertEquals("Semen  978.00 kg,    atau 24.45 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   2280.00 kg,    atau 2.28 ton,    atau 0.33 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   3087.00 kg,    atau 3.09 ton,    atau 0.44 truk**",
                Screens.text(s, R.id.bKali));
        assertEquals("Besi  48.00 m,    atau 4.00 lonjor, Begel 102.00 m,    atau 8.50 lonjor,"
                + " ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat 9.00 kg",
                Screens.text(s, R.id.bBesi));
        assertDays(s, "6.00", "3.00", "2.00", "1.50", "1.20");
    }

    @Test
    public void balok135() {
        B_Balok s = fromMenu(R.id.btnBalok, B_Balok.class);
        Screens.type(s, R.id.a, "0.5");
        Screens.type(s, R.id.b, "0.5");
        Screens.type(s, R.id.c, "16");
        Screens.type(s, R.id.e, "4");
        Screens.type(s, R.id.f, "0.2");
        Screens.press(s, R.id.btnOK);
        // 0.5 × 0.5 × 16 = 4.0, twice the sloof's volume, so every amount below is twice the
        // sloof's.
        assertEquals("4.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, MIX_135);
        assertEquals("Semen  1068.00 kg,   atau 26.70 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   3200.00 kg,   atau 3.20 ton,   atau 0.46 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   5332.00 kg,   atau 5.33 ton,   atau 0.76 truk**",
                Screens.text(s, R.id.bKali));
        assertEquals("Besi  64.00 m,   atau 5.33 lonjor, Begel 136.00 m,   atau 11.33 lonjor,"
                + " ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat 12.00 kg",
                Screens.text(s, R.id.bBesi));
        assertDays(s, "8.00", "4.00", "2.67", "2.00", "1.60");
    }

    @Test
    public void platK175() {
        B_Plat s = fromMenu(R.id.btnPlat, B_Plat.class);
        Screens.type(s, R.id.a, "8");
        Screens.type(s, R.id.b, "6");
        Screens.type(s, R.id.c, "0.125");
        Screens.type(s, R.id.d, "0.5");
        Screens.press(s, R.id.btnOK);
        // 8 × 6 × 0.125 = 6.0. Bars at spacing 0.5 run both ways: 16 × 6 m + 12 × 8 m = 192 m.
        assertEquals("6.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, K175);
        assertEquals("Semen  1956.00 kg,   atau 48.90 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   4560.00 kg,   atau 4.56 ton,   atau 0.65 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   6174.00 kg,   atau 6.17 ton,   atau 0.88 truk**",
                Screens.text(s, R.id.bKali));
        assertEquals("Besi  192.00 m,   atau 16.00 lonjor, ukuran besi bisa pilih sendiri."
                + " Kawat/bendrat 18.00 kg", Screens.text(s, R.id.bBesi));
        // The plat, tangga and rabat days do not follow the 2 × volume ÷ tukang pattern of the
        // other screens.
        assertDays(s, "1.20", "0.50", "0.39", "0.32", "0.27");
    }

    @Test
    public void tangga135() {
        B_Tangga s = fromMenu(R.id.btnTangga, B_Tangga.class);
        Screens.type(s, R.id.a, "3.5");
        Screens.type(s, R.id.b, "2");
        Screens.type(s, R.id.c, "0.25");
        Screens.type(s, R.id.txtAntrede, "0.25");
        Screens.type(s, R.id.txtOptrede, "0.25");
        Screens.type(s, R.id.txtAnakTangga, "8");
        Screens.type(s, R.id.d, "0.25");
        Screens.press(s, R.id.btnOK);
        // The tangga's volume of 2.0 equals the sloof's, so cement, sand and split match sloof135
        // exactly; only the rebar differs.
        assertEquals("2.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, MIX_135);
        assertEquals("Semen  534.00 kg,   atau 13.35 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1600.00 kg,   atau 1.60 ton,   atau 0.23 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   2666.00 kg,   atau 2.67 ton,   atau 0.38 truk**",
                Screens.text(s, R.id.bKali));
        assertEquals("Besi  182.40 m,   atau 15.20 lonjor, ukuran besi bisa pilih sendiri."
                + " Kawat/bendrat 6.00 kg", Screens.text(s, R.id.bBesi));
        assertDays(s, "0.50", "0.18", "0.14", "0.11", "0.09");
    }

    @Test
    public void rabatK175() {
        B_Rabat s = fromMenu(R.id.btnRabat, B_Rabat.class);
        Screens.type(s, R.id.a, "8");
        Screens.type(s, R.id.b, "2");
        Screens.type(s, R.id.c, "0.125");
        Screens.press(s, R.id.btnOK);
        // 8 × 2 × 0.125 = 2.0, a third of the plat's 6.0, so each material is a third of the
        // plat's.
        assertEquals("2.0", Screens.text(s, R.id.txtAngka1));
        calculate(s, K175);
        assertEquals("Semen  652.00 kg,   atau 16.30 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1520.00 kg,   atau 1.52 ton,   atau 0.22 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Split/ Kricak   2058.00 kg,   atau 2.06 ton,   atau 0.29 truk**",
                Screens.text(s, R.id.bKali));
        assertDays(s, "0.29", "0.14", "0.11", "0.10", "0.08");
    }

    /**
     * Runs the calculation and compares only the leading bar length; the stirrup and wire text
     * after it is not checked.
     */
    private static void assertRebar(Activity screen, String mix, String metres) {
        calculate(screen, mix);
        String besi = Screens.text(screen, R.id.bBesi);
        assertTrue(besi, besi.startsWith("Besi  " + metres + " m,"));
    }

    @Test
    public void rebarTakesTheSizesTypedWithoutPressingOk() {
        B_Footplat footplat = fromMenu(R.id.btnFootplat, B_Footplat.class);
        Screens.fill(footplat, new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.txtAngka1},
                "1", "1", "0.5", "2", "0.25", "1");
        assertRebar(footplat, K175, "36.00");
        B_Kolom kolom = fromMenu(R.id.btnKolom, B_Kolom.class);
        Screens.fill(kolom, new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.txtAngka1},
                "0.5", "0.5", "4", "3", "4", "0.2", "3");
        assertRebar(kolom, K175, "48.00");
        B_Plat plat = fromMenu(R.id.btnPlat, B_Plat.class);
        Screens.fill(plat, new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.txtAngka1}, "8", "6", "0.125", "0.5", "6");
        assertRebar(plat, K175, "192.00");

        int[] abcef = {R.id.a, R.id.b, R.id.c, R.id.e, R.id.f, R.id.txtAngka1};
        B_Sloof sloof = fromMenu(R.id.btnSloof, B_Sloof.class);
        Screens.fill(sloof, abcef, "0.5", "0.5", "8", "4", "0.2", "2");
        assertRebar(sloof, MIX_135, "32.00");
        // The sloof's stirrup length must also match the 68 m of sloof135.
        assertTrue(Screens.text(sloof, R.id.bBesi).contains("Begel 68.00 m,"));
        B_Balok balok = fromMenu(R.id.btnBalok, B_Balok.class);
        Screens.fill(balok, abcef, "0.5", "0.5", "16", "4", "0.2", "4");
        assertRebar(balok, MIX_135, "64.00");

        B_Tangga tangga = fromMenu(R.id.btnTangga, B_Tangga.class);
        Screens.fill(tangga, new int[]{R.id.a, R.id.b, R.id.c, R.id.txtAntrede, R.id.txtOptrede,
                R.id.txtAnakTangga, R.id.d, R.id.txtAngka1}, "3.5", "2", "0.25", "0.25", "0.25", "8",
                "0.25", "2");
        assertRebar(tangga, MIX_135, "182.40");
    }

    @Test
    public void textThatIsNoNumberCountsAsAnEmptyField() {
        B_Plat plat = fromMenu(R.id.btnPlat, B_Plat.class);
        Screens.fill(plat, new int[]{R.id.a, R.id.b, R.id.c}, "8", ".", "0.125");
        Screens.press(plat, R.id.btnOK);
        // The "." in b is replaced by "0", so the volume becomes 8 × 0 × 0.125 = 0.0.
        assertEquals("0", Screens.text(plat, R.id.b));
        assertEquals("0.0", Screens.text(plat, R.id.txtAngka1));

        B_Tangga tangga = fromMenu(R.id.btnTangga, B_Tangga.class);
        // A lone "-" does not parse, so OK writes "0" into the field.
        Screens.type(tangga, R.id.txtAnakTangga, "-");
        Screens.press(tangga, R.id.btnOK);
        assertEquals("0", Screens.text(tangga, R.id.txtAnakTangga));
        // With the volume field unparseable, Hitung sets it to "0", and every amount comes out as
        // zero.
        Screens.type(tangga, R.id.txtAngka1, ".");
        calculate(tangga, MIX_135);
        assertEquals("0", Screens.text(tangga, R.id.txtAngka1));
        assertEquals("Semen  0.00 kg,   atau 0.00 sak", Screens.text(tangga, R.id.sSemen));
    }

    private static void assertHelpVideo(Activity screen) {
        // The Intent returned by Screens.press for the help button must be an ACTION_VIEW carrying
        // the VIDEO link.
        Intent intent = Screens.press(screen, R.id.btnHelp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(VIDEO, intent.getDataString());
    }

    @Test
    public void helpOpensTheVideoOnEveryScreen() {
        assertHelpVideo(fromMenu(R.id.btnFootplat, B_Footplat.class));
        assertHelpVideo(fromMenu(R.id.btnSloof, B_Sloof.class));
        assertHelpVideo(fromMenu(R.id.btnKolom, B_Kolom.class));
        assertHelpVideo(fromMenu(R.id.btnBalok, B_Balok.class));
        assertHelpVideo(fromMenu(R.id.btnPlat, B_Plat.class));
        assertHelpVideo(fromMenu(R.id.btnTangga, B_Tangga.class));
        assertHelpVideo(fromMenu(R.id.btnRabat, B_Rabat.class));
    }
}
