/*
 * Estimates concrete, steel and labour for a reinforced concrete beam. The OK button multiplies
 * the three dimension fields into a volume and writes it into nomer. The Hitung button shows an
 * interstitial if one is loaded. Hitung then picks a mix formula by the exact text the spinner
 * copied into cCampuran, and when nomer is non-empty it follows with waktu. The mix methods take
 * the concrete volume from nomer and reread the dimension, bar-count and spacing fields for rebar
 * and stirrups, filling four result labels. waktu fills the labour label, and each call overwrites
 * the shared double fields.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

public class B_Balok extends AppCompatActivity {
    private Spinner spn;
    EditText nomer;
    EditText inputHeight, inputWidth, inputLength;
    EditText inputRebarCount, inputStirrupSpacing;
    TextView txtSemen, txtPasir, txtBatu, txtBesi, txtCampuran, txtWaktu;

    AdView mAdView;

    public InterstitialAd mIntertial;

    /**
     * HitungVolume sets these, and each mix method sets them again from the same fields. If the
     * dimensions are edited after OK is pressed, the steel amounts change but the volume in nomer
     * does not.
     */
    double height, width, length, volume;
    double rebarCount, stirrupSpacing;
    double angka1;
    double workDaysCrew1, workDaysCrew2, workDaysCrew3, workDaysCrew4, workDaysCrew5;
    double cementRatio, sandRatio, gravelRatio;
    double cementKg, sandKg, gravelKg, wireKg;
    double cementSacks, sandTrucks, gravelTrucks;
    double rebarLength, stirrupLength;
    double rebarBatches, stirrupBatches;

    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_balok);

        mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest ad = new AdRequest.Builder().build();
        mIntertial.loadAd(ad);

        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());
        inputHeight = (EditText) findViewById(R.id.a);
        inputWidth = (EditText) findViewById(R.id.b);
        inputLength = (EditText) findViewById(R.id.c);
        inputRebarCount = (EditText) findViewById(R.id.e);
        inputStirrupSpacing = (EditText) findViewById(R.id.f);

        final Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides filling the volume field, this stores height, width and length in fields
                // that the mix methods reuse for rebar and stirrups.
                HitungVolume();
            }
        });

        nomer = (EditText) findViewById(R.id.txtAngka1);

        Button btn2 = (Button) findViewById(R.id.btnHelp);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                // The help button shows the interstitial first if it is ready, then opens a web
                // page with ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.youtube.com/watch?v=t5isU-IJUpk"));
                startActivity(i);
            }

        });

        txtSemen = (TextView) findViewById(R.id.sSemen);
        txtPasir = (TextView) findViewById(R.id.pPasir);
        txtBatu = (TextView) findViewById(R.id.bKali);
        txtBesi = (TextView) findViewById(R.id.bBesi);
        txtCampuran = (TextView) findViewById(R.id.cCampuran);
        txtWaktu = (TextView) findViewById(R.id.wWaktu);

        final Button btn = (Button) findViewById(R.id.btnHitung);
        btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The ad is shown without waiting for it to close, so the labels are already
                // filled behind it.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balok Beton");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // The home arrow finishes the activity and then shows the interstitial. The superclass
            // result is still returned.
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    // Copies the chosen mix into the label once the selection differs from the initial item
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * This is read once, when the listener is constructed, which is why onCreate assigns spn
         * before creating the listener. Picking the initial item again later leaves the label
         * unchanged.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
            } else {
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * If nomer is empty, it is set to "0" and that click computes nothing. Otherwise waktu runs
     * even when the label matches neither mix, so the labour line can update while the material
     * labels keep older results.
     */
    public void Hitung() {

        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else {
            // The label is compared with equals, so it must match the spinner text exactly,
            // including the spaces around the colons.
            if (txtCampuran.getText().toString().equals("1 : 2 : 3 = K175")) {
                campuran_1_2_3();
            } else if (txtCampuran.getText().toString().equals("1 : 3 : 5")) {
                campuran_1_3_5();
            }
            waktu();
        }
    }

    /**
     * Empty dimensions become 0 before parsing, so the volume is then 0. Example: 0.3 x 0.2 x 4
     * gives 0.24. It is written back with String.valueOf, so the dot-decimal text parses again in
     * the mix methods.
     */
    public void HitungVolume() {
        if (inputHeight.getText().toString().isEmpty())
            inputHeight.setText(String.valueOf(0));
        if (inputWidth.getText().toString().isEmpty())
            inputWidth.setText(String.valueOf(0));
        if (inputLength.getText().toString().isEmpty())
            inputLength.setText(String.valueOf(0));

        height = Angka.baca(inputHeight);
        width = Angka.baca(inputWidth);
        length = Angka.baca(inputLength);
        volume = height * width * length;
        // The mix methods and waktu take the volume from nomer, so OK must be pressed before a
        // change in dimensions reaches the concrete and labour amounts.
        nomer.setText(String.valueOf(volume));

    }

    /**
     * Amounts per unit of volume for this mix. Volume 0.24 gives 78.24 kg cement and 1.96 sak
     * (divided by 40). Sand is 182.40 kg, 0.18 ton (divided by 1000) or 0.03 truk (divided by
     * 7000). Wire is 0.72 kg.
     */
    public void campuran_1_2_3() {
        cementRatio = 326.0;
        sandRatio = 760.0;
        gravelRatio = 1029.0;

        angka1 = Angka.baca(nomer);

        cementKg = angka1 * cementRatio;
        sandKg = angka1 * sandRatio;
        // With a volume of 0.24, gravel comes to 246.96 kg, 0.25 ton or 0.04 truk, using the same
        // 1000 and 7000 divisors as sand.
        gravelKg = angka1 * gravelRatio;
        cementSacks = angka1 * cementRatio / 40.0;
        sandTrucks = angka1 * sandRatio / 7000.0;
        gravelTrucks = angka1 * gravelRatio / 7000.0;
        wireKg = angka1 * 3.0;

        // Empty bar-count and spacing fields are set to "0" so the user sees the value that was
        // used. A spacing of 0 leads to the Infinity or NaN case described below.
        if (inputRebarCount.getText().toString().isEmpty())
            inputRebarCount.setText(String.valueOf(0));
        if (inputStirrupSpacing.getText().toString().isEmpty())
            inputStirrupSpacing.setText(String.valueOf(0));

        rebarCount = Angka.baca(inputRebarCount);
        stirrupSpacing = Angka.baca(inputStirrupSpacing);
        height = Angka.baca(inputHeight);
        width = Angka.baca(inputWidth);
        length = Angka.baca(inputLength);

        // height, width and length are read from the size fields again. Example: 4 bars with
        // length 4 give 16 m, or 1.33 lonjor at 12 m per lonjor.
        rebarLength = rebarCount * length;
        // Each stirrup takes height and width each reduced by 0.10, doubled, summed, plus 0.1,
        // repeated length/spacing times. With 0.3, 0.2, 4 and 0.15 that is 0.7 x 26.67, about
        // 18.67 m or 1.56 lonjor. A spacing of 0, the default for an empty field, gives Infinity
        // in double arithmetic. If length is also 0 it gives NaN. Nothing throws.
        stirrupLength = (2 * (height - 0.10) + 2 * (width - 0.10) + 0.1) * (length / stirrupSpacing);
        // The lonjor counts are left fractional and are not rounded up to whole bars.
        rebarBatches = rebarLength / 12.0;
        stirrupBatches = stirrupLength / 12.0;

        txtSemen.setText("Semen  " + String.format("%.2f", cementKg) + " kg,   atau "
                + String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", sandKg) + " kg,   atau "
                + String.format("%.2f", sandKg / 1000) + " ton,   atau "
                + String.format("%.2f", sandTrucks) + " truk**");
        txtBatu.setText("Split/ Kricak   " + String.format("%.2f", gravelKg) + " kg,   atau "
                + String.format("%.2f", gravelKg / 1000) + " ton,   atau "
                + String.format("%.2f", gravelTrucks) + " truk**");
        // %.2f prints Infinity or NaN as those words, so a zero spacing shows up as text in the
        // steel label.
        txtBesi.setText("Besi  " + String.format("%.2f", rebarLength) + " m,   atau "
                + String.format("%.2f", rebarBatches) + " lonjor, Begel "
                + String.format("%.2f", stirrupLength) + " m,   atau "
                + String.format("%.2f", stirrupBatches)
                + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat "
                + String.format("%.2f", wireKg) + " kg");
    }

    /**
     * This is the leaner mix. A volume of 0.24 gives 64.08 kg cement or 1.60 sak, 192.00 kg sand
     * or 0.03 truk, and 319.92 kg gravel or 0.05 truk. Wire stays at 3 per unit of volume, which
     * is 0.72 kg, and the steel steps match campuran_1_2_3.
     */
    public void campuran_1_3_5() {
        cementRatio = 267;
        sandRatio = 800;
        gravelRatio = 1333;

        angka1 = Angka.baca(nomer);

        cementKg = angka1 * cementRatio;
        sandKg = angka1 * sandRatio;
        gravelKg = angka1 * gravelRatio;
        cementSacks = angka1 * cementRatio / 40.0;
        sandTrucks = angka1 * sandRatio / 7000.0;
        gravelTrucks = angka1 * gravelRatio / 7000.0;
        wireKg = angka1 * 3.0;

        if (inputRebarCount.getText().toString().isEmpty())
            inputRebarCount.setText(String.valueOf(0));
        if (inputStirrupSpacing.getText().toString().isEmpty())
            inputStirrupSpacing.setText(String.valueOf(0));

        rebarCount = Angka.baca(inputRebarCount);
        stirrupSpacing = Angka.baca(inputStirrupSpacing);
        height = Angka.baca(inputHeight);
        width = Angka.baca(inputWidth);
        length = Angka.baca(inputLength);

        // Same rule as in campuran_1_2_3: length and the cross dimensions come from their
        // fields, and a spacing of 0 yields Infinity or NaN rather than an exception.
        rebarLength = rebarCount * length;
        stirrupLength = (2 * (height - 0.10) + 2 * (width - 0.10) + 0.1) * (length / stirrupSpacing);
        rebarBatches = rebarLength / 12.0;
        stirrupBatches = stirrupLength / 12.0;

        txtSemen.setText("Semen  " + String.format("%.2f", cementKg) + " kg,   atau "
                + String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", sandKg) + " kg,   atau "
                + String.format("%.2f", sandKg / 1000) + " ton,   atau "
                + String.format("%.2f", sandTrucks) + " truk**");
        txtBatu.setText("Split/ Kricak   " + String.format("%.2f", gravelKg) + " kg,   atau "
                + String.format("%.2f", gravelKg / 1000) + " ton,   atau "
                + String.format("%.2f", gravelTrucks) + " truk**");
        txtBesi.setText("Besi  " + String.format("%.2f", rebarLength) + " m,   atau "
                + String.format("%.2f", rebarBatches) + " lonjor, Begel "
                + String.format("%.2f", stirrupLength) + " m,   atau "
                + String.format("%.2f", stirrupBatches)
                + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat "
                + String.format("%.2f", wireKg) + " kg");
    }

    /**
     * The volume in nomer is divided by one divisor per crew size, so larger crews take fewer
     * days. A volume of 0.24 gives 0.48, 0.24, 0.16, 0.12 and 0.10 hari, and a volume of 0 gives 0
     * days for every crew.
     */
    public void waktu() {
        angka1 = Angka.baca(nomer);
        workDaysCrew1 = angka1 / 0.5;
        workDaysCrew2 = angka1 / 1.0;
        workDaysCrew3 = angka1 / 1.5;
        workDaysCrew4 = angka1 / 2.0;
        workDaysCrew5 = angka1 / 2.5;

        // Each crew line ends in a newline so the five estimates stack in one TextView, followed
        // by the closing note.
        txtWaktu.setText(String.format("%.2f", workDaysCrew1) + " hari, 1 tukang dan 1 pekerja \n"
                + String.format("%.2f", workDaysCrew2) + " hari, 2 tukang dan 2 pekerja \n"
                + String.format("%.2f", workDaysCrew3) + " hari, 3 tukang dan 2 pekerja \n"
                + String.format("%.2f", workDaysCrew4) + " hari, 4 tukang dan 3 pekerja \n"
                + String.format("%.2f", workDaysCrew5) + " hari, 5 tukang dan 3 pekerja \n"
                +" \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }
}
