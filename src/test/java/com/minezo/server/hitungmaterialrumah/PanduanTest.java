/*
 * Robolectric tests that each guide and table screen opens from the button meant for it and shows
 * the expected action-bar title. The first test walks rows of calculator class, guide class and
 * title. For each row it opens the calculator from the launcher and presses btnHelp. The second
 * test opens the structure menu Beton4, goes to S_Balok, S_Kolom and S_Plat, and presses their
 * guide and table buttons. Screens.open asserts the started class before the title is compared.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanduanTest {

    /**
     * Fails inside Screens.open when the button starts another class. Only then is the title
     * compared as text, and an absent support action bar throws instead.
     */
    private static void opensWithTitle(Activity from, int button, Class<? extends AppCompatActivity> screen,
                                       String title) {
        AppCompatActivity opened = Screens.open(from, button, screen);
        assertEquals(title, opened.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void helpButtonOpensTheGuideOfItsScreen() {
        // Each row is calculator screen, guide screen and expected title, cast back at the loop.
        Object[][] guides = {
                {Tanah.class, G_Tanah.class, "Panduan Tanah Urug"},
                {Pondasi.class, G_Pondasi.class, "Panduan Pondasi"},
                {Beton.class, G_Beton.class, "Panduan Beton praktis"},
                {Batako.class, G_Batako.class, "Panduan Batako"},
                {Hebel.class, G_Hebel.class, "Panduan Hebel"},
                {Dinding.class, G_Dinding.class, "Panduan Dinding"},
                {Plesteran.class, G_Plesteran.class, "Panduan Plesteran"},
                {Acian.class, G_Acian.class, "Panduan Acian"},
                {Cat.class, G_Cat.class, "Panduan Pengecatan"},
                {Lantai.class, G_Lantai.class, "Panduan Lantai dan dinding"},
                {Plafond.class, G_Plafond.class, "Panduan Plafond"},
                {Atap.class, G_Atap.class, "Panduan Atap"}};
        for (Object[] guide : guides) {
            @SuppressWarnings("unchecked")
            Activity screen = Screens.fromLauncher((Class<Activity>) guide[0]);
            @SuppressWarnings("unchecked")
            Class<AppCompatActivity> help = (Class<AppCompatActivity>) guide[1];
            opensWithTitle(screen, R.id.btnHelp, help, (String) guide[2]);
        }
    }

    @Test
    public void structureChecksOpenTheirGuidesAndTables() {
        // The kolom and plat instances take two presses each, which works because press takes each
        // started intent off the queue.
        Beton4 menu = Screens.fromLauncher(Beton4.class);
        S_Balok balok = Screens.open(menu, R.id.btnBalok, S_Balok.class);
        opensWithTitle(balok, R.id.btnPanduan, S_P_Balok.class, "Panduan Kekuatan Struktur Balok");
        S_Kolom kolom = Screens.open(menu, R.id.btnKolom, S_Kolom.class);
        opensWithTitle(kolom, R.id.btnPanduan, S_P_Kolom.class, "Panduan Kekuatan Struktur Kolom");
        opensWithTitle(kolom, R.id.btnTabel, S_Tabel_Kolom.class, "Tabel Nilai C2 Kolom");
        S_Plat plat = Screens.open(menu, R.id.btnPlat, S_Plat.class);
        opensWithTitle(plat, R.id.btnPanduan, S_P_Plat.class, "Panduan Kekuatan Struktur Plat");
        opensWithTitle(plat, R.id.btnKoef, S_Koef_Plat.class, "Tabel Koefisien Momen Plat");
    }
}
