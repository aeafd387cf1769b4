/*
 * Estimates paint materials and working days for an area in square metres. The user can enter
 * width and length and press OK, so that HitungVolume writes their product into the area field, or
 * can type the area directly. The spinner copies the chosen surface type into txtCampuran.
 * Pressing Hitung rereads the area, runs the material formula whose label matches that text
 * exactly, writes the result to txtSemen and then writes the day estimates to txtWaktu. The area
 * field is the only link between the two buttons, and each formula method reads it again.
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

public class Cat extends AppCompatActivity {

    EditText inputA,inputB, nomer;
    private Spinner spn;
    TextView txtSemen, txtWaktu, txtCampuran;
    ColorDrawable background;


    //banner
    private AdView mAdView;

    //intertisial
    public InterstitialAd mIntertial;

    /**
     * Formula results. Each is assigned and displayed inside one method, so a value only reflects
     * the last run for its surface type.
     */
    double valueA,valueB, area, angka1, basePaintWallKg, topCoatWallKg,
            woodPrimerKg, woodBaseKg, woodTopCoatKg, woodPuttyKg, thinnerKg, polishLiter,
            polishFinishLiter, sandpaperSheets, varnishLiter, dempulKg, sandpaperSheets2, sandpaperSheets3,
            ironBaseKg, ironTopCoatKg, ironThinnerLiter,plamuurWallKg;
    /**
     * Days for five crew sizes, filled in by waktu.
     */
    double workDays1,workDays2,workDays3,workDays4,workDays5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat);
        //banner
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertisial
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mIntertial.loadAd(new AdRequest.Builder().build());

        // The listener is created here, before txtCampuran is looked up, and its constructor
        // records the spinner's selection at this moment.
        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());
        inputA = (EditText) findViewById(R.id.a);
        inputB = (EditText) findViewById(R.id.b);

        txtWaktu=(TextView)findViewById(R.id.wWaktu);

        final Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HitungVolume();

            }
        });
        // Holds the area in square metres. HitungVolume writes it and every formula reads it.
        nomer = (EditText) findViewById(R.id.txtAngka1);

        txtSemen = (TextView)findViewById(R.id.sSemen);
        txtCampuran = (TextView)findViewById(R.id.cCampuran);

        final Button btnHitung = (Button) findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown only if it has loaded, but the calculation runs either way, so a
                // missing ad never blocks the result.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });

        final Button btnHelp = (Button) findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Cat.this, G_Cat.class);
                startActivity(intent);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Pengecatan");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }
    public void Hitung(){
        // An empty area is filled with "0" and nothing else happens on this press. No material or
        // time estimate appears until Hitung is pressed again.
        if(nomer.getText().toString().isEmpty())
        {
            nomer.setText(String.valueOf(0));
        }
        else {
            // The text must equale one of these labels exactly. Inside and outside walls share one
            // formula, as do Plafond and Genteng. Text that matches none of them skips the
            // material step and leaves txtSemen unchanged, but waktu still runs.
            if (txtCampuran.getText().toString().equals("Dinding dalam"))
            {
                cat_dinding();
            }
            else if (txtCampuran.getText().toString().equals("Dinding luar"))
            {
                cat_dinding();
            }
            else if (txtCampuran.getText().toString().equals("Plafond"))

            {
                plafond();
            } else if (txtCampuran.getText().toString().equals("Genteng"))

            {
                plafond();
            } else if (txtCampuran.getText().toString().equals("Kayu di cat"))

            {
                kayu_cat();
            } else if (txtCampuran.getText().toString().equals("Kayu di plitur"))

            {
                kayu_plitur();
            } else if (txtCampuran.getText().toString().equals("Kayu di vernis"))

            {
                kayu_vernis();
            } else if (txtCampuran.getText().toString().equals("Besi"))

            {
                besi();
            }

        waktu();
        }

    }

    public void HitungVolume(){
        // Empty dimensions become "0", and so does non-numeric text when it is read.
        if(inputA.getText().toString().isEmpty())
        {
            inputA.setText(String.valueOf(0));
        }
        if(inputB.getText().toString().isEmpty())
        {
            inputB.setText(String.valueOf(0));
        }

            // Area is width times length. For example, 3 and 4 give 12.0, which is written back as
            // text for Hitung to read.
            valueA =  Angka.baca(inputA);
            valueB = Angka.baca(inputB);

            area = valueA * valueB;
            nomer.setText(String.valueOf(area));

    }
    public void cat_dinding() {
        // Rates are per m². An area of 12 gives 1.20 kg base coat, 3.12 kg top coat and 1.20 kg
        // plamuur.
        angka1 = Angka.baca(nomer);
        basePaintWallKg = angka1 * 0.1;      // Cat dasar
        topCoatWallKg = angka1 * 0.26;       // Cat penutup
        plamuurWallKg = angka1 * 0.1;       // Plamuur

        txtSemen.setText(
                "Cat dasar  " + String.format("%.2f", basePaintWallKg) + " kg,   " +
                        "Cat penutup " + String.format("%.2f", topCoatWallKg) + " kg,   " +
                        "Plamuur " + String.format("%.2f", plamuurWallKg)
        );
    }

    public void plafond() {
        angka1 = Angka.baca(nomer);
        // Uses the wall top-coat rate of 0.26 per m² with no base coat or filler, and stores the
        // result in the wall field.
        topCoatWallKg = angka1 * 0.26;       // Cat

        txtSemen.setText(
                "Cat " + String.format("%.2f", topCoatWallKg) + " kg"
        );
    }

    public void kayu_cat() {
        angka1 = Angka.baca(nomer);
        // For 10 m² this gives 2.00 kg meni, 1.70 kg dasar, 2.60 kg penutup, 1.50 kg plamuur, 0.30
        // kg pengencer and 2.00 sheets of amplas.
        woodPrimerKg = angka1 * 0.2;     // Cat meni
        woodBaseKg = angka1 * 0.17;      // Cat dasar
        woodTopCoatKg = angka1 * 0.26;   // Cat penutup
        woodPuttyKg = angka1 * 0.15;     // Plamuur
        thinnerKg = angka1 * 0.03;       // Pengencer
        sandpaperSheets = angka1 * 0.2;  // Amplas

        txtSemen.setText(
                "Cat meni  " + String.format("%.2f", woodPrimerKg) + " kg,   " +
                        "Cat dasar " + String.format("%.2f", woodBaseKg) + " kg,   " +
                        "Cat penutup " + String.format("%.2f", woodTopCoatKg) + " kg,   " +
                        "Plamuur " + String.format("%.2f", woodPuttyKg) + " kg,   " +
                        "Pengencer " + String.format("%.2f", thinnerKg) + " kg,   " +
                        "Amplas " + String.format("%.2f", sandpaperSheets) + " lembar"
        );
    }

    public void kayu_plitur() {
        angka1 = Angka.baca(nomer);
        // For 10 m² this gives 1.50 l plitur, 3.72 l plitur jadi and 2.00 sheets of amplas.
        polishLiter = angka1 * 0.15;       // Plitur
        polishFinishLiter = angka1 * 0.372; // Plitur jadi
        sandpaperSheets2 = angka1 * 0.2;   // Amplas

        txtSemen.setText(
                "Plitur  " + String.format("%.2f", polishLiter) + " liter,   " +
                        "Plitur jadi " + String.format("%.2f", polishFinishLiter) + " liter,   " +
                        "Amplas " + String.format("%.2f", sandpaperSheets2) + " lembar"
        );
    }

    public void kayu_vernis() {
        angka1 = Angka.baca(nomer);
        // For 10 m² this gives 1.50 l vernis, 0.50 kg dempul and 2.00 sheets of amplas.
        varnishLiter = angka1 * 0.15;      // Vernis
        dempulKg = angka1 * 0.05;          // Dempul
        sandpaperSheets3 = angka1 * 0.2;   // Amplas

        txtSemen.setText(
                "Vernis  " + String.format("%.2f", varnishLiter) + " liter,   " +
                        "Dempul " + String.format("%.2f", dempulKg) + " kg,   " +
                        "Amplas " + String.format("%.2f", sandpaperSheets3) + " lembar"
        );
    }

    public void besi() {
        angka1 = Angka.baca(nomer);
        // For 10 m² this gives 1.10 kg base coat, 2.50 kg top coat and 0.10 l thinner.
        ironBaseKg = angka1 * 0.11;        // Cat dasar
        ironTopCoatKg = angka1 * 0.25;     // Cat penutup
        ironThinnerLiter = angka1 * 0.01;  // Pengencer

        txtSemen.setText(
                "Cat dasar  " + String.format("%.2f", ironBaseKg) + " kg,   " +
                        "Cat penutup " + String.format("%.2f", ironTopCoatKg) + " kg,   " +
                        "Pengencer " + String.format("%.2f", ironThinnerLiter) + " liter"
        );
    }

    public void waktu() {
        angka1 = Angka.baca(nomer);
        // Days are the area divided by a fixed divisor for each crew. An area of 36 gives 1.00 day
        // for the first crew and 0.50 for the second. An area of 0 gives 0.00 for every crew,
        // since no divisor is zero.
        workDays1 = angka1 / 36;
        workDays2 = angka1 / 72;
        workDays3 = angka1 / 98;
        workDays4 = angka1 / 170;
        workDays5 = angka1 / 242;

        // %.2f rounds to two decimals in the device's default locale. The blank lines separate the
        // table from the disclaimer.
        txtWaktu.setText(
                String.format("%.2f", workDays1) + " hari, 1 tukang dan 1 pekerja \n" +
                        String.format("%.2f", workDays2) + " hari, 2 tukang dan 2 pekerja \n" +
                        String.format("%.2f", workDays3) + " hari, 3 tukang dan 2 pekerja \n" +
                        String.format("%.2f", workDays4) + " hari, 4 tukang dan 3 pekerja \n" +
                        String.format("%.2f", workDays5) + " hari, 5 tukang dan 3 pekerja \n \n \n \n \n" +
                        "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan"
        );
    }

    //SPINNER
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener
    {
        /**
         * Read once, when the listener is constructed in onCreate and before any user choice.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            // the initially selected item leaves the text unchanged
            if (!firstItem.equals(String.valueOf(spn.getSelectedItem())))
                {
                txtCampuran.setText(parent.getItemAtPosition(position).toString());
                }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

}
