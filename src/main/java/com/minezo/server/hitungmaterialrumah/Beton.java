/*
 * Works out material quantities for one of three concrete elements from a single typed number and
 * shows banner, interstitial and native ads on the same screen. The spinner listener copies the
 * chosen element name into txtCampuran. The calculate button reads that text back to pick a
 * formula method. Each formula multiplies the typed number by fixed factors and writes three
 * formatted summaries. The Up arrow and the calculate button share one interstitial loaded in
 * onCreate.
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

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Beton extends AppCompatActivity {
    private Spinner spn;
    EditText nomer;
    /**
     * txtSemen receives the wood, nail, steel and wire line, txtPasir the cement and sand line,
     * and txtBatu the gravel line. txtCampuran holds the selected element name that Hitung matches
     * against.
     */
    TextView txtSemen, txtPasir, txtBatu, txtCampuran;
    double angka1;
    ColorDrawable background;
    /**
     * Loaded once in onCreate and shown from both the calculate button and the Up arrow.
     */
    public InterstitialAd mIntertial;
    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beton);

        // Initializes the Mobile Ads SDK before the banner, interstitial and native requests
        // below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_ID");
        mIntertial.loadAd(new AdRequest.Builder().build());

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ID");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(background)
                                .build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // spn must be assigned before ItemSelectedListener is constructed, because that listener
        // reads spn.getSelectedItem() in its field initializer.
        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());
        nomer = findViewById(R.id.txtAngka1);
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtCampuran = findViewById(R.id.cCampuran);
        final Button mHitung = findViewById(R.id.btnHitung);
        mHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown only if loaded, but Hitung runs either way, so the results are
                // already written beneath the ad.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });
        final Button mHelp = findViewById(R.id.btnHelp);
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton.this, G_Beton.class);
                startActivity(intent);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Beton praktis");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // The Up arrow closes the screen and then shows the interstitial; the item still goes
            // on to the superclass.
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty field is set to "0" with no calculation. Otherwise the exact text in txtCampuran
     * picks the formula, and any other text leaves the results unchanged.
     */
    public void Hitung() {
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else {
            // The match is exact and case-sensitive, so these strings must equal the spinner
            // entries that the listener copies into txtCampuran.
            if (txtCampuran.getText().toString().equals("Sloof 10/15")) {
                    sloof();
            } else  if (txtCampuran.getText().toString().equals("Kolom 10/10")) {
                    kolom();
            } else  if (txtCampuran.getText().toString().equals("Ring balok 10/15")) {
                    ring_balok();
            }
        }
    }

    public void sloof (){
        // Text that is not a number reads as 0, and the field then shows "0".
        angka1 = Angka.baca(nomer);

        // Worked example for 10: boards 10*0.003*83 = "2.49", nails "0.20", steel "16.00" kg or
        // 10*4/12 = "3.33" bars, stirrups "20.00", wire "0.50". angka1 is a double, so 4/12 never
        // truncates. Decimal separators follow the default locale.
        txtSemen.setText("Kayu papan  " + String.format("%.2f", angka1*0.003*83)
                + " lembar 2/20 pj. 3 m,   Paku 5-12 cm "
                + String.format("%.2f", angka1*0.02) + " kg,   Besi 8 polos "
                + String.format("%.2f", angka1*1.6) + " kg,   atau "
                + String.format("%.2f", angka1*4/12) + " batang,   Begel 6 polos "
                + String.format("%.2f", angka1*2) + " kg,   Kawat/Bendrat "
                + String.format("%.2f", angka1*0.05) + " kg");
        // For 10: cement "55.00" kg, and 55/40 = 1.375 prints "1.38" sacks. Sand "0.09" m3, and
        // 0.09/7 prints "0.01" truck.
        txtPasir.setText("Semen  " + String.format("%.2f", angka1*5.5) + " kg,   atau "
                + String.format("%.2f", angka1*5.5/40) + " sak,   Pasir   "
                + String.format("%.2f", angka1*0.009) + " m3,   atau "
                + String.format("%.2f", angka1*0.009/7) + " truk**");
        // For 10: gravel "0.15" m3, and 0.15/7 ≈ 0.021 prints "0.02" truck.
        txtBatu.setText("Kerikil   " + String.format("%.2f", angka1*0.015) + " m3,   atau "
                + String.format("%.2f", angka1*0.015/7) + " truk**");
    }

    /**
     * Smaller factors than sloof except wire. For 10: boards "1.66", nails "0.10", stirrups
     * "14.00", wire "4.50", cement "40.00" kg or "1.00" sack, sand "0.06", gravel "0.09".
     */
    public void kolom (){
        angka1 = Angka.baca(nomer);

        txtSemen.setText("Kayu papan  " + String.format("%.2f", angka1*0.002*83)
                + " lembar 2/20 pj. 3 m,   Paku 5-12 cm "
                + String.format("%.2f", angka1*0.01) + " kg,   Besi 8 polos "
                + String.format("%.2f", angka1*1.6) + " kg,   atau "
                + String.format("%.2f", angka1*4/12) + " batang,   Begel 6 polos "
                + String.format("%.2f", angka1*1.4) + " kg,   Kawat/Bendrat "
                + String.format("%.2f", angka1*0.45) + " kg");
        txtPasir.setText("Semen  " + String.format("%.2f", angka1*4) + " kg,   atau "
                + String.format("%.2f", angka1*4/40) + " sak,   Pasir   "
                + String.format("%.2f", angka1*0.006) + " m3,   atau "
                + String.format("%.2f", angka1*0.006/7) + " truk**");
        txtBatu.setText("Kerikil   " + String.format("%.2f", angka1*0.009) + " m3,   atau "
                + String.format("%.2f", angka1*0.009/7) + " truk**");
    }

    /**
     * Uses the same factors as sloof, so the same input gives identical output.
     */
    public void ring_balok (){
        angka1 = Angka.baca(nomer);

        txtSemen.setText("Kayu papan  " + String.format("%.2f", angka1*0.003*83)
                + " lembar 2/20 pj. 3 m,   Paku 5-12 cm "
                + String.format("%.2f", angka1*0.02) + " kg,   Besi 8 polos "
                + String.format("%.2f", angka1*1.6) + " kg,   atau "
                + String.format("%.2f", angka1*4/12) + " batang,   Begel 6 polos "
                + String.format("%.2f", angka1*2) + " kg,   Kawat/Bendrat "
                + String.format("%.2f", angka1*0.05) + " kg");
        txtPasir.setText("Semen  " + String.format("%.2f", angka1*5.5) + " kg,   atau "
                + String.format("%.2f", angka1*5.5/40) + " sak,   Pasir   "
                + String.format("%.2f", angka1*0.009) + " m3,   atau "
                + String.format("%.2f", angka1*0.009/7) + " truk**");
        txtBatu.setText("Kerikil   " + String.format("%.2f", angka1*0.015) + " m3,   atau "
                + String.format("%.2f", angka1*0.015/7) + " truk**");
    }


    /**
     * Inner class so it can read spn and write txtCampuran of the enclosing activity.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Captured once, when the listener is built in onCreate, from whatever item the spinner
         * shows at that moment.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // A selection equal to the captured item leaves txtCampuran unchanged. Only other
            // entries overwrite it, with the chosen item's text.
            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
            } else {
                txtCampuran.setText(adapterView.getItemAtPosition(i).toString());
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
