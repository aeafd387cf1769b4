/*
 * Estimates block-wall materials (adhesive mortar in kg and sacks, block count and cubic metres)
 * plus labour days from an area in square metres, typed in or filled in as A times B. The spinner
 * copies the chosen thickness into a label. The calculate button first runs Hitung, which accepts
 * only six exact thickness strings before hitung_hebel parses that label as a number to turn the
 * block count into volume, and then runs waktu on every tap. The banner and interstitial ads are
 * set up in onCreate, and the interstitial is shown before calculating when loaded and on the home
 * button.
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

public class Hebel extends AppCompatActivity {

    TextView txtCampuran,txtSemen,txtPasir,txtWaktu;
    private Spinner spn;


    EditText nomer,a,b;
    ColorDrawable background;

    /**
     * faktorPerekat and faktorHebel are fixed per m2, while faktorM3 is derived from the thickness
     * on each call.
     */
    double faktorPerekat,faktorHebel,faktorM3;
    double angka1,nilaiA,nilaiB,kebutuhanPerekat,kebutuhanHebel,tebal_hebel,luas,jumlahSak, jumlahM3;
    double waktu1,waktu2,waktu3,waktu4,waktu5;
    private AdView mAdView;
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hebel);

        //ID APP
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        //BANNER AD
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ID INTERTITIAL
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        //SPINNER
        spn = findViewById(R.id.spnPondasi);
        // Created after spn is set because the listener reads the current selection when it is
        // constructed.
        spn.setOnItemSelectedListener(new Hebel.ItemSelectedListener());

        //VOLUME PASANGAN HEBEL A x B
        a = findViewById(R.id.a);
        b = findViewById(R.id.b);
        findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HitungVolume();
            }
        });

        nomer = findViewById(R.id.txtAngka1);

        //HASIL HITUNG
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);

        //BTN HITUNG MATERIAL
        findViewById(R.id.btnHitung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
                // Runs even when Hitung only wrote "0" into an empty area field, so it reads
                // whatever Hitung left there.
                waktu();
            }
        });

        //Button HELP
        findViewById(R.id.btnHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Hebel.this, G_Hebel.class);
                startActivity(i);
            }
        });

        //ACTIONBAR
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //Title
        getSupportActionBar().setTitle("Hebel");
    }

    //button back on actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Finishes the activity and then requests the interstitial without checking isLoaded;
            // the superclass call still runs afterwards.
            this.finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    //method spinner
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Snapshot of the selection when the listener is built; choosing an entry with the same
         * text later does not update the label.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int pos, long id) {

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
     * All six accepted strings call the same method, so the chain only filters the label text; any
     * other value, such as the label before a choice, computes no material lines.
     */
    public void Hitung(){
        //validasi nomer kosong
        if (nomer.getText().toString().isEmpty()){
            nomer.setText(String.valueOf(0));
        }else {
            //cek tebal hebel
            if (txtCampuran.getText().toString().equals("7.5")) {
                hitung_hebel();
            }else if (txtCampuran.getText().toString().equals("10")) {
                hitung_hebel();
            }else if (txtCampuran.getText().toString().equals("12.5")) {
                hitung_hebel();
            }else if (txtCampuran.getText().toString().equals("15")) {
                hitung_hebel();
            }else if (txtCampuran.getText().toString().equals("17.5")) {
                hitung_hebel();
            }else if (txtCampuran.getText().toString().equals("20")) {
                hitung_hebel();
            }
         }
    }

    /**
     * Blank A or B becomes "0" before reading; A = 5 and B = 2 writes "10.0" into the area field.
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
     * With thickness t in cm, faktorM3 = (100 / t) × 8.3 blocks per m3, so the volume reduces to
     * area × t / 100. For 10 m2 at t = 10: 40 kg adhesive is 1.00 sack, 83 blocks, and 83 / 83 =
     * 1.00 m3; at t = 7.5 the same 83 blocks give 0.75 m3.
     */
    public void hitung_hebel(){
        faktorPerekat = 4.0; //perekat 4.0 kg
        faktorHebel = 8.3; //hebel biji per m2

        angka1 = Angka.baca(nomer); //luas m2

        // Hitung calls this only after the label matched one of its six numeric strings, so the
        // parse gets one of those values.
        tebal_hebel = Double.parseDouble(txtCampuran.getText().toString()); //tebal hebel
        faktorM3 = (100 / tebal_hebel) * faktorHebel; //faktor m3

        kebutuhanPerekat = angka1 * faktorPerekat; //Kg
        // The block count depends on area alone; thickness changes only the m3 figure.
        kebutuhanHebel = angka1 * faktorHebel; //biji

        jumlahSak = (angka1 * faktorPerekat)/40.0; //sak 40 kg
        jumlahM3 = (angka1 * faktorHebel)/faktorM3; //m3

        txtSemen.setText("Semen perekat  "+String.format("%.2f",kebutuhanPerekat) +" kg,   atau "+ String.format("%.2f",jumlahSak) +" sak 40kg");
        txtPasir.setText("Hebel   "+String.format("%.2f",kebutuhanHebel) +" biji,   atau "+ String.format("%.2f",jumlahM3) +" m3");
    }

    /**
     * Rates rise by 14 m2 per day from 24 to 80; 10 m2 gives 0.42, 0.26, 0.19, 0.15 and 0.13 days.
     */
    public void waktu(){

        angka1 = Angka.baca(nomer);

        waktu1 = (angka1)/24.0; //1 tukang 1 kernet
        waktu2 = (angka1)/38.0; //2 tukang 2 kernet
        waktu3 = (angka1)/52.0; //3 tukang 2 kernet
        waktu4 = (angka1)/66.0; //4 tukang 3 kernet
        waktu5 = (angka1)/80.0; //5 tukang 3 kernet

        txtWaktu.setText(String.format("%.2f",waktu1)+" hari, 1 tukang dan 1 pekerja \n"+String.format("%.2f",waktu2)+" hari, 2 tukang dan 2 pekerja" +
                " \n"+String.format("%.2f",waktu3)+" hari, 3 tukang dan 2 pekerja \n"+String.format("%.2f",waktu4)+" hari, 4 tukang dan 3 pekerja" +
                " \n"+String.format("%.2f",waktu5)+" hari, 5 tukang dan 3 pekerja \n \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");

    }
}
