/*
 * Estimates floor and wall finishing materials and work time from an area that is either typed in
 * or computed from two sides. The spinner listener writes the chosen material name into
 * txtCampuran. The Hitung button dispatches on that text to one per-material method, which reads
 * the area from nomer, multiplies it by coefficients kept in shared fields and writes formatted
 * results to three text views. waktu then derives day counts for five crew sizes. The OK button
 * fills nomer from the product of the two side inputs, so when only the sides are known it must be
 * pressed before Hitung.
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

public class Lantai extends AppCompatActivity {
    /**
     * The coefficients x, y and z are overwritten by each material method before use; aa, bb and
     * hh hold the two sides and their product from HitungVolume.
     */
    double x, y, z,aa,bb,hh;
    /**
     * Result quantities are shared across the material methods. Mortar-based ones fill h1 to h3
     * (h4 for batu alam), glue-based ones fill only h5 and h6, so fields a method does not use
     * keep values from an earlier material.
     */
    double h1, h2, h3, h4,h5,h6;
    double hh1, hh2, hh3;
    /**
     * angka1 is the area read from nomer, re-read by every material method and by waktu; w1 to w5
     * are the day estimates for the five crew lines.
     */
    double angka1,w1,w2,w3,w4,w5;
    TextView txtSemen, txtPasir, txtBatu,txtWaktu;
    /**
     * Holds the selected material name, and Hitung compares its text exactly, so this view doubles
     * as the dispatch key.
     */
    TextView txtCampuran;
    /**
     * nomer is the area input, typed by the user or filled by HitungVolume from sides a and b.
     */
    EditText nomer,a,b;
    private AdView mAdView;
    public InterstitialAd mIntertial;

    private Spinner spn;

    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lantai);

        //---Iklan---
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest2=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        // The interstitial is loaded once here; the Hitung button shows it only after isLoaded
        // reports it ready.
        mIntertial= new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest= new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest);

        // ItemSelectedListener captures the spinner's current item when it is constructed, so it
        // must be created after spn is looked up.
        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        //---mendapatkan inputan dari user---
        a =(EditText)findViewById(R.id.a);
        b =(EditText)findViewById(R.id.b);
        //---OneClickListener pada Button---
        Button btnOK=(Button)findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Only nomer is filled here; the result views change only when the Hitung button is
            // pressed.
            HitungVolume();

            }
        });

        //---mendapatkan inputan dari user---
        nomer =(EditText)findViewById(R.id.txtAngka1);
        txtSemen= (TextView)findViewById(R.id.sSemen);
        txtPasir= (TextView)findViewById(R.id.pPasir);
        txtBatu= (TextView)findViewById(R.id.bKali);
        txtCampuran= (TextView)findViewById(R.id.cCampuran);
        txtWaktu= (TextView)findViewById(R.id.wWaktu);
        //---OneClickListener pada Button---
        Button btnHtg=(Button)findViewById(R.id.btnHitung);
        btnHtg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown if ready, but the calculation runs in the same tap either way.
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                // Hitung runs before waktu and both read nomer on their own, so when Hitung
                // replaces an empty area with 0, waktu then reads that newly written value.
                Hitung();
                waktu();

            }

        });

        //---OneClickListener pada Button HELP--
        Button btnHelp = (Button)findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Help opens the G_Lantai activity.
                Intent in = new Intent(Lantai.this, G_Lantai.class);
                startActivity(in);
            }
        });

        //Untuk ActionBar Nama
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Lantai dan dinding");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                mIntertial.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void Hitung() {
            // An empty area is replaced with 0 and ends the dispatch for that tap, so no material
            // method runs until the next press. A non-empty area with a name matching none of
            // these strings also leaves the result views unchanged.
            if(nomer.getText().toString().isEmpty()){
                nomer.setText(String.valueOf(0));
            }else if(txtCampuran.getText().toString().equals("teraso")){
                teraso();
            }else if(txtCampuran.getText().toString().equals("granit")){
                granit();
            }else if(txtCampuran.getText().toString().equals("marmer")){
                marmer();
            }else if(txtCampuran.getText().toString().equals("keramik")){
                keramik();
            }else if(txtCampuran.getText().toString().equals("batu alam")){
                batu_alam();
            }else if(txtCampuran.getText().toString().equals("karpet")){
                karpet();
            }else if(txtCampuran.getText().toString().equals("vynil")){
                vynil();
            }else if(txtCampuran.getText().toString().equals("parkuet kayu")){
                parkuet_kayu();
            }else if(txtCampuran.getText().toString().equals("wallpaper")){
                wallpaper();
            }

        }

    /**
     * Computes the area as side a times side b and writes it into nomer, where the material
     * methods and waktu read it; for example, sides 4 and 5 give 20.0.
     */
    public void HitungVolume(){
        // Empty sides count as 0, and so does any other text that is not a number.
        if(a.getText().toString().isEmpty()){
            a.setText(String.valueOf(0));
        }
        if(b.getText().toString().isEmpty()){

            b.setText(String.valueOf(0));
        }
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        hh = aa * bb;


        // The area is handed on as text in nomer rather than as a value, so the Hitung path always
        // uses whatever nomer holds, including later manual edits.
        nomer.setText(String.valueOf(hh));


    }
    //Perhitungan teraso
    public void teraso() {
        // Per unit area this uses 10 kg cement, 0.045 m3 sand and 1.4 kg for z; cement is divided
        // by 40 into sak and sand by 7 into truk. An area of 20 gives 200 kg or 5.00 sak, 0.90 m3
        // or 0.13 truk, and 28 kg.
        x = 10.00;
        y = 0.045;
        z = 1.4;

        angka1 = Angka.baca(nomer);

        h1 = angka1 * x;//semen
        h2 = angka1 * y;//pasir
        h3 = angka1 + 0.06;//teraso

        hh1 = (angka1 * x) / 40.0;//semen sak
        hh2 = (angka1 * y) / 7.0;//pasir truk
        hh3 = angka1 * z;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");
        txtBatu.setText("Teraso   " + String.format("%.2f", h3) + " m2,   Semen kolot  " + String.format("%.2f", hh3) + " kg");
    }
    //Perhitungan granit
    public void granit() {
        // The coefficients are the same as in teraso, so the figures match it and only the label
        // on txtBatu differs.
        x = 10.00;
        y = 0.045;
        z = 1.4;

        angka1 = Angka.baca(nomer);

        h1 = angka1 * x;//semen
        h2 = angka1 * y;//pasir
        h3 = angka1 + 0.06;//granit

        hh1 = (angka1 * x) / 40.0;//semen sak
        hh2 = (angka1 * y) / 7.0;//pasir truk
        hh3 = angka1 * z;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");
        txtBatu.setText("Granit   " + String.format("%.2f", h3) + " m2,   Semen kolot  " + String.format("%.2f", hh3) + " kg");
    }
    //Perhitungan marmer
    public void marmer() {
        // Lower cement rate of 8.19 and z of 0.65. An area of 40 gives 327.60 kg or 8.19 sak, 1.80
        // m3 or 0.26 truk of sand, and 26 kg.
        x = 8.19;
        y =0.045;
        z = 0.65;

        angka1 = Angka.baca(nomer);

        h1 = angka1 * x;//semen
        h2 = angka1 * y;//pasir
        h3 = angka1 + 0.06;//marmer

        hh1 = (angka1 * x) / 40.0;//semen sak
        hh2 = (angka1 * y) / 7.0;//pasir truk
        hh3 = angka1 * z;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");
        txtBatu.setText("Marmer   " + String.format("%.2f", h3) + " m2,   Semen kolot  " + String.format("%.2f", hh3) + " kg");
    }
    //Perhitungan keramik
    public void keramik() {
        // The coefficients are the same as teraso except z, which is 1.5, so an area of 20 gives
        // 30 kg on the last line.
        x = 10.00;
        y = 0.045;
        z = 1.5;

        angka1 = Angka.baca(nomer);

        h1 = angka1 * x;//semen
        h2 = angka1 * y;//pasir
        h3 = angka1 + 0.06;//keramik

        hh1 = (angka1 * x) / 40.0;//semen sak
        hh2 = (angka1 * y) / 7.0;//pasir truk
        hh3 = angka1 * z;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");
        txtBatu.setText("Keramik   " + String.format("%.2f", h3) + " m2,   Semen kolot  " + String.format("%.2f", hh3) + " kg");
    }

    //Perhitungan batu alam
    public void batu_alam() {
        // z is set to 0 but not read, and the result goes to h4 without a semen kolot figure.
        // Cement is 11.75 and sand 0.035 per unit area, so an area of 8 gives 94 kg or 2.35 sak
        // and 0.28 m3 or 0.04 truk.
        x = 11.75;
        y = 0.035;
        z = 0.00;

        angka1 = Angka.baca(nomer);

        h1 = angka1 * x;
        h2 = angka1 * y;
        h4 = angka1 + 0.10;

        hh1 = (angka1 * x) / 40.0;
        hh2 = (angka1 * y) / 7.0;

        txtSemen.setText("Semen  " + String.format("%.2f", h1) + " kg,   atau " + String.format("%.2f", hh1) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", h2) + " m3,   atau " + String.format("%.2f", hh2) + " truk**");
        txtBatu.setText("Batu alam   " + String.format("%.2f", h4) + " m2");
    }

    //Perhitungan karpet

    public void karpet() {
        // Only y is read, as kg of glue per unit area. The cement view is set to a single space so
        // an earlier mortar result does not stay on screen. An area of 20 gives 7.00 kg.
        x = 0.00;
        y = 0.35;
        z = 0.00;

        angka1 = Angka.baca(nomer);


        h5 = angka1 * y;
        h6 = angka1 + 0.05;

        txtSemen.setText(" ");
        txtPasir.setText("Lem   " + String.format("%.2f", h5) + " kg");
        txtBatu.setText("Karpet   " + String.format("%.2f", h6) + " m2");
    }

    //Perhitungan vynil

    public void vynil() {
        // Same glue rate as karpet, 0.35 per unit area.
        x = 0.00;
        y = 0.35;
        z = 0.00;

        angka1 = Angka.baca(nomer);


        h5 = angka1 * y;
        h6 = angka1 + 0.05;

        txtSemen.setText(" ");
        txtPasir.setText("Lem   " + String.format("%.2f", h5) + " kg");
        txtBatu.setText("Vynil   " + String.format("%.2f", h6) + " m2");
    }

    //Perhitungan parkuet kayu

    public void parkuet_kayu() {
        // Higher glue rate of 0.60, so an area of 20 gives 12.00 kg.
        x = 0.00;
        y = 0.60;
        z = 0.00;

        angka1 = Angka.baca(nomer);


        h5 = angka1 * y;
        h6 = angka1 + 0.05;

        txtSemen.setText(" ");
        txtPasir.setText("Lem   " + String.format("%.2f", h5) + " kg");
        txtBatu.setText("Parkuet Kayu   " + String.format("%.2f", h6) + " m2");
    }

    //Perhitungan wallpaper

    public void wallpaper() {
        // Glue rate of 0.25, so an area of 20 gives 5.00 kg.
        x = 0.00;
        y = 0.25;
        z = 0.00;

        angka1 = Angka.baca(nomer);


        h5 = angka1 * y;
        h6 = angka1 + 0.05;

        txtSemen.setText(" ");
        txtPasir.setText("Lem   " + String.format("%.2f", h5) + " kg");
        txtBatu.setText("Wallpaper   " + String.format("%.2f", h6) + " m2");
    }



    /**
     * Divides the area by 8, 16, 24, 30 and 36, one divisor per crew line; an area of 48 gives
     * 6.00, 3.00, 2.00, 1.60 and 1.33 days.
     */
    public void waktu(){
        angka1= Angka.baca(nomer);
        w1= angka1/8.00;
        w2= angka1/16.00;
        w3= angka1/24.00;
        w4= angka1/30.00;
        w5= angka1/36.00;

        txtWaktu.setText(String.format("%.2f",w1) + " hari, 1 tukang dan 1 pekerja" + " \n" + String.format("%.2f",w2) + " hari, 2 tukang dan 2 pekerja" + " \n" + String.format("%.2f",w3) + " hari, 3 tukang dan 2 pekerja" + " \n" + String.format("%.2f",w4) + " hari, 4 tukang dan 3 pekerja" + " \n" + String.format("%.2f",w5) + " hari, 5 tukang dan 3 pekerja" + " \n" + " \n" + " \n" + " \n" + " \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }

    /**
     * Ignores any selection equal to the item shown when the listener was created, so picking the
     * initial entry never sets txtCampuran; any other pick copies that item's text there for
     * Hitung to match.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Captured once at construction in onCreate, so this is the spinner's initial item.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
                // jika tidak difungsikan
            } else {
                // Menampilkan Spesifikasi Campuran Terpilih

                Object item = parent.getItemAtPosition(pos);
                txtCampuran.setText(item.toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }





}
