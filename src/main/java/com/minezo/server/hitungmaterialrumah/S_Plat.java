/*
 * Checks a concrete slab against the form's inputs: it turns the load fields into a factored
 * moment, sizes the bars and their spacing, then checks deflection against a span limit. onCreate
 * binds the views, loads the banner and interstitial ads, and wires four buttons, two of which
 * only open other screens. The OK button either writes 0 into an empty span field or runs
 * nilaiKoefMomen. The Hitung button shows the interstitial and runs HitungStruktur. The methods
 * share results through instance fields: nilaiKoefMomen sets cc and dd, and HitungStruktur calls
 * it before anything reads them.
 */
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

public class S_Plat extends AppCompatActivity {

    // Minta IKLAN
    private AdView mAdView;
    /**
     * Loaded once in onCreate, then shown on every Hitung press and again when the up arrow closes
     * the screen.
     */
    public InterstitialAd mIntertial;

    // deklarasi inputan dan output
    EditText input1a, input1b, input2a, input2b, input2c, input2e, input2f, input2g, input2h, input2i, input2j, input31a, input31b, input31c, input31d, input31e, input31f, input32a;
    /**
     * aa and bb come from input1a and input1b, cc and dd from input2a and input2b (set only in
     * nilaiKoefMomen), ee from input2c, ff to kk from input2e to input2j, and ll to rr from
     * input31a to input31f and input32a.
     */
    double aa, bb, cc, dd, ee, ff, gg, hh, ii, jj, kk, ll, mm, nn, oo, pp, qq, rr;
    double Lx, Q, QD, QL, QU;
    /**
     * Each is one input divided by 100; q1 to q6 add up to QD and q7 alone becomes QL.
     */
    double q1, q2, q3, q4, q5, q6, q7;
    double MuLx, MuLy, MuLxy, Mutx, Muty, Mutxy, Mu;

    //hitungkompar
    double B1, B2, Bmax, Pb, R1, Rmax;
    double nilaiKoef, pjX, pjY, jBesiLap, jBesiTum, jBesiTot;
    double D1, Ds, D, B, Mn, Rn, akar1, akar, P, Pmin, Pmax, As, S , Smax;
    // cek lendutan
    double Ec, Es, BL, Ig, Fr, Yt, Mcr, Ma, Icr, N, C, Ie, Se, P2, T, Sg, Stot;

