package com.minezo.server.hitungmaterialrumah;

import android.content.Intent;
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

/**
 * Screen that checks a concrete column. "OK" fills eo1, eo2 and eo3 and shows the value to look up
 * for C2. "Hitung" then reads every field and prints the rebar and stirrup results.
 */
public class S_Kolom extends AppCompatActivity {

    // Minta IKLAN
    private AdView mAdView;
    public InterstitialAd mIntertial;

    // deklarasi inputan dan output
    EditText input1a, input1b, input1c, input1d, input2a, input2b, input2c, input2d, input2e, input2f, input2g, input2h;
    double aa, bb, cc, dd, ee, ff, gg, hh, ii, jj, kk, ll;
    double e1, e1ban, e2, eu, eau, Peau, eM, m, ef, eg, Rn, ro, ro1, ro2, ro3, ro4, Aperlu, Aact, s1, s2, s3, smin, smin1, spakai, spakai1, spakai2;

    double eo, eo1, eo2, eo3;
    double C1;
    double C2;

    // deklarasi keterangan
    TextView txtC2, txtTulangan, txtBegel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_kolom);

        // memulai ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView); // nentuin idnya yg mana
        AdRequest adRequest = new AdRequest.Builder()
                .build(); // request membuat permohonan
        mAdView.loadAd(adRequest);// panggil iklan ke layar

        // AD IKLAN DI depan
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest2);
        // SELESAI AD IKLAN DI depan

        //merubah judul menu panduan dan menampilkan tombol back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kekuatan Struktur Kolom Beton");

        input1a = (EditText) findViewById(R.id.txt_1a);
        input1b = (EditText) findViewById(R.id.txt_1b);
        input1c = (EditText) findViewById(R.id.txt_1c);
        input1d = (EditText) findViewById(R.id.txt_1d);
        input2a = (EditText) findViewById(R.id.txt_2a);
        input2b = (EditText) findViewById(R.id.txt_2b);
        input2c = (EditText) findViewById(R.id.txt_2c);
        input2d = (EditText) findViewById(R.id.txt_2d);
        input2e = (EditText) findViewById(R.id.txt_2e);
        input2f = (EditText) findViewById(R.id.txt_2f);
        input2g = (EditText) findViewById(R.id.txt_2g);
        input2h = (EditText) findViewById(R.id.txt_2h);

        txtC2 = (TextView) findViewById(R.id.ket_2d2);
        txtTulangan = (TextView) findViewById(R.id.ket_4a);
        txtBegel = (TextView) findViewById(R.id.ket_4a2);

        Button panduan = (Button) findViewById(R.id.btnPanduan);
        panduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S_Kolom.this, S_P_Kolom.class);
                startActivity(intent);
            }
        });

        Button btnTabel = (Button) findViewById(R.id.btnTabel);
        btnTabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S_Kolom.this, S_Tabel_Kolom.class);
                startActivity(intent);
            }
        });

        Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    HitungC2();
            }
        });


        Button btnHitung = (Button) findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntertial.show();// tampilkan saat tombol di click hitung
                HitungStruktur();
            }
        });


    }// akhir metod onCreate


    @Override // defauld ini
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets eo1, eo2 and eo3, which HitungStruktur reads; it calls this after reading its fields.
     * Example: aa=300, bb=15, ee=300 gives eo1=5, eo2=10, eo=15, eo3=0.05.
     */
    public void HitungC2(){
        aa = Angka.baca(input1a);
        bb = Angka.baca(input1b);

        ee = Angka.baca(input2a);

        eo1 = (bb / aa) * 100;
        eo2 = ee / 30;
        eo = eo1 + eo2;
        // A zero in aa or ee gives Infinity or NaN here, not an exception. An empty or non-numeric
        // field is set to "0" and reads as 0.
        eo3 = eo / ee;
        // String.format uses the default locale, so the decimal separator may be a comma.
        txtC2.setText("Cari nilai ini "+String.format("%.2f",eo3)+" di tabel, masukkan ke C2");

    }// akhir metod HitungC2

    /**
     * A field that holds no number is set to "0" and reads as 0.
     */
    public void HitungStruktur(){
        aa = Angka.baca(input1a);
        bb = Angka.baca(input1b);
        cc = Angka.baca(input1c);
        dd = Angka.baca(input1d);
        ee = Angka.baca(input2a);
        ff = Angka.baca(input2b);
        gg = Angka.baca(input2c);
        hh = Angka.baca(input2d);
        ii = Angka.baca(input2e);
        jj = Angka.baca(input2f);
        kk = Angka.baca(input2g);
        ll = Angka.baca(input2h);
        HitungC2();

        e1ban = gg/100*ee * (gg/100*ee);
        e1 = C1 * C2 * e1ban * ee;
        e2 = 0.15*ee;
        // HitungC2 above has set eo1, eo2 and eo3 from the fields now. Peau and everything after
        // it follow from them.
        eu = eo1+eo2+eo3;
        // 0.0*ee adds nothing for finite ee, so eau equals eu.
        eau = eu+0.0*ee;
        Peau = aa * eau ;
        eM = Peau/100;
        m = cc/(0.85 * dd);
        ef = 10 * ff;
        eg = ff - ii ;
        Rn = eM/(0.85 * ef * eg * eg);
        ro1 = 1 / m;
        ro2 = (2 * m * Rn) / dd;
        ro3 = 1 - ro2;
        // A negative ro3 makes the square root NaN, which carries into Aperlu. The comparison
        // below is then false, so the "kurang besar" message is shown.
        ro4 = Math.sqrt(ro3);
        ro = ro1 * (1- ro4);
        Aperlu = ro * ef * eg;
        // Uses 3.14 rather than Math.PI. Example: kk=4, jj=16 gives 0.25*4*3.14*256 = 803.84.
        Aact = 0.25 * kk * 3.14 * jj * jj;

        if (Aact > Aperlu){
            txtTulangan.setText("Jumlah tulangan "+kk+" dengan diameter besi tulangan "+jj+"mm [OK]");
        }else {
            txtTulangan.setText("Jumlah tulangan "+kk+" dengan diameter besi tulangan "+jj+"mm [Diameter besi tulangan kurang besar]");
        }

        s1 = 48 * ll;
        s2 = 16 * jj;
        s3 = Math.min(100 * ee, 10 * ff);
        smin1 = Math.min(s1, s2);
        smin = Math.min(s3, smin1);
        // Spacing is the smallest of 48*ll, 16*jj and min(100*ee, 10*ff). It is rounded down to a
        // multiple of 50, then divided by 10 for display in cm. Example: ll=8, jj=16, ee=30, ff=40
        // gives 384, 256 and 400, so 256/50=5.12 rounds to 5 and spakai is 25 cm.
        spakai1 = smin/50;
        // Rounds down, so smin=280 becomes 250 and the printed spacing is never larger than smin.
        spakai2 = Math.floor(spakai1);
        spakai =  spakai2*50/10;
        txtBegel.setText("Besi begel yang digunakan diameter "+ll+" mm, dengan jarak pemasangan "+spakai+" cm");

    }// akhir hitung struktur
}
