/*
 * Shows the "Beton Struktur" menu: seven buttons, each starting its own calculator activity
 * (footplat, sloof, kolom, balok, plat, tangga or rabat) with an intent that carries no extras.
 * onCreate does all the setup in one pass. It requests a banner, an interstitial and a native ad,
 * sets up the action bar, and then wires the buttons. The interstitial is kept in a field because
 * it is shown later, from the up-arrow handler, when the screen closes.
 */
package com.minezo.server.hitungmaterialrumah;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Beton3 extends AppCompatActivity {
    //native ads
    ColorDrawable background;
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    //banner
    private AdView mAdView;

    //intertisial
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beton3);

        //banner
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The banner view comes from R.layout.beton3, so this lookup has to follow setContentView.
        // One fresh AdRequest is built and sent to it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertisial
        mIntertial = new InterstitialAd(this);
        // The ad unit id is set before loadAd so the request goes to that unit. The interstitial
        // is requested only once, here, and is only shown from onOptionsItemSelected.
        mIntertial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mIntertial.loadAd(new AdRequest.Builder().build());

        //native ads
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ads) {
                        // Runs when the native ad arrives, not during onCreate. The style takes
                        // its background from the background field, and the styles go onto the
                        // template before the ad is bound to it.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(ads);
                    }
                }).build();

        // The loader built above sends its request only at this point, and my_template shows no ad
        // until the callback fires.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Enables the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Beton Struktur");

        // Each button below follows one pattern: find it by id and start the matching activity
        // from this screen. Beton3 stays underneath, so going back returns here.
        final Button btnFootplat = (Button) findViewById(R.id.btnFootplat);
        btnFootplat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Footplat.class);
                startActivity(intent);

            }
        });

        final Button btnSloof = (Button) findViewById(R.id.btnSloof);
        btnSloof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Sloof.class);
                startActivity(intent);

            }
        });
        final Button btnKolom = (Button) findViewById(R.id.btnKolom);
        btnKolom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Kolom.class);
                startActivity(intent);

            }
        });
        final Button btnBalok = (Button) findViewById(R.id.btnBalok);
        btnBalok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Balok.class);
                startActivity(intent);

            }
        });
        final Button btnPlat = (Button) findViewById(R.id.btnPlat);
        btnPlat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Plat.class);
                startActivity(intent);

            }
        });
        final Button btnTangga = (Button) findViewById(R.id.btnTangga);
        btnTangga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Tangga.class);
                startActivity(intent);

            }
        });

        // Rabat is the seventh destination, and only this menu has a button for it.
        final Button btnRabat = (Button) findViewById(R.id.btnRabat);
        btnRabat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton3.this, B_Rabat.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here: the activity is finished first and the interstitial
        // is shown after that. Every item, handled or not, is still passed to the superclass, and
        // its return value is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
