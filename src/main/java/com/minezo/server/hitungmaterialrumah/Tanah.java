/*
 * Estimates backfill soil for an excavation from its three dimensions. HitungVolume multiplies the
 * a, b and p fields and writes the product into the nomer field. Hitung then reads nomer again:
 * Tanah_urug shows the scaled soil volume and a truck count, and waktu shows day counts for five
 * crew sizes. Because nomer links the two buttons, the user can also type a volume straight into
 * it. Banner and interstitial ads are requested in onCreate, before the views are wired.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Tanah extends AppCompatActivity {

    EditText a,b,p;
    EditText nomer;
    TextView txtSemen,txtPasir,txtCampuran,txtWaktu;
    /**
     * angka1, h1 and hh1 are overwritten on every calculation and hold only the latest inputs and
     * results.
     */
    double angka1,h1,hh1;
    double w1,w2,w3,w4,w5;
    double aa,bb,pp,hh;
    double x;
    ColorDrawable background;
    private AdView mAdView;
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tanah);

        //AD
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstial ad
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest1);

        a=findViewById(R.id.a);
        b=findViewById(R.id.b);
        p=findViewById(R.id.p);
        Button btnVolume = (Button) findViewById(R.id.btnOK);
        btnVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HitungVolume();
            }
        });
        nomer = (EditText)findViewById(R.id.txtAngka1);
        txtSemen = (TextView)findViewById(R.id.sSemen);
        txtPasir = (TextView)findViewById(R.id.pPasir);
        txtCampuran = (TextView)findViewById(R.id.cCampuran);
        txtWaktu= (TextView)findViewById(R.id.wWaktu);

        Button btnHitung = (Button)findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial appears only after it has finished loading, but the calculation
                // runs on every tap either way.
                if(mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });

        Button btnHelp = (Button)findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Tanah.this, G_Tanah.class);
                startActivity(i);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Tanah Urug");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives here as android.R.id.home and closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }

        return super.onOptionsItemSelected(item);
    }

    public void Hitung() {

        // An empty field is filled with "0" and nothing is calculated on that tap. A second tap
        // then yields 0.00 for every result.
        if (nomer.getText().toString().isEmpty()){
            nomer.setText(String.valueOf(0));
        } else {
            Tanah_urug();
            waktu();
        }
    }

    public void HitungVolume() {

        // Any empty dimension is written back as "0" before Angka.baca reads it, so one blank
        // field makes the whole product zero.
        if (a.getText().toString().isEmpty()){
            a.setText(String.valueOf(0));
        }
        if (b.getText().toString().isEmpty()){
            b.setText(String.valueOf(0));
        }
        if (p.getText().toString().isEmpty()){
            p.setText(String.valueOf(0));
        }

        aa = Angka.baca(a);
        bb = Angka.baca(b);
        pp = Angka.baca(p);

        // For example, 5 × 4 × 0.5 gives 10.0 in nomer, which the user can still edit before
        // tapping Hitung.
        hh=aa*bb*pp;
        nomer.setText(String.valueOf(hh));
    }

    public void Tanah_urug() {

        // With a volume of 10, h1 is 10 × 1.2 = 12, and hh1 divides that by 7, giving about 1.71
        // truk.
        x=1.2;

        angka1= Angka.baca(nomer);
        h1=angka1*x;
        hh1=(angka1*x)/7;


        // Both numbers are rounded to two decimals for display only, and the unrounded values stay
        // in h1 and hh1.
        txtSemen.setText("Tanah urug  "+String.format("%.2f",h1)   +" m3,   atau " +String.format("%.2f",hh1)+" truk**");
    }


    public void waktu() {

        // The value is read from nomer again, so these day counts use the unscaled volume rather
        // than h1.
        angka1= Angka.baca(nomer);

        // Each divisor is 18 m3 a day times the crew row. For example, 36 m3 gives 2.00, 1.00,
        // 0.67, 0.50 and 0.40 days.
        w1=(angka1)/18;
        w2=(angka1)/36;
        w3=(angka1)/54;
        w4=(angka1)/72;
        w5=(angka1)/90;

        // Each line pairs one day count with its crew row, in the same order as w1 to w5, followed
        // by a note that the figures are estimates.
        txtWaktu.setText(String.format("%.2f",w1) +" hari, 1 tukang dan 1 pekerja \n"+
                String.format("%.2f",w2) +" hari, 2 tukang dan 2 pekerja \n"+
                String.format("%.2f",w3) +" hari, 3 tukang dan 2 pekerja \n"+
                String.format("%.2f",w4) +" hari, 4 tukang dan 3 pekerja \n"+
                String.format("%.2f",w5) + " hari, 5 tukang dan 3 pekerja \n" +
                " \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan"
        );
    }
}
