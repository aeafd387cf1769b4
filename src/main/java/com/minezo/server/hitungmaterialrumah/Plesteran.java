/*
 * Estimates plaster mortar materials and labour days. The OK button multiplies four dimension
 * fields into the shared field nomer. The count button runs the mix routine chosen by the exact
 * text the spinner copied into txtCampuran, which shows cement in kg and sak and sand in m3 and
 * truk, and then writes day estimates for five crew sizes. Those day estimates use the aa and bb
 * fields kept from the last OK press rather than nomer. Banner and interstitial ads load on
 * creation, and the interstitial is shown before a count once it has loaded.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Plesteran extends AppCompatActivity {

    // AdMob
    private AdView mAdView;
    public InterstitialAd mIntertial;

    private Spinner spn;

    /**
     * aa and bb are set by HitungVolume and read again by waktu, so they stay 0 until OK has been
     * pressed at least once.
     */
    double aa, bb, tt, pp, hh, hh1, hh2;
    double angka1, x, y, h1, h2;
    double w1, w2, w3, w4, w5;
    TextView txtSemen, txtPasir, txtWaktu, txtCampuran;
    EditText a, b, t, p, nomer;
    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plesteran);

        // AdMob
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest ad = new AdRequest.Builder().build();
        mIntertial.loadAd(ad);

        spn = findViewById(R.id.spnPondasi);
        // spn must be assigned before the listener is built, since its field initializer reads the
        // current selection.
        spn.setOnItemSelectedListener(new Plesteran.ItemSelectedListener());

        a = findViewById(R.id.a);
        b = findViewById(R.id.b);
        t = findViewById(R.id.t);
        p = findViewById(R.id.p);

        Button bH = findViewById(R.id.btnOK);
        bH.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                HitungVolume();
            }

        });

        nomer = findViewById(R.id.txtAngka1);
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);
        Button btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }

                // Hitung resets an empty nomer to "0" and skips the mix, while waktu still writes
                // days from aa and bb.
                Hitung();
                waktu();
            }
        });

        Button btnHelp = findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent = new Intent(Plesteran.this, G_Plesteran.class);
                startActivity(intent);
            }
        });


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Plesteran");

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
     * Picks the mix routine by an exact match with txtCampuran; any other text leaves the result
     * views untouched.
     */
    public void Hitung() {


        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else if (txtCampuran.getText().toString().equals("1 : 4")) {
            campuran_1_4();
        } else if (txtCampuran.getText().toString().equals("1 : 6")) {
            campuran_1_6();
        } else if (txtCampuran.getText().toString().equals("1 : 8")) {
            campuran_1_8();

        }
    }

    /**
     * Blank fields become "0" before reading, and the product of all four is written into nomer
     * with a '.' decimal; for example 4, 3, 0.25 and 2 give "6.0".
     */
    public void HitungVolume() {

        //Nilai a
        if (a.getText().toString().isEmpty()) {
            a.setText(String.valueOf(0));
        }

        //Nilai b
        if (b.getText().toString().isEmpty()) {
            b.setText(String.valueOf(0));
        }

        //Nilai t
        if (t.getText().toString().isEmpty()) {
            t.setText(String.valueOf(0));
        }

        //Nilai p
        if (p.getText().toString().isEmpty()) {
            p.setText(String.valueOf(0));
        }

        //Nilai aa
        aa = Angka.baca(a);

        //Nilai bb
        bb = Angka.baca(b);

        //Nilai tt
        tt = Angka.baca(t);

        //Nilai pp
        pp = Angka.baca(p);

        //Nilai hh
        hh = aa * bb * tt * pp;

        //Nilai nomer
        nomer.setText(String.valueOf(hh));
    }

    /**
     * Cement and sand scale with nomer, and the sak and truk figures divide them by 40 and 7; for
     * 6 this is 2508.48 kg or 62.71 sak, and 9.65 m3 or 1.38 truk.
     */
    public void campuran_1_4() {
        //S - Semen, P - Pasir
        x = 418.08;
        y = 1.608;

        //Nilai angka1
        angka1 = Angka.baca(nomer);

        //Nilai h1 dan h2
        h1 = angka1 * x;  //Semen
        h2 = angka1 * y;   //Pasir

        //Nilai hh1 dan hh2
        hh1 = angka1 * x / 40;
        hh2 = angka1 * y / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");

    }

    /**
     * Same scheme with other rates; for 6 this is 1775.22 kg or 44.38 sak, and 10.85 m3 or 1.55
     * truk.
     */
    public void campuran_1_6() {
        //S - Semen, P - Pasir
        x = 295.87;
        y = 1.809;

        //Nilai angka1
        angka1 = Angka.baca(nomer);

        //Nilai h1 dan h2
        h1 = angka1 * x;   //Semen per 1 m3
        h2 = angka1 * y;   //Pasir per 1 m3

        //Nilai hh1 dan hh2
        hh1 = angka1 * x / 40;
        hh2 = angka1 * y / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");

    }

    /**
     * For 6 this is 1389.30 kg or 34.73 sak, and 11.66 m3 or 1.67 truk.
     */
    public void campuran_1_8() {
        //S - Semen, P - Pasir
        x = 231.55;
        y = 1.943;
        
        //Nilai angka1
        angka1 = Angka.baca(nomer);

        //Nilai h1 dan h2
        h1 = angka1 * x;   //Semen
        h2 = angka1 * y;   //Pasir

        //Nilai hh1 dan hh2
        hh1 = angka1 * x / 40;
        hh2 = angka1 * y / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");

    }

    /**
     * angka1 is refreshed from nomer, but the days come from aa times bb, with each larger crew
     * doubling the divisor; sides 4 and 3 give 12, which yields 0.67, 0.33, 0.17, 0.08 and 0.04
     * hari.
     */
    public void waktu() {
        angka1 = Angka.baca(nomer);

        w1 = (aa * bb) / 18;  //Per 1T-1P
        w2 = (aa * bb) / 36;  //Per 2T-2P
        w3 = (aa * bb) / 72;  //Per 3T-2P
        w4 = (aa * bb) / 144;  //Per 4T-3P
        w5 = (aa * bb) / 288;  //Per 5T-3P

        txtWaktu.setText(String.format("%.2f", w1) + " hari, 1 tukang dan 1 pekerja \n" +
                String.format("%.2f", w2) + " hari, 2 tukang dan 2 pekerja \n" +
                String.format("%.2f", w3) + " hari, 3 tukang dan 2 pekerja \n" +
                String.format("%.2f", w4) + " hari, 4 tukang dan 3 pekerja \n" +
                String.format("%.2f", w5) + " hari, 5 tukang dan 3 pekerja \n \n \n \n \n" +
                "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");

    }

    /**
     * Copies the chosen mix label into txtCampuran for Hitung to match. Only a choice that differs
     * from the item selected when the listener was built reaches the view.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        //get strings of first item
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {


            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {

            } else {
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }


        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
