/*
 * Activity that estimates the cement, sand, gravel and water for a concrete grade picked from a
 * spinner, scaled by a number the user types. The spinner listener copies the chosen item's text
 * into txtCampuran. On a count click, Hitung compares that text against fixed grade labels to pick
 * one k method. Each k method loads its per-unit rates into the shared fields x, y and z,
 * multiplies them by the parsed input and writes formatted lines to three TextViews. onCreate also
 * requests a banner, an interstitial and a native ad, and the interstitial is shown before the
 * count and help actions once it has loaded.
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

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Beton2 extends AppCompatActivity {

    private AdView mAdView;
    public InterstitialAd mIntertial;
    private Spinner spn;
    EditText nomer;
    /**
     * txtCampuran is both a visible label and the selector that Hitung reads, so its text must
     * match one of the grade labels exactly for any result to appear.
     */
    TextView txtSemen, txtPasir, txtBatu, txtCampuran;
    /**
     * Shared working values that each grade method rewrites in full before reading. x, y and z
     * hold the rates, angka1 the parsed input, h1 to h3 the kilogram totals, hh1 the cement in
     * sacks and hh2 the water in liters.
     */
    double x, y, z, angka1, h1, h2, h3, hh1, hh2 ;
    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beton2);

        // The SDK is initialized before any ad request below is built in this activity.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // One interstitial is requested here, and both buttons and the up action reuse this same
        // instance.
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mIntertial.loadAd(new AdRequest.Builder().build());

        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000002")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // Each time a native ad arrives, a style is built from background and
                        // applied to the template view before the ad is bound to it.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // The listener is created only after spn is assigned, because its field initializer calls
        // spn.getSelectedItem() at construction. Creating it earlier would throw a
        // NullPointerException.
        spn = (Spinner) findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        nomer = (EditText) findViewById(R.id.txtAngka1);

        txtSemen = (TextView) findViewById(R.id.sSemen);
        txtPasir = (TextView) findViewById(R.id.pPasir);
        txtBatu = (TextView) findViewById(R.id.bKali);
        txtCampuran = (TextView) findViewById(R.id.cCampuran);

        Button btn = (Button) findViewById(R.id.btnHitung);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The ad is shown only when it has loaded. Hitung runs on every click either way,
                // as soon as show() returns.
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });
        Button btnHelp = (Button) findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                // ACTION_VIEW hands the help link to whatever installed app handles it, and this
                // activity stays on the back stack.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=Hu_uWQGkiYI"));
                startActivity(i);
            }
        });

        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Mutu Beton");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes this activity. The case has no break, but it is the last one, so control
            // falls to the superclass call, whose result is returned for every item.
            case android.R.id.home:
                finish();
                mIntertial.show();
        }
        return(super.onOptionsItemSelected(item));
    }

    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Captured once, when the listener is constructed, from whatever the spinner has selected
         * at that moment.
         */
        String first_item= String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Spinners also report their initial selection after layout. This check keeps
            // txtCampuran's existing text until the user picks an item different from the captured
            // one.
            if (!first_item.equals(String.valueOf(spn.getSelectedItem())))
            {
                // The item's own text is copied, so the label holds exactly the string Hitung
                // compares against.
                txtCampuran.setText(parent.getItemAtPosition(position).toString());
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * Across the grades the cement rate rises from 247 to 448 while the sand rate falls from 869
     * to 667.
     */
    public void Hitung() {
        // An empty input is replaced by "0" and no grade runs on that click, so the result views
        // keep their previous text; the next click computes with 0. The labels are compared with
        // equals, so spacing and the comma decimal must match. Text outside the chain leaves the
        // results unchanged.
        if (nomer.getText().toString().isEmpty()) {nomer.setText(String.valueOf(0));}
        else if (txtCampuran.getText().toString().equals("K100 - 7,4Mpa")){
            k100();
        }
        else if (txtCampuran.getText().toString().equals("K125 - 9,8Mpa")){k125();}

        else if (txtCampuran.getText().toString().equals("K150 - 12,2Mpa")){k150();}

        else if (txtCampuran.getText().toString().equals("K175 - 14,5Mpa")){k175();}

        else if (txtCampuran.getText().toString().equals("K200 - 16,9Mpa")){k200();}

        else if (txtCampuran.getText().toString().equals("K225 - 19,3Mpa")){k225();}

        else if (txtCampuran.getText().toString().equals("K250 - 21,7Mpa")){k250();}

        else if (txtCampuran.getText().toString().equals("K275 - 24,0Mpa")){k275();}

        else if (txtCampuran.getText().toString().equals("K300 - 26,4Mpa")){k300();}

        else if (txtCampuran.getText().toString().equals("K325 - 28,8Mpa")){k325();}

        else if (txtCampuran.getText().toString().equals("K350 - 31,2Mpa")){k350();}

    }

    /**
     * x, y and z are the kilograms of cement, sand and gravel per unit of input, and water is 215
     * liters per unit. Every grade method uses the same formulas with its own x, y and z. For
     * input 2 here: cement 494 kg, or 12.35 sak; sand 1738 kg, 1.74 ton or 0.25 truk; gravel 1998
     * kg, 2.00 ton or 0.29 truk; water 430 liters.
     */
    public void k100(){
        x = 247;
        y = 869;
        z = 999;
        // Text that is not a number reads as 0. Negative input passes and gives negative amounts.
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        // String.format without a locale uses the device's default, so the decimal separator can
        // be a comma.
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        // Sand is converted at 1000 kg per ton and 7000 kg per truk. For example, 869 kg becomes
        // 0.87 ton and 0.12 truk.
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        // Water has no view of its own and is appended to the gravel line at 215 liters per unit
        // of input.
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 276, 828 and 1012. Input 1 gives cement 276 kg or 6.90 sak; sand 828 kg, 0.83 ton,
     * 0.12 truk; gravel 1012 kg, 1.01 ton, 0.14 truk; water 215 liters.
     */
    public void k125(){
        x = 276;
        y = 828;
        z = 1012;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 299, 799 and 1017. Input 10 gives cement 2990 kg or 74.75 sak; sand 7990 kg, 7.99 ton,
     * 1.14 truk; gravel 10170 kg, 10.17 ton, 1.45 truk; water 2150 liters.
     */
    public void k150(){
        x = 299;
        y = 799;
        z = 1017;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 326, 760 and 1029. Input 4 gives cement 1304 kg or 32.60 sak; sand 3040 kg, 3.04 ton,
     * 0.43 truk; gravel 4116 kg, 4.12 ton, 0.59 truk; water 860 liters.
     */
    public void k175(){
        x = 326;
        y = 760;
        z = 1029;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 352, 731 and 1031. Input 3 gives cement 1056 kg or 26.40 sak; sand 2193 kg, 2.19 ton,
     * 0.31 truk; gravel 3093 kg, 3.09 ton, 0.44 truk; water 645 liters.
     */
    public void k200(){
        x = 352;
        y = 731;
        z = 1031;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 371, 698 and 1047. Input 2 gives cement 742 kg or 18.55 sak; sand 1396 kg, 1.40 ton,
     * 0.20 truk; gravel 2094 kg, 2.09 ton, 0.30 truk; water 430 liters.
     */
    public void k225(){
        x = 371;
        y = 698;
        z = 1047;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 384, 692 and 1039. Input 1 gives cement 384 kg or 9.60 sak; sand 692 kg, 0.69 ton,
     * 0.10 truk; gravel 1039 kg, 1.04 ton, 0.15 truk; water 215 liters.
     */
    public void k250(){
        x = 384;
        y = 692;
        z = 1039;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 406, 684 and 1026. Input 5 gives cement 2030 kg or 50.75 sak; sand 3420 kg, 3.42 ton,
     * 0.49 truk; gravel 5130 kg, 5.13 ton, 0.73 truk; water 1075 liters.
     */
    public void k275(){
        x = 406;
        y = 684;
        z = 1026;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 413, 681 and 1021. Input 2 gives cement 826 kg or 20.65 sak; sand 1362 kg, 1.36 ton,
     * 0.19 truk; gravel 2042 kg, 2.04 ton, 0.29 truk; water 430 liters.
     */
    public void k300(){
        x = 413;
        y = 681;
        z = 1021;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * Rates 439, 670 and 1006. Input 4 gives cement 1756 kg or 43.90 sak; sand 2680 kg, 2.68 ton,
     * 0.38 truk; gravel 4024 kg, 4.02 ton, 0.57 truk; water 860 liters.
     */
    public void k325(){
        x = 439;
        y = 670;
        z = 1006;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
    /**
     * The last branch in Hitung, with rates 448, 667 and 1000. Input 1 gives cement 448 kg or
     * 11.20 sak; sand 667 kg, 0.67 ton, 0.10 truk; gravel 1000 kg, 1.00 ton, 0.14 truk; water 215
     * liters.
     */
    public void k350(){
        x = 448;
        y = 667;
        z = 1000;
        angka1 =Angka.baca(nomer);
        h1 = angka1 * x;
        h2 = angka1 * y;
        h3 = angka1 * z;
        hh1 = (x * angka1) / 40;
        hh2 = (angka1 * 215);
        txtSemen.setText("Semen  "+String.format("%.2f", h1)+" kg,   atau "+String.format("%.2f", hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f", h2)+" kg,   atau "+String.format("%.2f", h2/1000)+" ton,   atau "+String.format("%.2f", h2/7000)+" truk");
        txtBatu.setText("Kerikil   "+String.format("%.2f", h3)+" kg,   atau "+String.format("%.2f", h3/1000)+" ton, atau "+String.format("%.2f", h3/7000)+" truk,   air "+String.format("%.2f", hh2)+" liter");
    }
}
