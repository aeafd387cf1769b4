/*
 * Robolectric tests that open each material screen from the launcher, type sizes, press its
 * buttons and compare the result TextViews with fixed strings. Screens with separate size fields
 * (a, b, t, p) press btnOK first, which writes the combined quantity into txtAngka1. Screens
 * without them take the quantity typed straight into txtAngka1. After a spinner choice, btnHitung
 * fills sSemen, pPasir, bKali and wWaktu. The last two tests pin how empty and non-numeric input
 * turn into zero.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    /**
     * Every calculator screen here must name its choice spinner spnPondasi. choose throws
     * AssertionError when no item's text equals option, and it idles the main looper so the
     * selection listener runs before btnHitung is pressed.
     */
    private static void hitung(Activity screen, String option) {
        Screens.choose(screen, R.id.spnPondasi, option);
        Screens.press(screen, R.id.btnHitung);
    }

    @Test
    public void tanahGivesFillSoilAndDaysFromLengthWidthDepth() {
        Tanah s = Screens.fromLauncher(Tanah.class);
        Screens.type(s, R.id.a, "4");
        Screens.type(s, R.id.b, "3");
        Screens.type(s, R.id.p, "3");
        Screens.press(s, R.id.btnOK);
        // 36.0 is 4 × 3 × 3, the product of the three fields, shown as a floating value.
        assertEquals("36.0", Screens.text(s, R.id.txtAngka1));
        Screens.press(s, R.id.btnHitung);
        assertEquals("Tanah urug  43.20 m3,   atau 6.17 truk**", Screens.text(s, R.id.sSemen));
        String waktu = Screens.text(s, R.id.wWaktu);
        // Only the first five lines are fixed. Each line is the one-team figure of 2.00 divided by
        // the number of tukang, e.g. 2.00 / 3 = 0.67.
        assertTrue(waktu.startsWith("2.00 hari, 1 tukang dan 1 pekerja \n1.00 hari, 2 tukang dan 2 pekerja \n"
                + "0.67 hari, 3 tukang dan 2 pekerja \n0.50 hari, 4 tukang dan 3 pekerja \n"
                + "0.40 hari, 5 tukang dan 3 pekerja \n"));
    }

    @Test
    public void pondasiGivesMaterialsForTwoMixes() {
        Pondasi s = Screens.fromLauncher(Pondasi.class);
        Screens.type(s, R.id.a, "1");
        Screens.type(s, R.id.b, "3");
        Screens.type(s, R.id.t, "0.5");
        Screens.type(s, R.id.p, "4");
        Screens.press(s, R.id.btnOK);
        // 4.0 matches (1 + 3) / 2 × 0.5 × 4, and the empty-field test below shows t = 0 gives 0.0.
        assertEquals("4.0", Screens.text(s, R.id.txtAngka1));
        hitung(s, "1 : 3");
        // Sack counts on every screen here are kilograms divided by 40: 808 / 40 = 20.20 and 364 /
        // 40 = 9.10. The Hebel screen labels this sak 40kg.
        assertEquals("Semen  808.00 kg,   atau 20.20 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1.94 m3,   atau 0.28 truk**", Screens.text(s, R.id.pPasir));
        // Batu Kali stays 4.80 m3 for both mixes, 1.2 times the 4.0 quantity, so only cement and
        // sand follow the mix ratio.
        assertEquals("Batu Kali   4.80 m3,   atau 0.69 truk**", Screens.text(s, R.id.bKali));
        assertTrue(Screens.text(s, R.id.wWaktu).startsWith("1.00 hari, 1 tukang dan 1 pekerja \n"
                + "0.50 hari, 2 tukang dan 2 pekerja \n0.33 hari, 3 tukang dan 2 pekerja \n"
                + "0.25 hari, 4 tukang dan 3 pekerja \n0.20 hari, 5 tukang dan 3 pekerja \n"));
        // Choosing another item and pressing again overwrites the same views, so one screen
        // instance serves both cases.
        hitung(s, "1 : 8");
        assertEquals("Semen  364.00 kg,   atau 9.10 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   2.34 m3,   atau 0.33 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Batu Kali   4.80 m3,   atau 0.69 truk**", Screens.text(s, R.id.bKali));
    }

    @Test
    public void betonGivesMaterialsForSloofAndKolom() {
        Beton s = Screens.fromLauncher(Beton.class);
        // Beton has no size fields, so the quantity goes straight into txtAngka1 and the spinner
        // picks the element.
        Screens.type(s, R.id.txtAngka1, "10");
        hitung(s, "Sloof 10/15");
        assertEquals("Kayu papan  2.49 lembar 2/20 pj. 3 m,   Paku 5-12 cm 0.20 kg,   Besi 8 polos 16.00 kg,"
                + "   atau 3.33 batang,   Begel 6 polos 20.00 kg,   Kawat/Bendrat 0.50 kg",
                Screens.text(s, R.id.sSemen));
        // Cement and sand share pPasir on this screen. 55 kg shows as 1.38 sacks because 55 / 40 =
        // 1.375, rounded to two places.
        assertEquals("Semen  55.00 kg,   atau 1.38 sak,   Pasir   0.09 m3,   atau 0.01 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Kerikil   0.15 m3,   atau 0.02 truk**", Screens.text(s, R.id.bKali));
        hitung(s, "Kolom 10/10");
        String kayu = Screens.text(s, R.id.sSemen);
        // For the kolom only the start of sSemen and its begel weight are fixed; cement drops to
        // 40 kg, exactly 1.00 sack.
        assertTrue(kayu.startsWith("Kayu papan  1.66 lembar 2/20 pj. 3 m,   Paku 5-12 cm 0.10 kg,"));
        assertTrue(kayu.contains("Begel 6 polos 14.00 kg"));
        assertEquals("Semen  40.00 kg,   atau 1.00 sak,   Pasir   0.06 m3,   atau 0.01 truk**",
                Screens.text(s, R.id.pPasir));
        assertEquals("Kerikil   0.09 m3,   atau 0.01 truk**", Screens.text(s, R.id.bKali));
    }

    @Test
    public void beton2GivesMaterialsForTwoGrades() {
        Beton2 s = Screens.fromLauncher(Beton2.class);
        Screens.type(s, R.id.txtAngka1, "2");
        // Beton2 reports sand and gravel by weight, so 1738 kg shows as 1.74 ton. Water stays 430
        // liters for both grades, while cement rises to 896 kg and sand falls to 1334 kg for K350.
        hitung(s, "K100 - 7,4Mpa");
        assertEquals("Semen  494.00 kg,   atau 12.35 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1738.00 kg,   atau 1.74 ton,   atau 0.25 truk", Screens.text(s, R.id.pPasir));
        assertEquals("Kerikil   1998.00 kg,   atau 2.00 ton, atau 0.29 truk,   air 430.00 liter",
                Screens.text(s, R.id.bKali));
        hitung(s, "K350 - 31,2Mpa");
        assertEquals("Semen  896.00 kg,   atau 22.40 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   1334.00 kg,   atau 1.33 ton,   atau 0.19 truk", Screens.text(s, R.id.pPasir));
        assertEquals("Kerikil   2000.00 kg,   atau 2.00 ton, atau 0.29 truk,   air 430.00 liter",
                Screens.text(s, R.id.bKali));
    }

    @Test
    public void batakoGivesMaterialsForTwoMixes() {
        Batako s = Screens.fromLauncher(Batako.class);
        Screens.type(s, R.id.a, "20");
        Screens.type(s, R.id.b, "5");
        Screens.press(s, R.id.btnOK);
        // 100.0 is 20 × 5, and the 1250 blocks, 12.5 per unit of it, do not change with the mix.
        // The days line halves from 5.00 for two teams.
        assertEquals("100.0", Screens.text(s, R.id.txtAngka1));
        hitung(s, "1 : 3");
        assertEquals("Semen  300.00 kg,   atau 7.50 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   0.70 m3,   atau 0.10 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Batako uk. 10x20x40 cm   1250.00 biji", Screens.text(s, R.id.bKali));
        assertTrue(Screens.text(s, R.id.wWaktu).startsWith("5.00 hari, 1 tukang dan 1 pekerja \n"
                + "2.50 hari, 2 tukang dan 2 pekerja \n1.67 hari, 3 tukang dan 2 pekerja \n"
                + "1.25 hari, 4 tukang dan 3 pekerja \n1.00 hari, 5 tukang dan 3 pekerja \n"));
        hitung(s, "1 : 6");
        assertEquals("Semen  174.00 kg,   atau 4.35 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   0.86 m3,   atau 0.12 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Batako uk. 10x20x40 cm   1250.00 biji", Screens.text(s, R.id.bKali));
        // Only sand is checked for 1 : 8; it grows as the mix leans to sand, from 0.70 through
        // 0.86 to 0.90 m3.
        hitung(s, "1 : 8");
        assertEquals("Pasir   0.90 m3,   atau 0.13 truk**", Screens.text(s, R.id.pPasir));
    }

    @Test
    public void hebelGivesAdhesiveAndVolumeForTwoThicknesses() {
        Hebel s = Screens.fromLauncher(Hebel.class);
        Screens.type(s, R.id.a, "24");
        Screens.type(s, R.id.b, "10");
        Screens.press(s, R.id.btnOK);
        // 240.0 is 24 × 10. The spinner item scales the volume: 240 × 7.5 / 100 = 18.00 m3 and 240
        // × 10 / 100 = 24.00 m3, while adhesive and block count stay the same.
        assertEquals("240.0", Screens.text(s, R.id.txtAngka1));
        hitung(s, "7.5");
        assertEquals("Semen perekat  960.00 kg,   atau 24.00 sak 40kg", Screens.text(s, R.id.sSemen));
        assertEquals("Hebel   1992.00 biji,   atau 18.00 m3", Screens.text(s, R.id.pPasir));
        // Unlike the other screens, days do not fall as one over team size: two tukang give 6.32,
        // not 5.00.
        assertTrue(Screens.text(s, R.id.wWaktu).startsWith("10.00 hari, 1 tukang dan 1 pekerja \n"
                + "6.32 hari, 2 tukang dan 2 pekerja \n4.62 hari, 3 tukang dan 2 pekerja \n"
                + "3.64 hari, 4 tukang dan 3 pekerja \n3.00 hari, 5 tukang dan 3 pekerja \n"));
        hitung(s, "10");
        assertEquals("Semen perekat  960.00 kg,   atau 24.00 sak 40kg", Screens.text(s, R.id.sSemen));
        assertEquals("Hebel   1992.00 biji,   atau 24.00 m3", Screens.text(s, R.id.pPasir));
    }

    @Test
    public void dindingGivesMaterialsForTwoMixes() {
        Dinding s = Screens.fromLauncher(Dinding.class);
        Screens.type(s, R.id.a, "10");
        Screens.type(s, R.id.b, "7");
        Screens.press(s, R.id.btnOK);
        // 70.0 is 10 × 7. The 4900 bricks are 70 per unit of it for both mixes, and 1005.90 / 40
        // gives 25.15 sacks.
        assertEquals("70.0", Screens.text(s, R.id.txtAngka1));
        hitung(s, "1 : 3");
        assertEquals("Semen  1005.90 kg,   atau 25.15 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   2.80 m3,   atau 0.40 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Batu bata   4900.00 biji", Screens.text(s, R.id.bKali));
        assertTrue(Screens.text(s, R.id.wWaktu).startsWith("5.00 hari, 1 tukang dan 1 pekerja \n"
                + "2.50 hari, 2 tukang dan 2 pekerja \n1.67 hari, 3 tukang dan 2 pekerja \n"
                + "1.25 hari, 4 tukang dan 3 pekerja \n1.00 hari, 5 tukang dan 3 pekerja \n"));
        hitung(s, "1 : 6");
        assertEquals("Semen  582.40 kg,   atau 14.56 sak", Screens.text(s, R.id.sSemen));
        assertEquals("Pasir   3.43 m3,   atau 0.49 truk**", Screens.text(s, R.id.pPasir));
        assertEquals("Batu bata   4900.00 biji", Screens.text(s, R.id.bKali));
    }

    @Test
    public void emptyFieldsBecomeZeroInsteadOfFailing() {
        Pondasi s = Screens.fromLauncher(Pondasi.class);
        Screens.type(s, R.id.a, "1");
        Screens.type(s, R.id.b, "3");
        Screens.type(s, R.id.p, "4");
        Screens.press(s, R.id.btnOK);
        // Pressing btnOK with t left empty writes 0 back into t, and the product becomes 0.0.
        assertEquals("0", Screens.text(s, R.id.t));
        assertEquals("0.0", Screens.text(s, R.id.txtAngka1));
        Screens.type(s, R.id.txtAngka1, "");
        // With txtAngka1 emptied, this first btnHitung only writes 0 into it and leaves sSemen
        // empty.
        hitung(s, "1 : 3");
        assertEquals("0", Screens.text(s, R.id.txtAngka1));
        assertEquals("", Screens.text(s, R.id.sSemen));
        // A second press then computes with the 0 now in the field.
        Screens.press(s, R.id.btnHitung);
        assertEquals("Semen  0.00 kg,   atau 0.00 sak", Screens.text(s, R.id.sSemen));
    }

    @Test
    public void textThatIsNoNumberCountsAsAnEmptyField() {
        Batako batako = Screens.fromLauncher(Batako.class);
        // A lone dot counts as an empty field on btnOK: a is reset to 0 and the product is 0.0.
        Screens.type(batako, R.id.a, ".");
        Screens.type(batako, R.id.b, "5");
        Screens.press(batako, R.id.btnOK);
        assertEquals("0", Screens.text(batako, R.id.a));
        assertEquals("0.0", Screens.text(batako, R.id.txtAngka1));

        Lantai lantai = Screens.fromLauncher(Lantai.class);
        Screens.type(lantai, R.id.a, "4");
        // On Lantai only the product is checked for the bad width, not whether b was reset.
        Screens.type(lantai, R.id.b, ".");
        Screens.press(lantai, R.id.btnOK);
        assertEquals("0.0", Screens.text(lantai, R.id.txtAngka1));

        Acian acian = Screens.fromLauncher(Acian.class);
        // A comma decimal such as 2,5 is no number here. Unlike the emptied Pondasi field above, a
        // single btnHitung both resets txtAngka1 to 0 and computes with it.
        Screens.type(acian, R.id.txtAngka1, "2,5");
        Screens.press(acian, R.id.btnHitung);
        assertEquals("0", Screens.text(acian, R.id.txtAngka1));
        assertTrue(Screens.text(acian, R.id.sSemen).startsWith("Semen  0.00 kg,   atau 0.00 sak"));

        Beton beton = Screens.fromLauncher(Beton.class);
        // Beton also resets a lone dot and computes zero gravel in the same press.
        Screens.type(beton, R.id.txtAngka1, ".");
        hitung(beton, "Sloof 10/15");
        assertEquals("0", Screens.text(beton, R.id.txtAngka1));
        assertEquals("Kerikil   0.00 m3,   atau 0.00 truk**", Screens.text(beton, R.id.bKali));

        Beton2 beton2 = Screens.fromLauncher(Beton2.class);
        // A lone minus sign is no number either and gives zero cement.
        Screens.type(beton2, R.id.txtAngka1, "-");
        hitung(beton2, "K100 - 7,4Mpa");
        assertEquals("0", Screens.text(beton2, R.id.txtAngka1));
        assertEquals("Semen  0.00 kg,   atau 0.00 sak", Screens.text(beton2, R.id.sSemen));
    }
}
