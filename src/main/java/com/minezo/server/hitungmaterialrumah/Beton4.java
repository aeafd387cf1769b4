/*
 * Shows the "Kekuatan Struktur Beton" menu: five buttons that start separate activities for
 * pondasi, kolom, balok, plat and tangga, each through an intent with no extras. Ads and the
 * action bar are set up in onCreate in the same way as on the Beton3 menu: a banner, an
 * interstitial and a native template, followed by the up arrow. The up-arrow handler finishes the
 * screen and then shows the interstitial that was requested during creation.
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

public class Beton4 extends AppCompatActivity {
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
        setContentView(R.layout.beton4);

        //banner
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Looked up after setContentView(R.layout.beton4), so this layout must contain a view with
        // id adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertisial
        mIntertial = new InterstitialAd(this);
        // The unit id must be set before loadAd. The ad requested here is the one shown by the
        // up-arrow handler.
        mIntertial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mIntertial.loadAd(new AdRequest.Builder().build());

        //native ads
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ads) {
                        // Called later, when the native ad has loaded. The template's styles are
                        // set before the ad is attached.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(ads);
                    }
                }).build();

        // The native request is only sent here. Until it succeeds, the template stays empty.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Turns on the up arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kekuatan Struktur Beton");

        // The button keeps the footplat id but opens S_Pondasi. Each listener starts its activity
        // on top of this menu, so back returns here.
        final Button btnFootplat = (Button) findViewById(R.id.btnFootplat);
        btnFootplat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton4.this, S_Pondasi.class);
                startActivity(intent);

            }
        });
        final Button btnKolom = (Button) findViewById(R.id.btnKolom);
        btnKolom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton4.this, S_Kolom.class);
                startActivity(intent);

            }
        });
        final Button btnBalok = (Button) findViewById(R.id.btnBalok);
        btnBalok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton4.this, S_Balok.class);
                startActivity(intent);

            }
        });
        final Button btnPlat = (Button) findViewById(R.id.btnPlat);
        btnPlat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton4.this, S_Plat.class);
                startActivity(intent);

            }
        });
        final Button btnTangga = (Button) findViewById(R.id.btnTangga);
        btnTangga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Beton4.this, S_Tangga.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow. The screen is finished, then the interstitial is shown, and
        // the item is still handed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
