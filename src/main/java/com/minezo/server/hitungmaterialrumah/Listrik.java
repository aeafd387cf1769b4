/*
 * Estimates electrical installation items and work time from three numeric inputs. The Hitung
 * button shows the interstitial if it has loaded, then calls Hitung. Hitung fills empty inputs
 * with 0, derives cable lengths from the first two inputs, scales every item by the third, and
 * writes results and two day estimates to four text views. The help button shows the interstitial
 * when it is ready and then opens a web page through an ACTION_VIEW intent.
 */
package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

public class Listrik extends AppCompatActivity {
    /**
     * b1 to b3 are intermediate cable terms; h1 to h6 hold item amounts and w1, w2 the day
     * estimates, all recomputed on each Hitung call.
     */
    double aa,bb,cc,b1,b2,b3;
    double h1,h2,h3,h4,h5,h6;
    double x,y,z;
    double w1,w2,w3,w4,w5;
    TextView txtSemen,txtPasir,txtBatu,txtWaktu;
    EditText a,b,c;
    private AdView mAdView;
    public InterstitialAd mIntertial;
    ColorDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listrik);

        // Loaded once; both button handlers check isLoaded before showing it.
        mIntertial= new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adInter= new AdRequest.Builder().build();
        mIntertial.loadAd(adInter);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Untuk ActionBar Nama
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kelistrikan");

        a=(EditText)findViewById(R.id.a);
        b=(EditText)findViewById(R.id.b);
        c=(EditText)findViewById(R.id.c);
        txtSemen=(TextView)findViewById(R.id.sSemen);
        txtPasir=(TextView)findViewById(R.id.pPasir);
        txtBatu=(TextView)findViewById(R.id.bKali);
        txtWaktu=(TextView)findViewById(R.id.wWaktu);


        //Oneclick Listener

        Button btnHelp =(Button)findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                // The page opens in whichever app handles ACTION_VIEW for this URI.
                Intent inQ =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID"));
                startActivity(inQ);
            }
        });

        //OneClick Button Hitung
        Button btnHitung=(Button)findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                mIntertial.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }





    /**
     * For a = 4, b = 6 and c = 3: b1 = 5, b2 = 5, b3 = 7, so cable is 21.00 m and NYA cable is
     * (2.5 + 2) × 3 = 13.50 m. Imbodos is 6, and the days are 0.50 and 0.25.
     */
    public void Hitung(){
        // Input kosong dianggap 0
        if(a.getText().toString().isEmpty()){
            a.setText(String.valueOf(0));
        }
        if(b.getText().toString().isEmpty()){
            b.setText(String.valueOf(0));
        }
        if(c.getText().toString().isEmpty()){
            c.setText(String.valueOf(0));
        }
        aa=Angka.baca(a);
        bb=Angka.baca(b);
        cc=Angka.baca(c);

        // Kabel
        b1=(aa/2)+(bb/2);
        // (b1/2)*2 equals b1 apart from floating rounding, so b3 is b1 plus 2 and the cable per
        // unit of c is the mean of a and b plus 2.
        b2=(b1/2)*2;
        b3=2+b2;
        // Tidus, saklar and stopkontak each equal c directly, while imbodos is twice c.
        h1=b3*cc;
        //Kabel NYA
        h2=((b1/2)+2)*cc;
        //Tidus
        h3=cc;
        // Imbodoos
        h4=2*cc;
        // Saklar
        h5=cc;
        //Stopkontak
        h6=cc;

        //Perhitungan waktu
        w1=cc/6;
        // The second crew line divides by 12 instead of 6, so it is always half the first.
        w2=cc/12;

        //SET TEXT
        txtSemen.setText("Kabel  " + String.format("%.2f",h1) + " m,   Kabel NYA " + String.format("%.2f",h2) + " m");
        txtPasir.setText("Tidus   " + String.format("%.2f",h3) + " biji,   Imbodos " + String.format("%.2f",h4) + " biji");
        // h6 is printed three times, so the pitting and lampu counts also equal c.
        txtBatu.setText("Saklar   " + String.format("%.2f",h5) + " biji,   Stopkontak " + String.format("%.2f",h6) + " biji,   Pitting " + String.format("%.2f",h6) + " biji,   Lampu " + String.format("%.2f",h6) + " biji");
        txtWaktu.setText(String.format("%.2f",w1) + " hari, 1 tukang dan 1 pekerja" + " \n" + String.format("%.2f",w2) + " hari, 2 tukang dan 2 pekerja" + " \n" + " \n" + " \n" + " \n" + " \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }

}
