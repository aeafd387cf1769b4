/*
 * Estimates concrete, steel and labour for a tie beam from its sizes. HitungVolume multiplies the
 * three size fields into a volume in m³ and writes it to nomer. Hitung reads that volume and,
 * depending on the mix text in txtCampuran (set by the spinner listener), runs campuran_1_2_3 or
 * campuran_1_3_5 and then waktu to fill the result views. The steps pass data only through the
 * field texts and shared double fields, which each method overwrites.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class B_Sloof extends AppCompatActivity {
    /**
     * a and b are the beam section and c its length, all used in metres. e is the number of main
     * bars and f the stirrup spacing. nomer holds the volume, which HitungVolume writes but the
     * user may also type.
     */
    EditText a, b, c, e, nomer, f;
    /**
     * These are scratch values shared by several methods. aa, bb and cc are read again in each mix
     * method, so those methods do not depend on HitungVolume having run in the same session.
     */
    double aa, bb, cc, ee, ff;
    double angka1, hh, hh1, hh2, hh3, hh4, hh5, hh6, hh_x, hh_y;
    double x, y, z, w1, w2, w3, w4, w5, h1, h2, h3;
    TextView txtSemen, txtPasir, txtBatu, txtBesi, txtWaktu, txtCampuran;
    private Spinner spn;
    ColorDrawable background;
    AdView mAdView;
    public InterstitialAd mIntertial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_sloof);

        //iklan atas
        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // buat Ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // load adView dengan ad request
        mAdView.loadAd(adRequest);

        //iklan save dan help
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        //pilih model pondasi
        spn = (Spinner) findViewById(R.id.spnPondasi);
        // The listener's firstItem field is evaluated here, so it captures whatever spn shows as
        // selected when onCreate runs.
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        //edittext
        a = (EditText)findViewById(R.id.a);
        b = (EditText)findViewById(R.id.b);
        c = (EditText)findViewById(R.id.c);
        e = (EditText)findViewById(R.id.e);
        f = (EditText)findViewById(R.id.f);

        //hasil hitung volume dengan meter
        Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HitungVolume();
            }
        });

        //text view
        nomer = (EditText)findViewById(R.id.txtAngka1);
        txtSemen = (TextView)findViewById(R.id.sSemen);
        txtPasir = (TextView)findViewById(R.id.pPasir);
        txtBatu = (TextView)findViewById(R.id.bKali);
        txtBesi = (TextView)findViewById(R.id.bBesi);
        txtCampuran = (TextView)findViewById(R.id.cCampuran);
        txtWaktu = (TextView)findViewById(R.id.wWaktu);

        //hasil perhitungan
        Button btnHitung = (Button) findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is shown only once it has loaded. The calculation runs either
                // way, so a missing ad never blocks the result.
                if(mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });

        //help intent
        Button btnHelp = (Button) findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/watch?v=t5isU-IJUpk"));
                startActivity(intent);
            }
        });

        //back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Sloof Beton");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the action-bar up arrow enabled at the end of onCreate, and it closes this
        // screen.
        if (item.getItemId() == android.R.id.home){
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    // Spinner
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Captured once when the listener is built. Any later selection with this same text is
         * ignored, so txtCampuran keeps its previous mix label.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long row) {
            // do not need first item
            if (firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
            } else {
                // The chosen entry's text becomes the mix label. Hitung compares it exactly with
                // "1 : 2 : 3 = K175" and "1 : 3 : 5", so the spinner entries must match these
                // strings character for character.
                String itemSpinner = parent.getItemAtPosition(i).toString();
                txtCampuran.setText(itemSpinner);
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    //button hitung
    public void Hitung(){
        // An empty volume is replaced by "0" and nothing is computed on this press. If there is a
        // volume but the mix label matches neither string, only the work-time text is updated.
        if(nomer.getText().toString().isEmpty()){
            nomer.setText(String.valueOf(0));
        } else {
            if (txtCampuran.getText().toString().equals("1 : 2 : 3 = K175")){
                campuran_1_2_3();
            } else if (txtCampuran.getText().toString().equals("1 : 3 : 5")){
                campuran_1_3_5();
            }
            waktu();
        }
    }

    //button meter
    public void HitungVolume(){
        if(a.getText().toString().isEmpty()){
            a.setText(String.valueOf(0));
        }
        if(b.getText().toString().isEmpty()){
            b.setText(String.valueOf(0));
        }
        if(c.getText().toString().isEmpty()){
            c.setText(String.valueOf(0));
        }
        // Blank fields were set to "0" above; non-numeric text such as "." is set to "0" as it is
        // read.
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        cc = Angka.baca(c);
        // Example: a = 0.2, b = 0.3 and c = 10 give hh = 0.6 m³, which is written to nomer for
        // Hitung.
        hh = aa*bb*cc;
        nomer.setText(String.valueOf(hh));
    }

    //campuran 1:2:3
    public void campuran_1_2_3(){
        //angka dasar 1 m3
        x = 326; //kg
        // These are the kg per cubic metre for this mix, and each is scaled by the volume below.
        y = 760; //kg
        z = 1029; //kg

        // The volume is read from nomer, which may have been typed directly. The rebar lines below
        // read aa, bb and cc from the size fields again.
        angka1 =Angka.baca(nomer);
        //hasil kali (semen, pasir, batu)
        h1=angka1*x;
        h2=angka1*y;
        h3=angka1*z;
        //hasil bagi (sak, truk pasir, truk batu)
        hh1=angka1*x/40;
        // Cement is divided by 40 kg per sack, and sand and stone by 7000 kg per truck. With 0.6
        // m³, cement is 195.6 kg or 4.89 sacks, and sand is 456 kg or about 0.07 trucks.
        hh2=angka1*y/7000;
        hh3=angka1*z/7000;
        // Binding wire is taken as 3 kg per cubic metre of volume.
        hh5=angka1*3; //kawat bendrat

        // Blank bar-count and spacing fields are filled with "0" before they are read.
        if(e.getText().toString().isEmpty()){
            e.setText(String.valueOf(0));
        }
        if(f.getText().toString().isEmpty()){
            f.setText(String.valueOf(0));
        }
        ee = Angka.baca(e);
        ff = Angka.baca(f);
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        cc = Angka.baca(c);

        hh_x = ee*cc; // panjang besi total
        // Each stirrup is the section perimeter with every side shortened by 0.1 m, plus 0.1 m,
        // repeated c/f times along the beam. With a = 0.2, b = 0.3, c = 10 and f = 0.15, that is
        // 0.7 m × 66.67 = 46.67 m.
        hh_y = (2*(aa-0.1)+2*(bb-0.1)+0.1)*(cc/ff); // panjang begel total
        // Lengths are divided by 12 m per bar without rounding up. So 4 bars over 10 m give 40 m
        // or 3.33 bars, and the stirrups above give 3.89.
        hh4 = hh_x/12; //lonjor / 12m
        hh6 = hh_y/12; //lonjor / 12m

        // Every figure is formatted to two decimals. Kilogram values are also shown in tonnes by
        // dividing by 1000.
        txtSemen.setText("Semen " + " " + String.format("%.2f",h1) + " kg," + "   atau " + String.format("%.2f",hh1) + " sak");
        txtPasir.setText("Pasir " + "  " + String.format("%.2f",h2) + " kg,"+ "   atau " + String.format("%.2f",h2/1000) + " ton," + "   atau " + String.format("%.2f",hh2) + " truk**");
        txtBatu.setText("Split/ Kricak" + "   " + String.format("%.2f",h3) + " kg,"+ "   atau " + String.format("%.2f",h3/1000) + " ton," + "   atau " + String.format("%.2f",hh3) + " truk**");
        txtBesi.setText("Besi" + "  " + String.format("%.2f",hh_x) + " m," + "   atau " + String.format("%.2f",hh4) + " lonjor, " +
                "Begel " +  String.format("%.2f",hh_y) + " m," + "   atau " + String.format("%.2f",hh6) + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat " + String.format("%.2f",hh5) + " kg");
    }

    //campuran 1:3:5
    public void campuran_1_3_5(){
        //angka dasar 1 m3
        x = 267; //kg
        // This mix has less cement and more sand and stone per cubic metre. Every later step
        // matches campuran_1_2_3, with the same per-sack, per-truck and 12 m bar divisors.
        y = 800; //kg
        z = 1333; //kg

        angka1 =Angka.baca(nomer);
        //hasil kali (semen, pasir, batu)
        h1=angka1*x;
        h2=angka1*y;
        h3=angka1*z;
        //hasil bagi (sak, truk pasir, truk batu)
        hh1=angka1*x/40;
        hh2=angka1*y/7000;
        hh3=angka1*z/7000;
        hh5=angka1*3; //kawat bendrat

        if(e.getText().toString().isEmpty()){
            e.setText(String.valueOf(0));
        }
        if(f.getText().toString().isEmpty()){
            f.setText(String.valueOf(0));
        }
        ee = Angka.baca(e);
        ff = Angka.baca(f);
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        cc = Angka.baca(c);

        hh_x = ee*cc; // panjang besi total
        hh_y = (2*(aa-0.1)+2*(bb-0.1)+0.1)*(cc/ff); // panjang begel total
        hh4 = hh_x/12; //lonjor / 12m
        hh6 = hh_y/12; //lonjor / 12m

        txtSemen.setText("Semen " + " " + String.format("%.2f",h1) + " kg," + "   atau " + String.format("%.2f",hh1) + " sak");
        txtPasir.setText("Pasir " + "  " + String.format("%.2f",h2) + " kg,"+ "   atau " + String.format("%.2f",h2/1000) + " ton," + "   atau " + String.format("%.2f",hh2) + " truk**");
        txtBatu.setText("Split/ Kricak" + "   " + String.format("%.2f",h3) + " kg,"+ "   atau " + String.format("%.2f",h3/1000) + " ton," + "   atau " + String.format("%.2f",hh3) + " truk**");
        txtBesi.setText("Besi" + "  " + String.format("%.2f",hh_x) + " m," + "   atau " + String.format("%.2f",hh4) + " lonjor, " +
                "Begel " +  String.format("%.2f",hh_y) + " m," + "   atau " + String.format("%.2f",hh6) + " lonjor, ukuran besi dan begel bisa pilih sendiri. Kawat/bendrat " + String.format("%.2f",hh5) + " kg");

    }

    //waktu kerja
    public void waktu(){
        // Working days are the volume divided by a daily output in m³ that rises with crew size.
        // It runs from 0.5 for one mason and one labourer to 2.5 for five masons and three
        // labourers.
        angka1 =Angka.baca(nomer);
        // With 0.6 m³ this gives 1.2, 0.6, 0.4, 0.3 and 0.24 days.
        w1=angka1/0.5;
        w2=angka1/1;
        w3=angka1/1.5;
        w4=angka1/2;
        w5=angka1/2.5;

        txtWaktu.setText(String.format("%.2f",w1) + " hari, 1 tukang dan 1 pekerja " + "\n" +
                String.format("%.2f",w2) + " hari, 2 tukang dan 2 pekerja " + "\n" +
                String.format("%.2f",w3) + " hari, 3 tukang dan 2 pekerja " + "\n" +
                String.format("%.2f",w4) + " hari, 4 tukang dan 3 pekerja " + "\n" +
                String.format("%.2f",w5) + " hari, 5 tukang dan 3 pekerja " +  "\n"+ " \n"+ " \n"+ " \n"+ " \n"+"* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }
}
