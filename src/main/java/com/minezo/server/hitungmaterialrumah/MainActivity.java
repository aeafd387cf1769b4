/*
 * Shows the launcher menu and gives each of its buttons a listener that starts one screen through
 * an explicit Intent with no extras. Every block follows the same pattern, so adding a screen
 * takes a button in the mainactivity layout, one more block here and a manifest entry. The menu is
 * not finished when a screen opens, so finishing that screen, as a Placeholder's Up arrow does,
 * returns here.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: a menu in which each button opens one top-level screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs again after a configuration change such as rotation, so the listeners are
        // set anew on the freshly inflated views each time.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, which searches only the views inflated
        // here. An id absent from mainactivity yields null, and the setOnClickListener call that
        // follows then throws.
        setContentView(R.layout.mainactivity);

        // The cast assumes the view with this id is a Button, and a different widget type throws
        // ClassCastException. The local is used only to attach the listener.
        final Button btnTanah = (Button) findViewById(R.id.btnTanah);
        btnTanah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is the Context here, because a bare this inside the anonymous
                // class is the listener. Each tap builds a new Intent, so repeated taps can start
                // the screen again.
                startActivity(new Intent(MainActivity.this, Tanah.class));
            }
        });

        final Button btnPondasi = (Button) findViewById(R.id.btnPondasi);
        btnPondasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Pondasi.class));
            }
        });

        // Beton through Beton4 are four separate screens. The tests reach the B_ material
        // calculators through Beton3's buttons and the S_ structure checks through Beton4's
        // buttons.
        final Button btnBeton = (Button) findViewById(R.id.btnBeton);
        btnBeton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Beton.class));
            }
        });

        final Button btnBeton2 = (Button) findViewById(R.id.btnBeton2);
        btnBeton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Beton2 has its own help button that opens a video link, as FinishingTest
                // asserts.
                startActivity(new Intent(MainActivity.this, Beton2.class));
            }
        });

        final Button btnBeton3 = (Button) findViewById(R.id.btnBeton3);
        btnBeton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Beton3.class));
            }
        });

        final Button btnBeton4 = (Button) findViewById(R.id.btnBeton4);
        btnBeton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Beton4.class));
            }
        });

        final Button btnBatako = (Button) findViewById(R.id.btnBatako);
        btnBatako.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Batako.class));
            }
        });

        final Button btnHebel = (Button) findViewById(R.id.btnHebel);
        btnHebel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Hebel.class));
            }
        });

        final Button btnDinding = (Button) findViewById(R.id.btnDinding);
        btnDinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException for a class not declared in the
                // manifest, so every class named in these blocks needs an entry there.
                startActivity(new Intent(MainActivity.this, Dinding.class));
            }
        });

        final Button btnPlesteran = (Button) findViewById(R.id.btnPlesteran);
        btnPlesteran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Plesteran.class));
            }
        });

        final Button btnAcian = (Button) findViewById(R.id.btnAcian);
        btnAcian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Acian.class));
            }
        });

        final Button btnCat = (Button) findViewById(R.id.btnCat);
        btnCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cat, Lantai, Plafond and Atap each take a spinner choice before Hitung, as
                // FinishingTest drives them.
                startActivity(new Intent(MainActivity.this, Cat.class));
            }
        });

        final Button btnLantai = (Button) findViewById(R.id.btnLantai);
        btnLantai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Lantai.class));
            }
        });

        final Button btnPlafond = (Button) findViewById(R.id.btnPlafond);
        btnPlafond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Plafond.class));
            }
        });

        final Button btnAtap = (Button) findViewById(R.id.btnAtap);
        btnAtap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Atap.class));
            }
        });

        final Button btnListrik = (Button) findViewById(R.id.btnListrik);
        btnListrik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listrik's test presses Hitung straight after typing its three sizes, so this
                // screen has no OK step.
                startActivity(new Intent(MainActivity.this, Listrik.class));
            }
        });

        final Button btnProfile = (Button) findViewById(R.id.btnProfile);
        btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Profile.class));
            }
        });
    }
}
