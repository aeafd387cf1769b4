/*
 * Estimates ceiling materials and labour days from a room area. The OK button multiplies the two
 * side fields into the shared area field nomer. The count button reads that field and runs one
 * covering routine and one frame routine, chosen by the exact texts the two spinners copied into
 * txtCampuran and txtCampuran2, then writes day estimates for five crew sizes. Every figure is
 * read from nomer, so results follow the last OK press or whatever the user typed there. Banner
 * and interstitial ads load on creation, and the interstitial is shown before a count once it has
 * loaded.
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

public class Plafond extends AppCompatActivity {

    // AdMob
    private AdView mAdView;
    public InterstitialAd mIntertial;

    private Spinner spn;

    private Spinner spn2;
    double aa, bb, hh;
    EditText a, b, nomer;
    /**
     * Scratch values shared by the routines below; each routine sets its own x, y or z and rereads
     * angka1 before use, so no result depends on an earlier call.
     */
    double angka1, x, y, z, h1, h2, h3, h4, h5, h6, h7, h8, h9, h10;
    double w1, w2, w3, w4, w5;
    TextView txtSemen, txtPasir, txtBatu, txtWaktu, txtCampuran,txtCampuran2;
    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plafond);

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
        spn2 = findViewById(R.id.spnRangka);
        // Both spinners must already be found here, because the listener's field initializers read
        // their current selections when it is constructed.
        spn.setOnItemSelectedListener(new Plafond.ItemSelectedListener());
        spn2.setOnItemSelectedListener(new Plafond.ItemSelectedListener());

        a = findViewById(R.id.a);
        b = findViewById(R.id.b);
        Button bH = findViewById(R.id.btnOK);
        bH.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                HitungVolume();
            }

        });

        nomer = findViewById(R.id.txtAngka1);
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtCampuran = findViewById(R.id.cCampuran);
        txtCampuran2 = findViewById(R.id.cCampuran2);
        txtWaktu = findViewById(R.id.wWaktu);
        Button btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The count runs whether or not the ad has finished loading.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }

                // When nomer is empty, Hitung only resets it to "0", so Hitung2 and waktu then
                // compute with an area of zero.
                Hitung();
                Hitung2();
                waktu();
            }
        });

        Button btnHelp = findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent = new Intent(Plafond.this, G_Plafond.class);
                startActivity(intent);
            }
        });


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Plafond");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen and then calls show on the interstitial.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the exact text in txtCampuran, as copied from the covering spinner; an empty
     * area is replaced by "0" and no routine runs, and text matching none of the three names
     * leaves the covering views unchanged.
     */
    public void Hitung() {


        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else if (txtCampuran.getText().toString().equals("Asbes")) {
            Asbes();
        } else if (txtCampuran.getText().toString().equals("Tripleks")) {
            Tripleks();
        } else if (txtCampuran.getText().toString().equals("Gypsum")) {
            Gypsum();

        }
    }

    /**
     * Same scheme for the frame, matched against txtCampuran2; any other text leaves txtSemen as
     * it was.
     */
    public void Hitung2() {


        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else if (txtCampuran2.getText().toString().equals("Rangka kayu jarak 60x60 cm")) {
            Rangka_kayu();
        } else if (txtCampuran2.getText().toString().equals("Rangka hollow jarak 60x60 cm")) {
            Rangka_hollow();

        }
    }

    /**
     * Blank sides are set to "0" so parsing succeeds; non-numeric text also reads as 0.
     * String.valueOf writes a '.' decimal, which parseDouble reads back regardless of locale.
     * Example: 4 and 5 give "20.0".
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

        //Nilai aa
        aa = Angka.baca(a);
        //Nilai bb
        bb = Angka.baca(b);
        //Nilai hh
        hh = aa * bb;
        //Nilai nomer
        nomer.setText(String.valueOf(hh));


    }

    /**
     * Sheets and fastener weight scale linearly with the area; an area of 20 shows 22.00 lembar
     * and 0.20 kg.
     */
    public void Asbes() {
        x = 1.1;
        y = 0.01;
        //Nilai angka1
        angka1 = Angka.baca(nomer);
        //Nilai h1 dan h2
        h1 = x * angka1;
        h2 = angka1 * y;
        txtPasir.setText("Asbes   " + String.format("%.2f", h1) + " lembar");
        txtBatu.setText("Paku tripleks   " + String.format("%.2f", h2) + " kg");


    }

    /**
     * txtPasir and txtBatu are reused as the covering and fastener outputs; for 20 this gives 7.50
     * lembar and 0.60 kg.
     */
    public void Tripleks() {
        x = 0.375;
        y = 0.03;
        //Nilai angka1
        angka1 = Angka.baca(nomer);
        //Nilai h3 dan h4
        h3 = x * angka1;
        h4 = angka1 * y;
        txtPasir.setText("Tripleks   " + String.format("%.2f", h3) + " lembar");
        txtBatu.setText("Paku tripleks   " + String.format("%.2f", h4) + " kg");


    }

    /**
     * For an area of 20: 7.28 lembar of board and 2.20 kg of screws.
     */
    public void Gypsum() {
        x = 0.364;
        y = 0.11;
        //Nilai angka1
        angka1 = Angka.baca(nomer);
        //Nilai h5 dan h6
        h5 = x * angka1;
        h6 = angka1 * y;
        txtPasir.setText("Gypsum   " + String.format("%.2f", h5) + " lembar");
        txtBatu.setText("Sekrup gypsum   " + String.format("%.2f", h6) + " kg");


    }


    /**
     * The kaso count is area times z times 95, and the nails are a quarter of the area; for 20
     * that is 30.97 batang and 5.00 kg.
     */
    public void Rangka_kayu() {
        z = 0.0163;
        //Nilai angka1
        angka1 = Angka.baca(nomer);
        //Nilai h7 dan h8
        h7 = (z * angka1) * 95;
        h8 = angka1 * 0.25;
        txtSemen.setText("Kaso 5/7 cm  " + String.format("%.2f", h7) + " batang (pj. 3 m),   paku 7 - 10 cm " +
                String.format("%.2f", h8) +" kg");

    }

    /**
     * Multiplying by z and then dividing by 4 makes the batang count equal to the area; screws are
     * six per unit, so 20 gives 20.00 batang and 120.00 biji.
     */
    public void Rangka_hollow() {
        z = 4;
        //Nilai angka1
        angka1 = Angka.baca(nomer);
        //Nilai h9 dan h10
        h9 = z * angka1 / 4;
        h10 = angka1 * 6;
        txtSemen.setText("Rangka hollow 40/40 mm  " + String.format("%.2f", h9) + " batang (pj. 4 m),   skrup hollow " +
                String.format("%.2f", h10) +" biji");

    }



    /**
     * Each crew line divides the area by a fixed rate and formats it with the device's default
     * locale; for 20 the lines read 2.22, 1.11, 0.56, 0.44 and 0.37 hari.
     */
    public void waktu() {
        angka1 = Angka.baca(nomer);

        w1 = angka1 / 9;  //Per 1T-1P
        w2 = angka1 / 18;  //Per 2T-2P
        w3 = angka1 / 36;  //Per 3T-2P
        w4 = angka1 / 45;  //Per 4T-3P
        w5 = angka1 / 54;  //Per 5T-3P

        txtWaktu.setText(String.format("%.2f", w1) + " hari, 1 tukang dan 1 pekerja \n" +
                String.format("%.2f", w2) + " hari, 2 tukang dan 2 pekerja \n" +
                String.format("%.2f", w3) + " hari, 3 tukang dan 2 pekerja \n" +
                String.format("%.2f", w4) + " hari, 4 tukang dan 3 pekerja \n" +
                String.format("%.2f", w5) + " hari, 5 tukang dan 3 pekerja \n \n \n \n \n" +
                "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");

    }

    /**
     * Copies a spinner's chosen label into the text view that Hitung or Hitung2 compares against.
     * The first-item strings are captured once, when the listener is built. Choosing the item that
     * was selected at that moment never updates the view, which then keeps whatever text it
     * already had.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        //get strings of first item
        String firstItem = String.valueOf(spn.getSelectedItem());
        String firstItem2 = String.valueOf(spn2.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            // Each spinner has its own instance, and the view id decides which text view receives
            // the choice.
            switch (parent.getId()) {

                case R.id.spnPondasi:
                        if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {

                        } else {
                            txtCampuran.setText(parent.getItemAtPosition(pos).toString());
                        }
                        break;
                case R.id.spnRangka:
                    if (firstItem2.equals(String.valueOf(spn2.getSelectedItem()))) {
                    } else {
                        txtCampuran2.setText(parent.getItemAtPosition(pos).toString());
                    }
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


}
