/*
 * Estimates the materials and labour days for a brick wall from an area in square metres, either
 * typed in or filled in as A times B by the OK button. The spinner writes the chosen mix ratio
 * into a label. The calculate button reads that label to pick one of four mix methods, and each
 * one multiplies the area by fixed per-square-metre factors and writes cement, sand and brick
 * lines. The duration lines are written only when the area field was not empty. A banner ad loads
 * at creation, and one interstitial, loaded in onCreate, is shown before calculating when ready
 * and again on the home button.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Dinding extends AppCompatActivity {

    TextView txtCampuran,txtSemen,txtPasir,txtBatu,txtWaktu;
    private Spinner spn;

    EditText nomer,a,b;
    ColorDrawable background;

    /**
     * Per-square-metre factors that each mix method reassigns: cement in kg, sand in m3 and bricks
     * in pieces.
     */
    double faktorSemen,faktorPasir,faktorBatu;
    /**
     * Working values overwritten on every calculation; angka1 is re-read from the area field by
     * each mix method and by waktu rather than passed between them.
     */
    double angka1,nilaiA,nilaiB,kebutuhanSemen,kebutuhanPasir,kebutuhanBatu,luas,jumlahSak,jumlahTruk;
    double waktu1,waktu2,waktu3,waktu4,waktu5;
    AdView mAdView;
    /**
     * Loaded once in onCreate; the calculate button shows it only when loaded, while the home
     * button requests it without that check.
     */
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dinding);

        mAdView = findViewById(R.id.adView);
        //ID APP
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest mAdRequest = new AdRequest.Builder().build();
        //BANNER AD
        mAdView .loadAd(mAdRequest);
        //ID INTERTITIAL
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        //SPINNER
        spn = findViewById(R.id.spnPondasi);
        // Built here, after spn is assigned, because the listener's field initializer reads the
        // spinner's current selection when it is constructed.
        spn.setOnItemSelectedListener(new Dinding.ItemSelectedListener());

        //VOLUME DINDING A x B
        a = findViewById(R.id.a);
        b = findViewById(R.id.b);

        //BTN VOLUME DINDING A x B
        findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only fills the area field; the user still presses the calculate button to get
                // materials.
                HitungVolume();
            }
        });

        nomer = findViewById(R.id.txtAngka1);

        //HASIL HITUNG
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);

        //BTN HITUNG MATERIAL
        findViewById(R.id.btnHitung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculation runs whether or not the interstitial was ready.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });

        //Button HELP
        findViewById(R.id.btnHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Dinding.this, G_Dinding.class);
                startActivity(i);
            }
        });

        //ACTIONBAR
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //Title
        getSupportActionBar().setTitle("Dinding");
    }

    //button back on actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home ends the activity and then requests the interstitial; the superclass call below
            // still runs for every item, including home.
            this.finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    //method spinner
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Captured once when the listener is constructed, so it holds whatever was selected at
         * that moment.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {

            // Picking an item whose text equals the captured one leaves the mix label unchanged,
            // so only other entries reach the label.
            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {

            } else {
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * On an empty area field, this only writes "0" and computes nothing on that tap. Otherwise the
     * label must equal one of four exact strings to choose a mix, and any other text skips the
     * material lines but still runs waktu.
     */
    public void Hitung(){
        //validasi nomer kosong
        if (nomer.getText().toString().isEmpty()){
            nomer.setText(String.valueOf(0));
        }else {
            //cek campuran
            if (txtCampuran.getText().toString().equals("1 : 3")) {
                campuran_1_3();
            } else if (txtCampuran.getText().toString().equals("1 : 4")) {
                campuran_1_4();
            }else if (txtCampuran.getText().toString().equals("1 : 6")) {
                campuran_1_6();
            }else if (txtCampuran.getText().toString().equals("1 : 8")) {
                campuran_1_8();
            }
            waktu();
        }
    }

    /**
     * Blank A or B fields are written as "0" first so both reads get a number; A = 4 and B = 3
     * puts "12.0" in the area field, because String.valueOf of a double keeps the ".0".
     */
    public void HitungVolume(){
        //validasi nomer kosong
        if (a.getText().toString().isEmpty()){
            a.setText(String.valueOf(0));
        }
        if (b.getText().toString().isEmpty()){
            b.setText(String.valueOf(0));
        }

        nilaiA = Angka.baca(a);
        nilaiB = Angka.baca(b);
        luas = nilaiA * nilaiB;
        nomer.setText(String.valueOf(luas));
    }

    /**
     * Example for 10 m2: 10 × 14.37 = 143.70 kg cement, and 143.7 / 40 = 3.59 sacks; 10 × 0.04 =
     * 0.40 m3 sand, and 0.4 / 7 = 0.06 trucks; 10 × 70 = 700 bricks.
     */
    public void campuran_1_3(){
        faktorSemen = 14.37;
        faktorPasir = 0.04;
        faktorBatu = 70;

        angka1 = Angka.baca(nomer);

        kebutuhanSemen = angka1 * faktorSemen; //kg
        kebutuhanPasir = angka1 * faktorPasir; //m3
        kebutuhanBatu  = angka1 * faktorBatu; //biji

        // Sacks and trucks recompute the same products instead of reusing kebutuhanSemen and
        // kebutuhanPasir, so they match the kg and m3 figures on the same lines.
        jumlahSak = (angka1 * faktorSemen)/40.0; //semen 40 kg
        jumlahTruk = (angka1 * faktorPasir)/7.0; //truk pasir 7 m3

        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        txtSemen.setText("Semen  "+String.format("%.2f",kebutuhanSemen) +" kg,   atau "+ String.format("%.2f",jumlahSak) +" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f",kebutuhanPasir) +" m3,   atau "+ String.format("%.2f",jumlahTruk) +" truk**");
        txtBatu.setText("Batu bata   "+String.format("%.2f",kebutuhanBatu) +" biji");
    }

    /**
     * Same steps as campuran_1_3 with less cement and slightly more sand per m2; the brick factor
     * is 70 per m2 in all four mixes.
     */
    public void campuran_1_4(){
        faktorSemen = 11.5;
        faktorPasir = 0.043;
        faktorBatu = 70;

        angka1 = Angka.baca(nomer);

        kebutuhanSemen = angka1 * faktorSemen; //kg
        kebutuhanPasir = angka1 * faktorPasir; //m3
        kebutuhanBatu  = angka1 * faktorBatu; //biji

        jumlahSak = (angka1 * faktorSemen)/40.0; //semen 40 kg
        jumlahTruk = (angka1 * faktorPasir)/7.0; //truk pasir 7 m3

        txtSemen.setText("Semen  "+String.format("%.2f",kebutuhanSemen) +" kg,   atau "+ String.format("%.2f",jumlahSak) +" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f",kebutuhanPasir) +" m3,   atau "+ String.format("%.2f",jumlahTruk) +" truk**");
        txtBatu.setText("Batu bata   "+String.format("%.2f",kebutuhanBatu) +" biji");
    }

    /**
     * For 10 m2 this gives 83.20 kg cement, which is 2.08 sacks, and 0.49 m3 sand.
     */
    public void campuran_1_6(){
        faktorSemen = 8.32;
        faktorPasir = 0.049;
        faktorBatu = 70;

        angka1 = Angka.baca(nomer);

        kebutuhanSemen = angka1 * faktorSemen; //kg
        kebutuhanPasir = angka1 * faktorPasir; //m3
        kebutuhanBatu  = angka1 * faktorBatu; //biji

        jumlahSak = (angka1 * faktorSemen)/40.0; //semen 40 kg
        jumlahTruk = (angka1 * faktorPasir)/7.0; //truk pasir 7 m3

        txtSemen.setText("Semen  "+String.format("%.2f",kebutuhanSemen) +" kg,   atau "+ String.format("%.2f",jumlahSak) +" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f",kebutuhanPasir) +" m3,   atau "+ String.format("%.2f",jumlahTruk) +" truk**");
        txtBatu.setText("Batu bata   "+String.format("%.2f",kebutuhanBatu) +" biji");
    }

    /**
     * For 10 m2 this gives 65.00 kg cement, 65 / 40 = 1.63 sacks after rounding, 0.50 m3 sand and
     * 0.07 trucks.
     */
    public void campuran_1_8(){
        faktorSemen = 6.5;
        faktorPasir = 0.05;
        faktorBatu = 70;

        angka1 = Angka.baca(nomer);

        kebutuhanSemen = angka1 * faktorSemen; //kg
        kebutuhanPasir = angka1 * faktorPasir; //m3
        kebutuhanBatu  = angka1 * faktorBatu; //biji

        jumlahSak = (angka1 * faktorSemen)/40.0; //semen 40 kg
        jumlahTruk = (angka1 * faktorPasir)/7.0; //truk pasir 7 m3

        txtSemen.setText("Semen  "+String.format("%.2f",kebutuhanSemen) +" kg,   atau "+ String.format("%.2f",jumlahSak) +" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f",kebutuhanPasir) +" m3,   atau "+ String.format("%.2f",jumlahTruk) +" truk**");
        txtBatu.setText("Batu bata   "+String.format("%.2f",kebutuhanBatu) +" biji");
    }

    /**
     * Days are the area divided by a fixed m2-per-day rate for each crew size, with the rate
     * rising by 14 per step; 10 m2 gives 0.71, 0.36, 0.24, 0.18 and 0.14 days.
     */
    public void waktu(){

        angka1 = Angka.baca(nomer);

        waktu1 = (angka1)/14.0; //1 tukang 1 kernet
        waktu2 = (angka1)/28.0; //2 tukang 2 kernet
        waktu3 = (angka1)/42.0; //3 tukang 2 kernet
        waktu4 = (angka1)/56.0; //4 tukang 3 kernet
        waktu5 = (angka1)/70.0; //5 tukang 3 kernet

        txtWaktu.setText(String.format("%.2f",waktu1)+" hari, 1 tukang dan 1 pekerja \n"+String.format("%.2f",waktu2)+" hari, 2 tukang dan 2 pekerja" +
                " \n"+String.format("%.2f",waktu3)+" hari, 3 tukang dan 2 pekerja \n"+String.format("%.2f",waktu4)+" hari, 4 tukang dan 3 pekerja" +
                " \n"+String.format("%.2f",waktu5)+" hari, 5 tukang dan 3 pekerja \n \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");

    }

}
