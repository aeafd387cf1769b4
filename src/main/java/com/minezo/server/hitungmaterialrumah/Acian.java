/*
 * An activity that estimates skim-coat materials and working days for an area, in two steps. The
 * btnOK button multiplies the three fields a, b and p and writes the product into nomer. The
 * btnHitung button reads nomer and fills two result TextViews, so it depends on nomer being set
 * first, either by typing or by btnOK. A banner ad and an interstitial ad are loaded in onCreate,
 * and the interstitial is shown when a calculation is requested.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Acian extends AppCompatActivity {
    EditText a, b, p, nomer;
    double aa, bb, pp, hh;
    private AdView mAdView;
    TextView txtSemen, txtPasir, txtWaktu, txtCampuran;
    ColorDrawable background;
    /**
     * Scratch values overwritten by every calculation; the class keeps no state between clicks
     * beyond these fields.
     */
    double angka1, h1, h2, h3, h4, h5, h6, x, w1, w2, w3, w4, w5;
    public InterstitialAd mIntertial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acian);

        // SET BANNER AD
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // SET INTERTIAL AD

        mIntertial = new InterstitialAd(Acian.this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        a = (EditText) findViewById(R.id.a);
        b = (EditText) findViewById(R.id.b);
        p = (EditText) findViewById(R.id.p);

        Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HitungVolume();
            }
        });

        nomer = (EditText) findViewById(R.id.txtAngka1);
        txtSemen = (TextView) findViewById(R.id.sSemen);
        txtPasir = (TextView) findViewById(R.id.pPasir);
        txtCampuran = (TextView) findViewById(R.id.cCampuran);
        txtWaktu = (TextView) findViewById(R.id.wWaktu);

        Button btnHitung = (Button) findViewById(R.id.btnHitung);
        // Shows the interstitial only if it has finished loading, then runs Hitung and waktu in
        // that order whether or not the ad appeared.
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
                waktu();
            }
        });
        Button btnHelp = (Button) findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pindah = new Intent(Acian.this, G_Acian.class);
                startActivity(pindah);
            }
        });

        // getSupportActionBar assumes the layout's theme supplies an action bar; the up arrow it
        // enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Acian");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);

    }



    /**
     * An empty nomer is only filled with "0" and no material text is written, but waktu still runs
     * next and reports zero days.
     */
    public void Hitung() {
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));

        } else {
            Acian();

        }

    }

    public void HitungVolume() {
        // Each empty field is set to "0" before it is read, so one blank field makes the product
        // 0.
        if (a.getText().toString().isEmpty()) {
            a.setText(String.valueOf(0));

        }
        if (b.getText().toString().isEmpty()) {
            b.setText(String.valueOf(0));

        }
        if (p.getText().toString().isEmpty()) {
            p.setText(String.valueOf(0));

        }
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        pp = Angka.baca(p);
        // For example, a=4, b=3, p=0.5 gives hh=6.0, and String.valueOf writes "6.0" into nomer
        // for the next step.
        hh = aa * bb * pp;
        nomer.setText(String.valueOf(hh));


    }

    public void Acian() {
        // Fixed factor of 3.25 kg per unit of nomer, used in two ways: half goes to each of two
        // materials in a mixed recipe, or the full amount goes to cement alone.
        x = 3.25;
        angka1 = Angka.baca(nomer);
        // With nomer=10: h1=16.25 kg and h2=0.40625 sacks of 40 kg, shown as "0.41"; h3=16.25 kg
        // and h4=0.8125 sacks of 20 kg.
        h1 = angka1 * x / 2;
        h2 = h1 / 40;
        h3 = h1 * 1;
        h4 = h3 / 20;


        // Cement-only case with nomer=10: h5=32.5 kg and h6=0.8125 sacks of 40 kg.
        h5 = angka1 * x;
        h6 = h5 / 40;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", h2) + " sak " + "\nMill " + String.format("%.2f", h3) + " kg,   atau " + String.format("%.2f", h4) + " sak (isi 1 sak 20 kg) " + "\n\n\nJika pakai bahan semen saja dibutuhkan  " + String.format("%.2f", h5) + " kg,   atau " + String.format("%.2f", h6) + " sak");


    }

    public void waktu() {

        angka1 = Angka.baca(nomer);
        // Each divisor is a daily rate for a larger crew; with nomer=10 the results are 0.40,
        // 0.20, 0.13, 0.10 and 0.08 days.
        w1 = angka1 / 25;
        w2 = angka1 / 50;
        w3 = angka1 / 75;
        w4 = angka1 / 100;
        w5 = angka1 / 125;

        txtWaktu.setText(String.format("%.2f", w1) + " hari, 1 tukang dan 1 pekerja" + " \n" +
                String.format("%.2f", w2) + " hari, 2 tukang dan 2 pekerja" + " \n" +
                String.format("%.2f", w3) + " hari, 3 tukang dan 2 pekerja" + " \n" +
                String.format("%.2f", w4) + " hari, 4 tukang dan 3 pekerja" + " \n" +
                String.format("%.2f", w5) + " hari, 5 tukang dan 3 pekerja" + " \n \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");

    }
}