    // deklarasi keterangan
    TextView txtNilaiKoef, txtKoef, txtRmomen, txtHasil, txtKontrol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_plat);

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
        getSupportActionBar().setTitle("Kekuatan Struktur Plat Beton");

        input1a = (EditText) findViewById(R.id.txt_1a);
        input1b = (EditText) findViewById(R.id.txt_1b);
        input2a = (EditText) findViewById(R.id.txt_2a);
        input2b = (EditText) findViewById(R.id.txt_2b);
        input2c = (EditText) findViewById(R.id.txt_2c);
        input2e = (EditText) findViewById(R.id.txt_2e);
        input2f = (EditText) findViewById(R.id.txt_2f);
        input2g = (EditText) findViewById(R.id.txt_2g);
        input2h = (EditText) findViewById(R.id.txt_2h);
        input2i = (EditText) findViewById(R.id.txt_2i);
        input2j = (EditText) findViewById(R.id.txt_2j);
        input31a = (EditText) findViewById(R.id.txt_31a);
        input31b = (EditText) findViewById(R.id.txt_31b);
        input31c = (EditText) findViewById(R.id.txt_31c);
        input31d = (EditText) findViewById(R.id.txt_31d);
        input31e = (EditText) findViewById(R.id.txt_31e);
        input31f = (EditText) findViewById(R.id.txt_31f);
        input32a = (EditText) findViewById(R.id.txt_32a);

        txtNilaiKoef = (TextView) findViewById(R.id.ket_2d);
        txtKoef = (TextView) findViewById(R.id.ket_2d1);
        txtRmomen = (TextView) findViewById(R.id.ket_4a);
        txtHasil = (TextView) findViewById(R.id.ket_4b);
        txtKontrol = (TextView) findViewById(R.id.ket_4c);

        Button panduan = (Button) findViewById(R.id.btnPanduan);
        panduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S_Plat.this, S_P_Plat.class);
                startActivity(intent);
            }
        });

        Button btnKoef = (Button) findViewById(R.id.btnKoef);
        btnKoef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(S_Plat.this, S_Koef_Plat.class);
                startActivity(intent);
            }
        });

        Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one field is filled per press, and a press that writes a 0 computes
                // nothing; on a later press cc of 0 makes nilaiKoef Infinity or NaN rather than
                // throwing.
                if (input2a.getText().toString().isEmpty()){
                    input2a.setText(String.valueOf(0));
                }else if (input2b.getText().toString().isEmpty()){
                    input2b.setText(String.valueOf(0));
                }else{
                    nilaiKoefMomen();
                }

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
        // The up arrow calls finish and then shows the interstitial; every item, home or not,
        // still goes to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * cc and dd are set only here and are read by HitungStruktur, which calls this after reading
     * its own fields.
     */
    public void nilaiKoefMomen(){
        cc = Angka.baca(input2a);
        dd = Angka.baca(input2b);
        // Example: cc=4, dd=2 gives 0.50, a two-way slab; cc=5, dd=1.5 gives 0.30, one-way. Both
        // branches print the same ratio line and differ only in txtKoef.
        nilaiKoef = dd/cc;

        if (nilaiKoef >= 0.40){
            txtNilaiKoef.setText("Koefisien momen plat  : "+String.format("%.2f",nilaiKoef));
            txtKoef.setText("Plat dua arah");
        }else {
            txtNilaiKoef.setText("Koefisien momen plat  : "+String.format("%.2f",nilaiKoef));
            txtKoef.setText("Plat satu arah karena");
        }
    }// akhir metod hitung koefisien momen plat

    public void HitungStruktur(){
        aa = Angka.baca(input1a);
        bb = Angka.baca(input1b);
        ee = Angka.baca(input2c);
        ff = Angka.baca(input2e);
        gg = Angka.baca(input2f);
        hh = Angka.baca(input2g);
        ii = Angka.baca(input2h);
        jj = Angka.baca(input2i);
        kk = Angka.baca(input2j);

        ll = Angka.baca(input31a);
        mm = Angka.baca(input31b);
        nn = Angka.baca(input31c);
        oo = Angka.baca(input31d);
        pp = Angka.baca(input31e);
        qq = Angka.baca(input31f);
        rr = Angka.baca(input32a);
        // Has to run before the load block, since cc squared enters every moment and cc also sets
        // the deflection span Lx.
        nilaiKoefMomen();

        //menghitung Qd yang berasal dari 6 diatas
        q1 = (ll*ee/1000)/100; // konversi dari mm ke meter
        q2 = mm*0.05/100;
        q3 = nn/100;
        q4 = oo/100;
        q5 = pp/100;
        q6 = qq/100;
        q7 = rr/100;

        QD = q1+q2+q3+q4+q5+q6;
        QL = q7;
        // Example: QD=5 and QL=2 give QU = 6 + 3.2 = 9.2.
        QU = (QD*1.2)+(QL*1.6);
        // Each moment is 0.001 times its coefficient times QU times cc squared; only the largest
        // of the four, Mu, is used after this.
        MuLx = 0.001*ff*QU*(cc*cc);
        MuLy = 0.001*gg*QU*(cc*cc);
        Mutx = 0.001*hh*QU*(cc*cc);
        Muty = 0.001*ii*QU*(cc*cc);
        MuLxy = Math.max(MuLx, MuLy);
        Mutxy = Math.max(Mutx, Muty);
        Mu = Math.max(MuLxy, Mutxy);

        //menghitung tulangan
        //Hitungkompa
        if (aa <= 30){
            // Up to aa=30, B1 is 0.85 and B2 is 0; above 30, B1 is 0, so Bmax takes B2.
            B1 = 0.85;
        }else {
            B1= 0.0;
        }
        if (aa > 30){
            // Example: aa=37 gives B2 = 0.85-0.05 = 0.80.
            B2 = 0.85-0.05*((aa-30)/7);
        }else {
            B2 = 0.0;
        }
        Bmax = Math.max(B1, B2);
        Pb = 0.85*Bmax*(aa/bb)*(600/(600+bb));
        R1 = 1-(0.375*Pb*bb)/(aa*0.85);
        Rmax = 0.75*Pb*bb*R1;
        // selesai Hitungkompa
        D1 = 0.80;
        // Ds adds kk to half of jj, and D takes that from ee; example ee=120, kk=20, jj=10 gives
        // Ds=25 and D=95.
        Ds = kk+(jj/2);
        D = ee-Ds;
        B = 1000;
        Mn = Mu/D1;
        // Mn is scaled by 1e6 and divided by the 1000-wide strip times D squared; Mn=5, D=95 gives
        // 5e6/(1000*9025), about 0.554.
        Rn = (Mn*1000000)/(B * (D*D));

        if (Rn <= Rmax){
            txtRmomen.setText("Faktor tahanan momen = Rn( "+String.format("%.3f",Rn) +" ) < Rmax( "+String.format("%.3f",Rmax)+" ), Kondisi AMAN");
        }else {
            txtRmomen.setText("Faktor tahanan momen = Rn( "+String.format("%.3f",Rn) +" ) < Rmax( "+String.format("%.3f",Rmax)+" ), Kondisi BURUK, Plat kurang tebal");
        }

        // If 2*Rn exceeds 0.85*aa, akar1 is negative and Math.sqrt returns NaN; Math.max passes
        // NaN through, so As, S and all bar counts print as NaN.
        akar1 = 1-((2*Rn)/(0.85*aa));
        akar = Math.sqrt(akar1);
        P = (aa/bb)*0.85 * (1-akar);
        Pmin = 0.0025;
        // Pmin acts as a floor; P=0.0018 is raised to 0.0025, and with D=95 that gives As =
        // 0.0025*1000*95 = 237.5.
        Pmax = Math.max(P, Pmin);
        As = Pmax * B * D;
        // Example: jj=10 and As=237.5 give 78.54*1000/237.5, about 330.7 mm, which Smax then caps
        // at 200.
        S = jj * jj * (Math.PI / 4) * (B/As); // Luas lasi dikali space lalu dibagi As
        Smax = 200;
        // Each span in mm is divided by the capped spacing; cc=4, dd=5 at 200 mm give 20 and 25,
        // so jBesiLap is 45/12=3.75 (printed 4), jBesiTum 1.875 (printed 2) and the total 5.625
        // (printed 6). Math.ceil applies only to the text; the fields keep the unrounded values.
        pjX = ((cc*1000)/ Math.min(S,Smax));
        pjY = dd*1000/ Math.min(S,Smax);
        jBesiLap = (pjX + pjY)/12;
        jBesiTum = (jBesiLap/2);
        jBesiTot = jBesiLap + jBesiTum;
        txtHasil.setText("digunakan besi tulangan diameter " + jj + " dengan jarak tulangan "+Math.min(S, Smax) + " mm " +
                "\n\nJumlah besi Lapangan yang di pakai " + Math.ceil(jBesiLap) + " biji" +
                "\nJumlah besi Tumpuan yang di pakai " + Math.ceil(jBesiTum) + " biji" +
                "\nTotal semuanya " + Math.ceil(jBesiTot) + " biji");

        // cek lendutan
        Ec = 4700 * Math.sqrt(aa); // dalam MPa, Modulus Elastis Beton
        Es = 210000; // MPa, Modulus Elastis Baja
        Q = QD+QL;
        Lx = cc*1000;// -> plat satu arah, biar bisa di koding dibikin 1x dan 1y saja
        BL = Lx/240;
        Ig = B*ee*ee*ee/12; // mm^4, Inersial Penampang Utuh Beton
        Fr = 0.7*Math.sqrt(aa); // Modulus Keruntuhan / rupture
        N = Es/Ec;
        C = N*As /B;
        // momen inersia penampang retak
        Icr = B*(C*C*C)/3 +N*As*(D-C)*(D-C);
        Yt = ee/2; // diasumsi posisi garis netral ada ditengah penampang
        Mcr = (Fr*Ig)/Yt;
        // The cube of Mcr/Ma sets how Ie blends the uncracked Ig with the cracked Icr.
        Ma = Q*Lx*Lx/8; // Momen total aktual
        Ie = (Mcr/Ma) *(Mcr/Ma) *(Mcr/Ma) * Ig + (1-(Mcr/Ma) *(Mcr/Ma) *(Mcr/Ma) ) * Icr;  // effective moment interia
        Se = 5*Q*Lx*Lx*Lx*Lx/384/(Ec*Ie); // lendutan seketika 5/384
        P2 = As/(B*D);
        // Example: P2=0.0025 gives T = 2/1.125, about 1.78; Sg below is exactly T times Se, so
        // Stot is Se times (1+T).
        T = 2/(1+ (50*P2) );
        Sg = T*5/384*Q*Lx*Lx*Lx*Lx/(Ec*Ie);// mm, lendutan jangka lama

        Stot = Se + Sg; // mm, lendutan total

        // With Lx=4000 the limit BL is about 16.7 mm.
        if (Stot <= BL){
            txtKontrol.setText("Kontrol lendutan Kondisi OK (Aman)");
        }else {
            txtKontrol.setText("Kontrol lendutan Kondisi Buruk (Tidak Aman), perkirakan lagi");
        }

    }// akhir metod hitung struktur plat



}
