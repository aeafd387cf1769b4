/*
 * Estimates roofing materials from two numbers typed by the user, for whichever roof covering the
 * spinner has copied into the cCampuran label. The Hitung button shows an interstitial ad if one
 * has loaded and then calls Hitung. Once both inputs are non-empty, Hitung picks one of seven
 * formula methods by exact match on that label's text. Each formula reads both inputs into the
 * shared angka1 and angka2 fields and overwrites the three result labels. The first input drives
 * the covering and framing, and the second drives the ridge pieces and, for clay and concrete
 * tiles, cement and sand. The help button opens G_Atap.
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

public class Atap extends AppCompatActivity {
    private Spinner spn;
    EditText nomer,nomer2;
    TextView txtSemen, txtPasir, txtBatu, txtCampuran;
    /**
     * Every formula method overwrites both of these before using them, so no value carries over
     * from an earlier click.
     */
    double angka1,angka2;

    public InterstitialAd mIntertial;
    private AdView mAdView;
    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atap);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest ad = new AdRequest.Builder().build();
        // The interstitial is requested only here. Later clicks show it only when isLoaded reports
        // it ready.
        mIntertial.loadAd(ad);

        spn = (Spinner) findViewById(R.id.spnPondasi);
        // The listener is built after spn is found because its firstItem field reads spn's current
        // selection when the listener is constructed.
        spn.setOnItemSelectedListener(new ItemSelectedListener());
        nomer = (EditText) findViewById(R.id.txtAngka1);
        nomer2 = (EditText) findViewById(R.id.txtAngka2);

        txtSemen = (TextView) findViewById(R.id.sSemen);
        txtPasir = (TextView) findViewById(R.id.pPasir);
        txtBatu = (TextView) findViewById(R.id.bKali);
        txtCampuran = (TextView) findViewById(R.id.cCampuran);

        final Button btn = (Button) findViewById(R.id.btnHitung);
        btn.setOnClickListener( new View.OnClickListener(){

            public void onClick(View v) {
                // The ad is shown without waiting for it to close, so Hitung fills the labels
                // behind it on the same click.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });
        final Button btn2 = (Button) findViewById(R.id.btnHelp);
        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Atap.this, G_Atap.class);
                startActivity(i);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Atap");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity and then shows the interstitial. The item is still
        // passed on to the superclass, and that result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    // Copies the chosen roof type into the label once the selection differs from the initial item
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * This is captured once, when onCreate builds the listener. If the user later picks that
         * same initial item again, the label keeps whatever it showed before.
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
     * Empty fields are filled one per click. If nomer is empty, only nomer gets "0" and nothing is
     * computed. The next click may fill nomer2 the same way, and only a click with both fields
     * non-empty reaches the formulas. If the label matches none of the seven names, the results
     * are left as they were.
     */
    public void Hitung() {

        if (nomer.getText().toString().isEmpty()){
            nomer.setText(String.valueOf(0));
        } else if(nomer2.getText().toString().isEmpty()){
            nomer2.setText(String.valueOf(0));
        } else if (txtCampuran.getText().toString().equals("Genteng biasa")) {
            genteng_biasa();
        } else if (txtCampuran.getText().toString().equals("Genteng glazuur")) {
            genteng_glazuur();
        } else if (txtCampuran.getText().toString().equals("Genteng beton")) {
            genteng_beton();
        } else if (txtCampuran.getText().toString().equals("Genteng metal/Multiroof")) {
            genteng_metal();
        } else if (txtCampuran.getText().toString().equals("Galvalum/Spandek")) {
            galvalum();
        } else if (txtCampuran.getText().toString().equals("Asbes gelombang kecil")) {
            asbes();
        } else if (txtCampuran.getText().toString().equals("Asbes gelombang besar")) {
            asbes2();
        }


    }

    /**
     * Per-unit rates on the inputs: angka1 = 10 gives 250 tiles, 0.11 m3 kaso, 0.07 m3 reng and 0.45
     * kg nails; angka2 = 4 gives 20 kerpus, 32 kg cement and 0.13 m3 sand. A field that holds no
     * number reads as 0.
     */
    public void genteng_biasa() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        // %.2f keeps two decimals even for whole-piece counts, so an input of 10 shows 250.00
        // biji. String.format uses the default locale, so the decimal mark may be a comma.
        txtSemen.setText("Genteng  " + String.format("%.2f", (angka1 * 25)) + " biji");

        txtPasir.setText("Kaso 5x7 cm "+String.format("%.2f", (angka1 * 0.011)) + " m3,   reng 2x3 cm "
                +String.format("%.2f", (angka1 * 0.007))+" m3,   Paku 5 dan 10 cm "
                +String.format("%.2f", (angka1 * 0.045))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 5)) + " biji,   semen "
                +String.format("%.2f", (angka2 * 8))+" kg,   Pasir"
                +String.format("%.2f", (angka2 * 0.032))+" m3");

    }

    /**
     * Same rates as genteng_biasa: cement and sand scale with the second input, as kerpus does.
     */
    public void genteng_glazuur() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Genteng  " + String.format("%.2f", (angka1 * 25)) + " biji");

        txtPasir.setText("Kaso 5x7 cm "+String.format("%.2f", (angka1 * 0.011)) + " m3,   reng 2x3 cm "
                +String.format("%.2f", (angka1 * 0.007))+" m3,   Paku 5 dan 10 cm "
                +String.format("%.2f", (angka1 * 0.045))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 5)) + " biji,   semen "
                +String.format("%.2f", (angka2 * 8))+" kg,   Pasir"
                +String.format("%.2f", (angka2 * 0.032))+" m3");
    }

    /**
     * Concrete tile rates: angka1 = 10 gives 110 tiles, 0.14 m3 kaso, 0.57 m3 of the larger 3x4 cm
     * reng and 0.25 kg nails. angka2 = 4 gives 14 kerpus, 43.20 kg cement and 0.13 m3 sand.
     */
    public void genteng_beton() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Genteng  " + String.format("%.2f", (angka1 * 11)) + " biji");

        txtPasir.setText("Kaso 5x7 cm "+String.format("%.2f", (angka1 * 0.014)) + " m3,   reng 3x4 cm "
                +String.format("%.2f", (angka1 * 0.057))+" m3,   Paku 5 dan 10 cm "
                +String.format("%.2f", (angka1 * 0.025))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 3.5)) + " biji,   semen "
                +String.format("%.2f", (angka2 * 10.8))+" kg,   Pasir"
                +String.format("%.2f", (angka2 * 0.032))+" m3");
    }

    /**
     * No cement or sand is computed here, so the third label holds only kerpus. angka1 = 10 gives
     * 10.20 tiles and 2.50 kg tile nails, with kaso, reng and nails at the clay tile rates. angka2
     * = 4 gives 4.40 kerpus.
     */
    public void genteng_metal() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Genteng metal" + String.format("%.2f", (angka1 * 1.02)) + " biji,   Paku genteng"
                +String.format("%.2f", (angka1 * 0.25))+" kg"
        );

        txtPasir.setText("Kaso 5x7 cm "+String.format("%.2f", (angka1 * 0.011)) + " m3,   reng 2x3 cm "
                +String.format("%.2f", (angka1 * 0.007))+" m3,   Paku 5 dan 10 cm "
                +String.format("%.2f", (angka1 * 0.045))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 1.1)) + " biji");
    }

    /**
     * The sheet count is angka1 divided by 3, the area of one 0.5 x 6 m sheet named in the label.
     * angka1 = 9 gives 3.00 sheets, 0.18 kg hook nails, 9.90 m3 timber, 135.00 kg strip steel and
     * 27.00 kg of 12 cm nails. Partial sheets show as decimals and are not rounded up.
     */
    public void galvalum() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Spandek  " + String.format("%.2f", (angka1 / 3)) + " lembar"
                +"  uk. spandek 0.5 x 6 m,   Paku hak 15cm"
                +String.format("%.2f", (angka1 * 0.02))+" kg"
        );

        txtPasir.setText("Balok kayu "+String.format("%.2f", (angka1 * 1.1)) + " m3,   besi strip 5mm "
                +String.format("%.2f", (angka1 * 15))+" kg,   Paku 12 cm "
                +String.format("%.2f", (angka1 * 3))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 1.2)) + " biji");
    }

    /**
     * This divides angka1 by 1.92, the area of the 0.8 x 2.4 m sheet named in the label. angka1 =
     * 19.2 gives 10.00 sheets and 2.30 kg nails. The framing line and kerpus rate are the same as
     * in galvalum.
     */
    public void asbes() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Asbes gelombang kecil " +String.format("%.2f", (angka1 / 1.92))
                +" lembar uk. asbes 0.8 x 2.4 m,   Paku pancing"
                +String.format("%.2f", (angka1 * 0.12))+" kg"
        );

        txtPasir.setText("Balok kayu "+String.format("%.2f", (angka1 * 1.1)) + " m3,   besi strip 5mm "
                +String.format("%.2f", (angka1 * 15))+" kg,   Paku 12 cm "
                +String.format("%.2f", (angka1 * 3))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 1.2)) + " biji");
    }

    /**
     * This works like asbes, but the 1.02 x 2.5 m sheet has an area of 2.55. angka1 = 25.5 gives
     * 10.00 sheets and 3.06 kg nails.
     */
    public void asbes2() {
        angka1 = Angka.baca(nomer);
        angka2 = Angka.baca(nomer2);

        txtSemen.setText("Asbes gelombang besar " +String.format("%.2f", (angka1 / 2.55))
                +" lembar uk. asbes 1.02 x 2.5 m,   Paku pancing"
                +String.format("%.2f", (angka1 * 0.12))+" kg"
        );

        txtPasir.setText("Balok kayu "+String.format("%.2f", (angka1 * 1.1)) + " m3,   besi strip 5mm "
                +String.format("%.2f", (angka1 * 15))+" kg,   Paku 12 cm "
                +String.format("%.2f", (angka1 * 3))+" kg");

        txtBatu.setText("Kerpus "+String.format("%.2f", (angka2 * 1.2)) + " biji");
    }


}
