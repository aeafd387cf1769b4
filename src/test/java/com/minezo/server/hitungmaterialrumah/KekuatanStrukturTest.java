/*
 * Drives the structure checks reached through Beton4's buttons. The kolom, balok and plat checks
 * are filled field by field and run with OK, Hitung or both, and their verdict strings are
 * compared exactly. The expected numbers follow the design formulas noted beside them. The pondasi
 * and tangga entries are Placeholders, so only their titles are checked.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KekuatanStrukturTest {

    /**
     * Opens Beton4 and presses the given button, expecting it to start the given screen.
     */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        return Screens.open(Screens.fromLauncher(Beton4.class), button, screen);
    }

    /**
     * Puts 25 in txt_1a and 400 in txt_1b, the f'c and fy used in the Rmax traces below, then the
     * two spans.
     */
    private static S_Plat plat(String lx, String ly) {
        S_Plat p = open(R.id.btnPlat, S_Plat.class);
        Screens.fill(p, new int[]{R.id.txt_1a, R.id.txt_1b, R.id.txt_2a, R.id.txt_2b}, "25", "400", lx, ly);
        return p;
    }

    /**
     * Fills the remaining plat inputs with fixed loads; the two txt_31 fields set to "0" are typed
     * as zero, not left empty.
     */
    private static void platLoads(S_Plat p) {
        Screens.fill(p, new int[]{R.id.txt_2c, R.id.txt_2e, R.id.txt_2f, R.id.txt_2g, R.id.txt_2h, R.id.txt_2i,
                        R.id.txt_2j, R.id.txt_31a, R.id.txt_31b, R.id.txt_31c, R.id.txt_31d,
                        R.id.txt_31e, R.id.txt_31f, R.id.txt_32a},
                "120", "34", "22", "63", "54", "12", "25", "2400", "2200", "18", "24", "0", "0", "400");
    }

    /**
     * Fills the fields in this fixed order, with fc in txt_1a, dPrime in txt_2f and shear in
     * txt_31c, then runs Hitung at once.
     */
    private static S_Balok balok(String fc, String dPrime, String shear) {
        S_Balok b = open(R.id.btnBalok, S_Balok.class);
        Screens.fill(b, new int[]{R.id.txt_1a, R.id.txt_1b, R.id.txt_1c, R.id.txt_2a, R.id.txt_2b, R.id.txt_2c,
                        R.id.txt_2d, R.id.txt_2e, R.id.txt_2f, R.id.txt_31a, R.id.txt_31b, R.id.txt_31c},
                fc, "400", "240", "300", "500", "16", "10", "40", dPrime, "100", "140", shear);
        Screens.press(b, R.id.btnHitung);
        return b;
    }

    @Test
    public void menuOpensEachStructureCheckWithItsTitle() {
        // Each row pairs a Beton4 button with its screen and action-bar title. S_Pondasi and
        // S_Tangga take their titles from their Placeholder constructors.
        Object[][] screens = {
                {R.id.btnFootplat, S_Pondasi.class, "Kekuatan Struktur Pondasi"},
                {R.id.btnKolom, S_Kolom.class, "Kekuatan Struktur Kolom Beton"},
                {R.id.btnBalok, S_Balok.class, "Kekuatan Struktur Balok Beton"},
                {R.id.btnPlat, S_Plat.class, "Kekuatan Struktur Plat Beton"},
                {R.id.btnTangga, S_Tangga.class, "Kekuatan Struktur Tangga"}};
        Beton4 menu = Screens.fromLauncher(Beton4.class);
        for (Object[] screen : screens) {
            // The cast is unchecked because the class comes out of an Object array.
            @SuppressWarnings("unchecked")
            AppCompatActivity opened = Screens.open(menu, (Integer) screen[0],
                    (Class<AppCompatActivity>) screen[1]);
            assertEquals(screen[2], opened.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void kolomGivesTheC2LookupThenRebarAndStirrups() {
        S_Kolom k = open(R.id.btnKolom, S_Kolom.class);
        Screens.fill(k, new int[]{R.id.txt_1a, R.id.txt_1b, R.id.txt_1c, R.id.txt_1d, R.id.txt_2a, R.id.txt_2b,
                        R.id.txt_2c},
                "300", "15", "400", "25", "30", "30", "300");
        Screens.press(k, R.id.btnOK);
        // OK computes only this lookup step; Hitung later adds rebar and stirrups. With 16 mm bars
        // the spacing limit is 16 × 16 = 256 mm, shown as 25.0 cm.
        assertEquals("Cari nilai ini 0.20 di tabel, masukkan ke C2", Screens.text(k, R.id.ket_2d2));

        Screens.fill(k, new int[]{R.id.txt_2d, R.id.txt_2e, R.id.txt_2f, R.id.txt_2g, R.id.txt_2h},
                "1", "4", "16", "4", "8");
        Screens.press(k, R.id.btnHitung);
        assertEquals("Jumlah tulangan 4.0 dengan diameter besi tulangan 16.0mm [OK]",
                Screens.text(k, R.id.ket_4a));
        assertEquals("Besi begel yang digunakan diameter 8.0 mm, dengan jarak pemasangan 25.0 cm",
                Screens.text(k, R.id.ket_4a2));
    }

    @Test
    public void kolomHitungAloneTakesTheEccentricityAndRoundsStirrupSpacingDown() {
        S_Kolom k = open(R.id.btnKolom, S_Kolom.class);
        int[] fields = {R.id.txt_1a, R.id.txt_1b, R.id.txt_1c, R.id.txt_1d, R.id.txt_2a, R.id.txt_2b,
                R.id.txt_2c, R.id.txt_2d, R.id.txt_2e, R.id.txt_2f, R.id.txt_2g, R.id.txt_2h};
        // With txt_1a at 50000 and no OK, Hitung alone still writes the C2 lookup value of 0.03
        // and reports the 1 mm bar as too small.
        Screens.fill(k, fields, "50000", "15", "400", "25", "30", "30", "300", "1", "4", "1", "1", "8");
        Screens.press(k, R.id.btnHitung);
        assertEquals("Cari nilai ini 0.03 di tabel, masukkan ke C2", Screens.text(k, R.id.ket_2d2));
        assertEquals("Jumlah tulangan 1.0 dengan diameter besi tulangan 1.0mm "
                + "[Diameter besi tulangan kurang besar]", Screens.text(k, R.id.ket_4a));

        // 16 × 18 mm = 288 mm governs: 250 mm, not 300
        Screens.fill(k, fields, "300", "15", "400", "25", "30", "30", "300", "1", "4", "18", "4", "8");
        Screens.press(k, R.id.btnHitung);
        assertEquals("Besi begel yang digunakan diameter 8.0 mm, dengan jarak pemasangan 25.0 cm",
                Screens.text(k, R.id.ket_4a2));
    }

    @Test
    public void anEmptyOrNonNumericFieldReadsAsZeroOnEveryCheck() {
        // Only txt_1a holds "."; the rest are empty. Hitung still writes "0" into every field,
        // down to the last one, txt_31c.
        S_Balok b = open(R.id.btnBalok, S_Balok.class);
        Screens.type(b, R.id.txt_1a, ".");
        Screens.press(b, R.id.btnHitung);
        assertEquals("0", Screens.text(b, R.id.txt_1a));
        assertEquals("0", Screens.text(b, R.id.txt_31c));

        S_Kolom k = open(R.id.btnKolom, S_Kolom.class);
        // OK then Hitung on a blank kolom leaves "0" in its last field, txt_2h.
        Screens.press(k, R.id.btnOK);
        Screens.press(k, R.id.btnHitung);
        assertEquals("0", Screens.text(k, R.id.txt_2h));

        // The loads are left empty, so txt_32a becomes "0", while the spans still give 5 ÷ 4 =
        // 1.25.
        S_Plat p = plat("4", "5");
        Screens.press(p, R.id.btnHitung);
        assertEquals("0", Screens.text(p, R.id.txt_32a));
        assertEquals("Koefisien momen plat  : 1.25", Screens.text(p, R.id.ket_2d));
    }

    @Test
    public void platClassifiesThenChecksMomentRebarAndDeflection() {
        S_Plat p = plat("4", "5");
        Screens.press(p, R.id.btnOK);
        // The coefficient is ly ÷ lx: 5 ÷ 4 = 1.25.
        assertEquals("Koefisien momen plat  : 1.25", Screens.text(p, R.id.ket_2d));
        assertEquals("Plat dua arah", Screens.text(p, R.id.ket_2d1));

        platLoads(p);
        // Rmax 6.574 follows from f'c 25 and fy 400. Pb = 0.85 × 0.85 × 25/400 × 600/1000 ≈
        // 0.02709, and 0.75 × Pb × fy ≈ 8.128. R1 ≈ 1 − 0.1913 = 0.8088, and 8.128 × 0.8088 ≈
        // 6.574.
        Screens.press(p, R.id.btnHitung);
        // issue 8: R1 = 1 - 0.375·Pb·fy/(0.85·f'c); the old R1 gave Rmax 1.555 and BURUK here
        assertEquals("Faktor tahanan momen = Rn( 1.858 ) < Rmax( 6.574 ), Kondisi AMAN",
                Screens.text(p, R.id.ket_4a));
        // The Lapangan 4 and Tumpuan 2 bars add up to the total of 6.
        assertEquals("digunakan besi tulangan diameter 12.0 dengan jarak tulangan 200.0 mm "
                        + "\n\nJumlah besi Lapangan yang di pakai 4.0 biji"
                        + "\nJumlah besi Tumpuan yang di pakai 2.0 biji\nTotal semuanya 6.0 biji",
                Screens.text(p, R.id.ket_4b));
        assertEquals("Kontrol lendutan Kondisi Buruk (Tidak Aman), perkirakan lagi",
                Screens.text(p, R.id.ket_4c));

        Screens.type(p, R.id.txt_1a, "30");
        Screens.press(p, R.id.btnHitung);
        // Rn stays 1.858 because only f'c changes; with beta1 still 0.85, Rmax rises to 7.888.
        assertEquals("Faktor tahanan momen = Rn( 1.858 ) < Rmax( 7.888 ), Kondisi AMAN",
                Screens.text(p, R.id.ket_4a));

        // beta1 = 0.85 - 0.05 * (35 - 30) / 7
        Screens.type(p, R.id.txt_1a, "35");
        // With beta1 ≈ 0.8143, Pb ≈ 0.03634, and Rmax comes out at 8.904.
        Screens.press(p, R.id.btnHitung);
        assertEquals("Faktor tahanan momen = Rn( 1.858 ) < Rmax( 8.904 ), Kondisi AMAN",
                Screens.text(p, R.id.ket_4a));

        // With the same loads, raising txt_2c from 120 to 200 is enough to turn the deflection
        // check to OK.
        Screens.type(p, R.id.txt_2c, "200");
        Screens.press(p, R.id.btnHitung);
        assertEquals("Kontrol lendutan Kondisi OK (Aman)", Screens.text(p, R.id.ket_4c));
    }

    @Test
    public void platHitungAloneTakesTheSpansFromTheirFields() {
        // Without OK, Hitung classifies the plat from the span fields itself and gives the same
        // Rmax as the OK path.
        S_Plat p = plat("4", "5");
        platLoads(p);
        Screens.press(p, R.id.btnHitung);
        assertEquals("Plat dua arah", Screens.text(p, R.id.ket_2d1));
        assertEquals("Faktor tahanan momen = Rn( 1.858 ) < Rmax( 6.574 ), Kondisi AMAN",
                Screens.text(p, R.id.ket_4a));
    }

    @Test
    public void platOkWithAnEmptySpanOnlyFillsThatSpanWithZero() {
        // With one span empty, OK writes "0" only into that span and leaves both the coefficient
        // and the classification blank.
        S_Plat p = plat("", "5");
        Screens.press(p, R.id.btnOK);
        assertEquals("0", Screens.text(p, R.id.txt_2a));
        assertEquals("5", Screens.text(p, R.id.txt_2b));
        assertEquals("", Screens.text(p, R.id.ket_2d));

        p = plat("4", "");
        Screens.press(p, R.id.btnOK);
        assertEquals("4", Screens.text(p, R.id.txt_2a));
        assertEquals("0", Screens.text(p, R.id.txt_2b));
        assertEquals("", Screens.text(p, R.id.ket_2d));
        assertEquals("", Screens.text(p, R.id.ket_2d1));
    }

    @Test
    public void balokGivesBendingAndShearReinforcement() {
        // The positive side needs 4 bars and the negative side 6, giving Nb 1.0 and 1.5.
        S_Balok b = balok("25", "75", "150");
        assertEquals("Faktor tahanan momen posisif = Rn( 2.307 ) < Rmax( 6.574 ), [Kondisi AMAN]",
                Screens.text(b, R.id.ket_4a));
        assertEquals("Jumlah tulangan 4.0 ,besi diameter 16.0 mm", Screens.text(b, R.id.ket_4a2));
        assertEquals("Jumlah baris tulangan: Nb( 1.0 ) <=  3 , Kondisi AMAN", Screens.text(b, R.id.ket_4a3));
        assertEquals("Perkiraan d' [SUDAH OK]", Screens.text(b, R.id.ket_4a4));
        assertEquals("Tahanan momen balok positif [OK]", Screens.text(b, R.id.ket_4a5));
        assertEquals("Faktor tahanan momen negatif = Rn( 3.230 ) < Rmax( 6.574 ), [Kondisi AMAN]",
                Screens.text(b, R.id.ket_4b));
        assertEquals("Jumlah tulangan 6.0 ,besi diameter 16.0 mm", Screens.text(b, R.id.ket_4b2));
        assertEquals("Jumlah baris tulangan = Nb( 1.5 ) <=  3 , Kondisi AMAN", Screens.text(b, R.id.ket_4b3));
        assertEquals("Perkiraan d' [SUDAH OK]", Screens.text(b, R.id.ket_4b4));
        assertEquals("Tahanan momen balok negatif [OK]", Screens.text(b, R.id.ket_4b5));
        // Shear 150 calls for type 2 stirrups of 10 mm at 110 mm.
        assertEquals("[Perlu tulangan geser]", Screens.text(b, R.id.ket_4c));
        assertEquals("Jadi digunakan begel model 2.0 dg diameter besi begel 10.0 mm dengan jarak 110.0 mm",
                Screens.text(b, R.id.ket_4d));
    }

    @Test
    public void balokStepsBeta1DownAboveThirtyAndRoundsStirrupSpacingDown() {
        // beta1 = 0.85 - 0.05 * (35 - 30) / 7; the shear gives a stirrup spacing of 136 mm
        S_Balok b = balok("35", "75", "146");
        // Rn is unchanged from f'c 25, and the 136 mm spacing is shown rounded down to 130.
        assertEquals("Faktor tahanan momen posisif = Rn( 2.307 ) < Rmax( 8.904 ), [Kondisi AMAN]",
                Screens.text(b, R.id.ket_4a));
        assertEquals("Jadi digunakan begel model 2.0 dg diameter besi begel 10.0 mm dengan jarak 130.0 mm",
                Screens.text(b, R.id.ket_4d));
    }

    @Test
    public void balokDPrimeCheckComparesTheBarCentroidWithDPrime() {
        // issue 8: 4 bars in one row sit at 58 mm (< d' 65); 6 bars in two rows at 71.7 mm (> d' 65)
        S_Balok b = balok("25", "65", "150");
        // One row sits at 40 + 10 + 16 ÷ 2 = 58 mm, from txt_2e, txt_2d and half of txt_2c. With
        // d' at 65, only the two-row negative side fails.
        assertEquals("Jumlah tulangan 4.0 ,besi diameter 16.0 mm", Screens.text(b, R.id.ket_4a2));
        assertEquals("Jumlah tulangan 6.0 ,besi diameter 16.0 mm", Screens.text(b, R.id.ket_4b2));
        assertEquals("Perkiraan d' [SUDAH OK]", Screens.text(b, R.id.ket_4a4));
        assertEquals("Perkiraan d' [BELUM OK, ubah nilai d']", Screens.text(b, R.id.ket_4b4));
    }
}
