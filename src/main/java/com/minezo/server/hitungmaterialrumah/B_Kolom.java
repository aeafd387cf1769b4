/*
 * Estimates concrete, main bars, stirrups and work time for concrete columns from the sizes typed
 * into the screen. The OK button multiplies the four size fields into a volume and puts it in
 * nomer. The calculate button reads nomer back and picks a mix method by the label the spinner
 * listener wrote. It then fills the labour-time text. Each mix method also re-reads the size,
 * bar-count and spacing fields to size the iron. Results pass between steps through shared double
 * fields and the text of the views, so the order is OK, then a mix choice, then calculate.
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

public class B_Kolom extends AppCompatActivity {

    /**
     * Shared working values; rebarCount, stirrupLength and stirrupBars are the column-only
     * additions, and all of them are recomputed on each calculate press.
     */
    double cementKg, sandKg, gravelKg, workDays1, workDays2, workDays3, workDays4, workDays5,
            cementBags, gravelTrucks, sandTrucks, wireKg, ironBars, ironLength,
            volume, valueA, valueB, valueC, valueD, spacingValue, rebarCount, angka1,
            stirrupBars, stirrupLength, cementPerM3, sandPerM3, gravelPerM3;

    /**
     * Field e holds the number of main bars per column and field f the stirrup spacing, matching
     * the finds below.
     */
    EditText inputA, inputB, inputC, inputD, inputSpacing, inputRebarCount, nomer;
    ColorDrawable background;
    TextView txtSemen, txtPasir, txtBatu, txtBesi, txtCampuran, txtWaktu;

    AdView mAdView;
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_kolom);

        mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        // The listener's initializer calls spn.getSelectedItem(), so this assignment has to come
        // first or construction fails on a null spinner.
        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        inputA = (EditText) findViewById(R.id.a);
        inputB = (EditText) findViewById(R.id.b);
        inputC = (EditText) findViewById(R.id.c);
        inputD = (EditText) findViewById(R.id.d);
        // The bar count is read as a double, so a fractional entry flows straight into the iron
        // length.
        inputRebarCount = (EditText) findViewById(R.id.e);
        inputSpacing = (EditText) findViewById(R.id.f);

        // OK only fills the volume field; materials are computed separately by the calculate
        // button.
        Button check = (Button) findViewById(R.id.btnOK);
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HitungVolume();

            }

        });

        nomer = (EditText) findViewById(R.id.txtAngka1);
        txtSemen = (TextView) findViewById(R.id.sSemen);
        txtPasir = (TextView) findViewById(R.id.pPasir);
        txtBatu = (TextView) findViewById(R.id.bKali);
        txtBesi = (TextView) findViewById(R.id.bBesi);
        txtCampuran = (TextView) findViewById(R.id.cCampuran);
        txtWaktu = (TextView) findViewById(R.id.wWaktu);

        // The interstitial is shown only if loaded, and Hitung runs in either case.
        Button check1 = (Button) findViewById(R.id.btnHitung);
        check1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();

            }

        });
        Button help = (Button) findViewById(R.id.btnHelp);
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=t5isU-IJUpk"));
                startActivity(browserIntent);

            }

        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kolom Beton");

    }

    /**
     * Pressing the up arrow finishes the activity, then shows the interstitial, then lets the
     * superclass handle the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: //Balik ke activity sebelumnya
                finish();
                mIntertial.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private Spinner spn;

    /**
     * The volume comes from the nomer text, not the volume field, so hand-entered volumes are
     * honoured; an empty nomer is set to "0" and the press computes nothing further.
     */
    public void Hitung() {
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else {

            // The label is compared character for character with the spinner entries, so changing
            // the entry text changes which branch, if any, runs.
            if (txtCampuran.getText().toString().equals("1 : 2 : 3 = K175")) {
                campuran_1_2_3();
            } else if (txtCampuran.getText().toString().equals("1 : 3 : 5")) {
                campuran_1_3_5();
            }

            waktu();
        }

    }

    /**
     * Blank size fields are set to "0" in the view before parsing, and so is non-numeric text.
     */
    public void HitungVolume() {

        if (inputA.getText().toString().isEmpty()) {
            inputA.setText(String.valueOf(0));
        }
        if (inputB.getText().toString().isEmpty()) {
            inputB.setText(String.valueOf(0));
        }
        if (inputC.getText().toString().isEmpty()) {
            inputC.setText(String.valueOf(0));
        }
        if (inputD.getText().toString().isEmpty()) {
            inputD.setText(String.valueOf(0));
        }
        // The mix methods read these fields again for the iron and stirrup estimates, so those
        // follow the text now in the size fields.
        valueA = Angka.baca(inputA);
        valueB = Angka.baca(inputB);
        valueC = Angka.baca(inputC);
        valueD = Angka.baca(inputD);

        // Column volume is width × depth × height × count; for example 0.3 × 0.3 × 3 × 2 gives
        // 0.54 m³.
        volume = valueA * valueB * valueC * valueD;

        nomer.setText(String.valueOf(volume));
    }

    /**
     * Mix 1:2:3 uses 326 kg of cement, 760 kg of sand and 1029 kg of gravel per m³; 0.54 m³ needs
     * 176.04 kg of cement, or 4.40 bags of 40 kg.
     */
    public void campuran_1_2_3() {

        cementPerM3 = 326;
        sandPerM3 = 760;
        gravelPerM3 = 1029;
        // Re-read so that a volume edited by hand after OK is the one used.
        angka1 = Angka.baca(nomer);

        cementKg = angka1 * cementPerM3;
        sandKg = angka1 * sandPerM3;
        gravelKg = angka1 * gravelPerM3;

        // Trucks assume 7000 kg a load; 0.54 m³ of sand is 410.4 kg, or about 0.06 truck.
        cementBags = angka1 * cementPerM3 / 40;
        sandTrucks = angka1 * sandPerM3 / 7000;
        gravelTrucks = angka1 * gravelPerM3 / 7000;

        // Tie wire is 3 kg for each m³, independent of bar count.
        wireKg = angka1 * 3;

        if (inputRebarCount.getText().toString().isEmpty()) {
            inputRebarCount.setText(String.valueOf(0));
        }
        if (inputSpacing.getText().toString().isEmpty()) {
            inputSpacing.setText(String.valueOf(0));
        }

        // Blank bar-count or spacing fields become "0". A spacing of 0 makes the stirrup division
        // give Infinity rather than throw.
        rebarCount = Angka.baca(inputRebarCount);
        spacingValue = Angka.baca(inputSpacing);
        valueA = Angka.baca(inputA);
        valueB = Angka.baca(inputB);
        valueC = Angka.baca(inputC);
        valueD = Angka.baca(inputD);

        // Example with C=3, D=2 and 4 bars: 24 m, or 2 bars of 12 m.
        ironLength = valueC * valueD * rebarCount;
        // Each stirrup is a loop around the column inset by 0.1 on every side, with 0.1 added for
        // the hook, and there are C/spacing loops per column. For example A=B=0.3, C=3, spacing
        // 0.15 and D=2 give 0.9 m × 20 × 2 = 36 m.
        stirrupLength = ((valueA - 0.1) * 2 + (valueB - 0.1) * 2 + 0.1) * (valueC / spacingValue) * valueD;
        ironBars = ironLength / 12;
        // Both main bars and stirrups are counted in 12 m lengths, so 36 m of stirrup is 3 bars.
        stirrupBars = stirrupLength / 12;

        txtSemen.setText("Semen  " + String.format("%.2f", cementKg) + " kg,  " + "  atau " + String.format("%.2f", cementBags) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", sandKg) + " kg,  " + "  atau " + String.format("%.2f", sandKg / 1000) + " ton,  " + "  atau " + String.format("%.2f", sandTrucks) + " truk**");
        txtBatu.setText("Split/ Kricak   " + String.format("%.2f", gravelKg) + " kg,  " + "  atau " + String.format("%.2f", gravelKg / 1000) + " ton,  " + "  atau " + String.format("%.2f", gravelTrucks) + " truk**");
        txtBesi.setText("Besi  " + String.format("%.2f", ironLength) + " m,  " + "  atau " + String.format("%.2f", ironBars) + " lonjor, " + "Begel " + String.format("%.2f", stirrupLength) + " m,  " + "  atau " + String.format("%.2f", stirrupBars) + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat " + String.format("%.2f", wireKg) + " kg");

    }

    /**
     * Identical to the 1:2:3 method except for the per-m³ weights, so any change to the iron
     * formulas must be made in both.
     */
    public void campuran_1_3_5() {

        cementPerM3 = 267;
        sandPerM3 = 800;
        gravelPerM3 = 1333;
        angka1 = Angka.baca(nomer);

        cementKg = angka1 * cementPerM3;
        sandKg = angka1 * sandPerM3;
        gravelKg = angka1 * gravelPerM3;

        cementBags = angka1 * cementPerM3 / 40;
        sandTrucks = angka1 * sandPerM3 / 7000;
        gravelTrucks = angka1 * gravelPerM3 / 7000;

        wireKg = angka1 * 3;

        if (inputRebarCount.getText().toString().isEmpty()) {
            inputRebarCount.setText(String.valueOf(0));
        }
        if (inputSpacing.getText().toString().isEmpty()) {
            inputSpacing.setText(String.valueOf(0));
        }

        rebarCount = Angka.baca(inputRebarCount);
        spacingValue = Angka.baca(inputSpacing);
        valueA = Angka.baca(inputA);
        valueB = Angka.baca(inputB);
        valueC = Angka.baca(inputC);
        valueD = Angka.baca(inputD);

        // Main bars run the full height of every column: height × count × bars per column.
        ironLength = valueC * valueD * rebarCount;
        stirrupLength = ((valueA - 0.1) * 2 + (valueB - 0.1) * 2 + 0.1) * (valueC / spacingValue) * valueD;
        ironBars = ironLength / 12;
        stirrupBars = stirrupLength / 12;

        txtSemen.setText("Semen  " + String.format("%.2f", cementKg) + " kg,  " + "  atau " + String.format("%.2f", cementBags) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", sandKg) + " kg,  " + "  atau " + String.format("%.2f", sandKg / 1000) + " ton,  " + "  atau " + String.format("%.2f", sandTrucks) + " truk**");
        txtBatu.setText("Split/ Kricak   " + String.format("%.2f", gravelKg) + " kg,  " + "  atau " + String.format("%.2f", gravelKg / 1000) + " ton,  " + "  atau " + String.format("%.2f", gravelTrucks) + " truk**");
        txtBesi.setText("Besi  " + String.format("%.2f", ironLength) + " m,  " + "  atau " + String.format("%.2f", ironBars) + " lonjor, " + "Begel " + String.format("%.2f", stirrupLength) + " m,  " + "  atau " + String.format("%.2f", stirrupBars) + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat " + String.format("%.2f", wireKg) + " kg");

    }


    /**
     * Days for five crew sizes, each with an assumed output of 0.5 to 2.5 m³ a day.
     */
    public void waktu() {

        angka1 = Angka.baca(nomer);

        // For 0.54 m³ these give 1.08, 0.54, 0.36, 0.27 and 0.22 days.
        workDays1 = angka1 / 0.5;
        workDays2 = angka1 / 1;
        workDays3 = angka1 / 1.5;
        workDays4 = angka1 / 2;
        workDays5 = angka1 / 2.5;

        txtWaktu.setText(String.format("%.2f", workDays1) + " hari, 1 tukang dan 1 pekerja \n" +
                String.format("%.2f", workDays2) + " hari, 2 tukang dan 2 pekerja \n" +
                String.format("%.2f", workDays3) + " hari, 3 tukang dan 2 pekerja \n" +
                String.format("%.2f", workDays4) + " hari, 4 tukang dan 3 pekerja \n" +
                String.format("%.2f", workDays5) + " hari, 5 tukang dan 3 pekerja \n \n \n \n \n" +
                "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }

    /**
     * Treats the item showing when the listener was created as a placeholder, and copies any other
     * choice into the mix label.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        //get strings of first item
        String firstItem = String.valueOf(spn.getSelectedItem());

        /**
         * Compares against the current spinner item rather than arg2, so returning to the first
         * item leaves the previous label unchanged.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int arg2, long arg3) {
            // Shows the chosen mix unless the spinner is still on its first item
            if (!firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
                // This text becomes the key that Hitung matches to pick the mix method.
                txtCampuran.setText(arg0.getItemAtPosition(arg2).toString());

            }

        }

        /**
         * No selection leaves the existing label and mix choice as they were.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

}
