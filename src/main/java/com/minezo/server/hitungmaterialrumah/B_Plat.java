/*
 * Estimates the cement, sand, stone, rebar, tie wire and work days for a concrete slab from its
 * dimensions. The OK button multiplies three entered sizes into a volume and writes it into the
 * volume field. The compute button then reads that field back, so a volume typed by hand is used
 * as well. The mix label that the spinner listener puts in txtCampuran chooses the per-cubic-metre
 * rates, and results are kept in the activity's double fields before being formatted into the
 * result views. The compute and help buttons first show an interstitial ad if one has finished
 * loading.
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

public class B_Plat extends AppCompatActivity {
    /**
     * These fields keep the last computed values between button presses. aa and bb are set by
     * HitungVolume and read again from their fields by the mix methods.
     */
    double x,y,z,h1,h2,h3,angka1,hh,aa,bb,cc,dd,hh_x,hh_y,hh5,hh_t,hh4;
    /**
     * Work-day estimates for five crew sizes, filled by waktu.
     */
    double w1,w2,w3,w4,w5;
    /**
     * Cement in sacks and sand and stone in truckloads, each derived from the kg figures.
     */
    double hh1,hh2,hh3;
    /**
     * a, b and c are multiplied into the volume; d is the divisor applied to a and b when the
     * rebar length is worked out.
     */
    EditText a,b,c,d;
    /**
     * HitungVolume writes this field and Hitung reads it, so a value typed here is used as it is.
     */
    EditText nomer;
    TextView txtSemen,txtPasir,txtBatu,txtBesi;
    TextView txtCampuran,txtWaktu;
    private Spinner spn;
    ColorDrawable background;

    AdView mAdView;
    public InterstitialAd mIntertial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_plat);


        // MobileAds is initialised before the first banner request is made, once each time the
        // activity is created.
        mAdView = this.findViewById(R.id.adView);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This single interstitial is shared by the compute, help and up-navigation handlers.
        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mIntertial.loadAd(new AdRequest.Builder().build());

        // The listener is created only after spn is assigned, because its field initialiser reads
        // the spinner's current selection.
        spn = findViewById(R.id.spnPondasi);
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        a = findViewById(R.id.a);
        b = findViewById(R.id.b);
        c = findViewById(R.id.c);
        d = findViewById(R.id.d);

        Button btnOK = findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener(){
             @Override
             public void onClick(View view){
                 HitungVolume();
             }
        });

        nomer = findViewById(R.id.txtAngka1);

        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtBesi = findViewById(R.id.bBesi);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);


        Button btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ad does not block the calculation: Hitung runs whether or not an ad was
                // shown.
                if(mIntertial.isLoaded()){
                    mIntertial.show();

                }
               Hitung();

            }
        });

        Button btnHelp = findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mIntertial.isLoaded()){
                    mIntertial.show();

                }

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=t5isU-IJUpk"));
                startActivity(browserIntent);
            }
        });


        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Plat Beton");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; every item still goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the chosen spinner text into txtCampuran, which Hitung later matches against the
     * exact mix labels.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Captured when onCreate constructs the listener, so it holds the initial selection; any
         * later selection equal to it, including a return to it, leaves the label unchanged.
         */
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // the initial selection does not change the mix
            if (!firstItem.equals(String.valueOf(spn.getSelectedItem()))) {
                txtCampuran.setText(parent.getItemAtPosition(position).toString());
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }

    /**
     * An empty volume is replaced by "0" and nothing is computed on that press. The mix is matched
     * by its exact label text; any other label skips the material lines, but waktu still runs.
     * Text that is not a number is read as 0, as an empty field is.
     */
    public void Hitung(){
        if(( nomer.getText().toString().isEmpty())){
            nomer.setText((String.valueOf(0)));
        } else {
            if(txtCampuran.getText().toString().equals("1 : 2 : 3 = K175")) {
                campuran_1_2_3();
            }else if (txtCampuran.getText().toString().equals("1 : 3 : 5")) {
                campuran_1_3_5();
            }
            waktu();
        }
    }

    /**
     * Empty fields are filled with 0 so the product is defined and shown. For example, 4, 3 and
     * 0.5 give 6.0, written as "6.0".
     */
    public void HitungVolume(){
        if(( a.getText().toString().isEmpty())){
            a.setText((String.valueOf(0)));
        }
        if(( b.getText().toString().isEmpty())){
            b.setText((String.valueOf(0)));
        }
        if(( c.getText().toString().isEmpty())){
            c.setText((String.valueOf(0)));
        }

        aa = Angka.baca(a);
        bb = Angka.baca(b);
        cc = Angka.baca(c);
        hh = aa*bb*cc;

        nomer.setText((String.valueOf(hh)));
    }

    /**
     * For a volume of 2 this gives cement 652 kg and 16.30 sacks of 40 kg, sand 1520 kg, 1.52 ton
     * and 0.22 truck of 7000 kg, and stone 2058 kg, 2.06 ton and 0.29 truck.
     */
    public void campuran_1_2_3 (){
        x = 326; //semen 326kg/m3
        y = 760; //pasir 760kg/m3
        z = 1029; //kerikil atau batu kali 1029kg/m3
        angka1 = Angka.baca(nomer);
        h1 = angka1*x;
        h2 = angka1*y;
        h3 = angka1*z;

        //satuan lain
        hh1 = ((angka1*x)/40.0);
        hh2 = ((angka1*y)/7000.0);
        hh3 = (angka1*z)/7000.0;

        // Tie wire is 3 kg per cubic metre; a volume of 2 gives 6 kg.
        hh5 = angka1*3;

        // d is zero-filled here rather than in HitungVolume because only the rebar lines use it.
        if((d.getText().toString().isEmpty())){
            d.setText((String.valueOf(0)));
        }
        dd =Angka.baca(d);
        // a and b are read again here, so editing them after OK changes the rebar but not the
        // volume.
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        // Bars run both ways: a/d bars of length b plus b/d bars of length a, then 12 m per
        // lonjor. With a 4, b 3 and d 0.2 this gives 60 + 60 = 120 m and 10 lonjor.
        hh_x = ((aa/dd)*bb);
        hh_y = ((bb/dd)*aa);
        hh_t = hh_x+hh_y;
        hh4 = hh_t/12;


        txtSemen.setText("Semen  "+String.format("%.2f",h1)+ " kg,   atau "+String.format("%.2f",hh1)+" sak");
        // The kg figure divided by 1000 is printed as ton.
        txtPasir.setText("Pasir   "+String.format("%.2f",h2)+ " kg,   atau "+String.format("%.2f",h2/1000)+" ton,   atau "+String.format("%.2f",hh2) + " truk**");
        txtBatu.setText("Split/ Kricak   "+String.format("%.2f",h3)+ " kg,   atau "+String.format("%.2f",h3/1000)+" ton,   atau "+String.format("%.2f",hh3) + " truk**");
        txtBesi.setText("Besi  "+String.format("%.2f",hh_t)+ " m,   atau "+String.format("%.2f",hh4)+" lonjor, ukuran besi bisa pilih sendiri. Kawat/bendrat "+String.format("%.2f",hh5) + " kg");
    }

    /**
     * Same steps as campuran_1_2_3 with this mix's rates; a volume of 2 gives 534 kg of cement
     * (13.35 sacks), 1600 kg of sand and 2666 kg of stone.
     */
    public void campuran_1_3_5 (){
        x = 267; //semen 267kg/m3
        y = 800; //pasir 800kg/m3
        z = 1333; //kerikil atau batu kali 1333 kg/m3
        angka1 = Angka.baca(nomer);
        h1 = angka1*x;
        h2 = angka1*y;
        h3 = angka1*z;

        //satuan lain
        hh1 = ((angka1*x)/40.0);
        hh2 = ((angka1*y)/7000.0);
        hh3 = (angka1*z)/7000.0;

        hh5 = angka1*3;

        if((d.getText().toString().isEmpty())){
            d.setText((String.valueOf(0)));
        }
        dd =Angka.baca(d);
        aa = Angka.baca(a);
        bb = Angka.baca(b);
        hh_x = ((aa/dd)*bb);
        hh_y = ((bb/dd)*aa);
        hh_t = hh_x+hh_y;
        hh4 = hh_t/12;


        txtSemen.setText("Semen  "+String.format("%.2f",h1)+ " kg,   atau "+String.format("%.2f",hh1)+" sak");
        txtPasir.setText("Pasir   "+String.format("%.2f",h2)+ " kg,   atau "+String.format("%.2f",h2/1000)+" ton,   atau "+String.format("%.2f",hh2) + " truk**");
        txtBatu.setText("Split/ Kricak   "+String.format("%.2f",h3)+ " kg,   atau "+String.format("%.2f",h3/1000)+" ton,   atau "+String.format("%.2f",hh3) + " truk**");
        txtBesi.setText("Besi  "+String.format("%.2f",hh_t)+ " m,   atau "+String.format("%.2f",hh4)+" lonjor, ukuran besi bisa pilih sendiri. Kawat/bendrat "+String.format("%.2f",hh5) + " kg");
    }

    /**
     * Each divisor is the cubic metres one crew finishes per day, so days are volume over divisor.
     * A volume of 6 gives 1.20, 0.50, 0.39, 0.32 and 0.27 days.
     */
    public void waktu (){
        angka1 = Angka.baca(nomer);
        // angka1 is a double, so the integer divisors 5 and 12 still give fractional days.
        w1 = ((angka1/5));
        w2 = ((angka1/12));
        w3 = ((angka1/15.5));
        w4 = ((angka1/19));
        w5 = ((angka1/22.5));

        // %.2f uses the device's default locale, so the decimal separator may be a comma, while
        // HitungVolume writes a dot.
        txtWaktu.setText(String.format("%.2f",w1)+" hari, 1 tukang dan 1 pekerja \n" +
                String.format("%.2f",w2)+" hari, 2 tukang dan 2 pekerja \n" +
                String.format("%.2f",w3)+" hari, 3 tukang dan 2 pekerja \n" +
                String.format("%.2f",w4)+" hari, 4 tukang dan 3 pekerja \n" +
                String.format("%.2f",w5)+" hari, 5 tukang dan 3 pekerja \n" +

                " \n \n \n \n" +
                "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }

}
