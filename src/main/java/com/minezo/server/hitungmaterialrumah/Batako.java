/*
 * Estimates cement, sand and concrete blocks for a block wall, plus labour days, with a banner ad
 * and an interstitial ad. The OK button runs HitungVolume, which multiplies the two size fields
 * and writes the result into nomer. The calculate button runs Hitung, which reads nomer back, runs
 * the mix method whose label equals the text the spinner put into txtCampuran, and then runs
 * waktu. nomer is the only value passed between the two buttons, so a hand-typed value there is
 * used as is.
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

/**
 * Block wall calculator. The wall area is length × width, and every mix rate is per
 * square metre.
 */
public class Batako extends AppCompatActivity {

    private Spinner mixSpinner;
    private AdView mAdView;
    public InterstitialAd mIntertial;
    EditText lengthInput, widthInput,
            nomer;
    TextView txtSemen,
            txtPasir,
            txtBatu,
            txtCampuran,
            txtWaktu;

    ColorDrawable background;

    /**
     * Working values shared by the methods. Each method assigns what it uses before reading it, so
     * only the text in nomer carries over between calls.
     */
    double cementKg,
            sandM3,
            blockCount,
            area,
            cementSacks,
            sandTrucks,
            workDays1,
            workDays2,
            workDays3,
            workDays4,
            workDays5,
            angka1,
            cementRatio, sandRatio, blockRatio,
            length, width;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batako);

        // Both ads are requested once per creation of this screen. The interstitial is not
        // requested again in this class.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest2);

        mixSpinner = (Spinner) findViewById(R.id.spnPondasi);
        // The listener must be built after mixSpinner is assigned, because its field initializer
        // reads mixSpinner's selection.
        mixSpinner.setOnItemSelectedListener(new Batako.ItemSelectedListener());

        lengthInput = findViewById(R.id.a);
        widthInput = findViewById(R.id.b);
        Button okBtn = (Button) findViewById(R.id.btnOK);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                HitungVolume();
            }
        });

        nomer = findViewById(R.id.txtAngka1);
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);
        Button hitung = (Button) findViewById(R.id.btnHitung);
        hitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The ad is shown only if it has already loaded. Hitung runs regardless.
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });

        Button helpb = (Button) findViewById(R.id.btnHelp);
        helpb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Help opens the G_Batako screen inside the app and, unlike the calculate button,
                // shows no interstitial.
                Intent G_Batako=new Intent(Batako.this, G_Batako.class);
                startActivity(G_Batako);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Batako");

    }

    /**
     * Copies the picked mix label into txtCampuran for Hitung to match. A pick whose text equals
     * the item selected when the listener was built leaves txtCampuran unchanged, even after
     * another mix was chosen.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        // ignores the initial selection made when the listener is attached
        String firstItem = String.valueOf(mixSpinner.getSelectedItem());
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (firstItem.equals(String.valueOf(mixSpinner.getSelectedItem())))
            {
            }
            else
            {
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu){
        int id = menu.getItemId();
        // The up arrow arrives as android.R.id.home. The screen is finished, the interstitial
        // shown, and the event still passed to the superclass.
        if (id == android.R.id.home){
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * Four labels are recognised, each matched exactly. An empty nomer is only set to 0 and
     * nothing is computed. An unknown label leaves the material lines untouched while waktu still
     * fills in the days.
     */
    public void Hitung(){
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        }
        else{
            if(txtCampuran.getText().toString().equals("1 : 3")){
                campuran_1_3();
            }
            else if(txtCampuran.getText().toString().equals("1 : 4")){
                campuran_1_4();
            }
            else if(txtCampuran.getText().toString().equals("1 : 6")){
                campuran_1_6();
            }
            else if(txtCampuran.getText().toString().equals("1 : 8")){
                campuran_1_8();
            }
            waktu();
        }
    }

    public void HitungVolume(){
        if (lengthInput.getText().toString().isEmpty())
            lengthInput.setText(String.valueOf(0));
        if (widthInput.getText().toString().isEmpty())
            widthInput.setText(String.valueOf(0));

        length = Angka.baca(lengthInput);
        width = Angka.baca(widthInput);

        // Empty fields were set to "0" so Angka.baca never gets an empty field. Example: 5 by 3
        // gives 15, written as the raw double text "15.0".
        area = length * width;

        nomer.setText(String.valueOf(area));
    }

    /**
     * Per square metre: cementRatio kg of cement, sandRatio m3 of sand and blockRatio blocks.
     * blockRatio is 12.5 in every mix.
     */
    public void campuran_1_3(){

        cementRatio = 3;
        sandRatio = 0.007;
        blockRatio = 12.5;

        // Example: an area of 15 gives 45 kg cement, about 0.105 m3 of sand and 187.5 blocks.
        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandM3 = angka1 * sandRatio;
        blockCount = angka1 * blockRatio;

        // Cement kg divided by 40 gives sacks, and sand m3 divided by 7 gives trucks. So 15 shows
        // as 1.13 sacks and about 0.015 trucks.
        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7;

        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandM3 )+ " m3,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        // The block count is printed with two decimals, so 187.5 shows as 187.50.
        txtBatu.setText("Batako uk. 10x20x40 cm   " +String.format("%.2f", blockCount )+ " biji");
    }

    /**
     * Same steps as campuran_1_3 with 2.4 kg cement and 0.0075 m3 sand. For 15 that is 36 kg, 0.90
     * sacks and 0.1125 m3.
     */
    public void campuran_1_4(){

        cementRatio = 2.4;
        sandRatio = 0.0075;
        blockRatio = 12.5;

        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandM3 = angka1 * sandRatio;
        blockCount = angka1 * blockRatio;

        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7;

        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandM3 )+ " m3,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        txtBatu.setText("Batako uk. 10x20x40 cm   " +String.format("%.2f", blockCount )+ " biji");
    }

    /**
     * The four mix methods differ only in cementRatio and sandRatio, so a change to the display
     * must be repeated in each. For 15, these rates give 26.1 kg, shown as 0.65 sacks, and 0.129
     * m3.
     */
    public void campuran_1_6(){

        cementRatio = 1.74;
        sandRatio = 0.0086;
        blockRatio = 12.5;

        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandM3 = angka1 * sandRatio;
        blockCount = angka1 * blockRatio;

        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7;

        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandM3 )+ " m3,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        txtBatu.setText("Batako uk. 10x20x40 cm   " +String.format("%.2f", blockCount )+ " biji");
    }

    /**
     * The lowest cement rate of the four. For 15, that is 20.4 kg, 0.51 sacks and 0.135 m3 of
     * sand.
     */
    public void campuran_1_8(){

        cementRatio = 1.36;
        sandRatio = 0.009;
        blockRatio = 12.5;

        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandM3 = angka1 * sandRatio;
        blockCount = angka1 * blockRatio;

        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7;

        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandM3 )+ " m3,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        txtBatu.setText("Batako uk. 10x20x40 cm   " +String.format("%.2f", blockCount )+ " biji");
    }



    /**
     * Divides the area by 20, 40, 60, 80 or 100 for the five crews listed. 15 shows as 0.75, 0.38,
     * 0.25, 0.19 and 0.15 days, formatted but not rounded up to whole days.
     */
    public void waktu(){

        angka1 = Angka.baca(nomer);
        workDays1 =  (angka1 / 20);
        workDays2 =  (angka1 / 40);
        workDays3 = (angka1 / 60);
        workDays4 = (angka1 / 80);
        workDays5 = (angka1 / 100);
        txtWaktu.setText(String.format("%.2f", workDays1 )+ " hari, 1 tukang dan 1 pekerja" + " \n"
                + String.format("%.2f", workDays2 )+ " hari, 2 tukang dan 2 pekerja" + " \n"
                + String.format("%.2f", workDays3 )+ " hari, 3 tukang dan 2 pekerja" + " \n"
                + String.format("%.2f", workDays4 )+ " hari, 4 tukang dan 3 pekerja" + " \n"
                + String.format("%.2f", workDays5 )+ " hari, 5 tukang dan 3 pekerja" + " \n"
                + " \n"
                + " \n"
                + " \n"
                + " \n"
                + "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }
}
