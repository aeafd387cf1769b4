/*
 * Estimates materials and work time for a foundation with a trapezoidal cross-section, with banner
 * and interstitial ads around it. The flow takes two button presses: OK turns four dimension
 * fields into a volume and writes it into the nomer field, then Hitung reads that field back,
 * scales it by the factors of the mix named in txtCampuran, and fills the cement, sand, stone and
 * work-time labels. The spinner listener copies the chosen mix into txtCampuran. Shared double
 * fields carry each intermediate result between these methods.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Pondasi extends AppCompatActivity {
    ColorDrawable background;
    private AdView mAdView;
    public InterstitialAd mIntertial;


    EditText nomer;
    TextView txtSemen, txtPasir, txtBatu, txtWaktu;
    /**
     * Shared values: angka1 holds the volume read from nomer, the three factor fields are
     * overwritten by whichever mix method ran last, and each result lasts only until the next
     * press.
     */
    double angka1, semenFactor, pasirFactor, batuKaliFactor, semenKg, pasirM3, batuKaliM3, semenSak, pasirTruck, batuKaliTruck, workDaysCrew1, workDaysCrew2, workDaysCrew3, workDaysCrew4, workDaysCrew5;
    private Spinner spn;
    TextView txtCampuran;
    EditText widthInputA, widthInputB, thicknessInput, lengthInput;
    /**
     * Filled by HitungVolume; widthA and widthB are averaged, then multiplied by thickness and
     * length.
     */
    double widthA, widthB, thickness, length, volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pondasi);

        // The ads SDK is initialised before the banner and interstitial below send their first
        // requests.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mIntertial.loadAd(new AdRequest.Builder().build());


        spn = findViewById(R.id.spnPondasi);
        // The listener must be created after spn is assigned, because its field initialiser reads
        // spn's current selection.
        spn.setOnItemSelectedListener(new ItemSelectedListener());

        widthInputA = findViewById(R.id.a);
        widthInputB = findViewById(R.id.b);
        thicknessInput = findViewById(R.id.t);
        lengthInput = findViewById(R.id.p);

        Button btnOK = findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HitungVolume();
            }
        });

        nomer = findViewById(R.id.txtAngka1);
        txtSemen = findViewById(R.id.sSemen);
        txtPasir = findViewById(R.id.pPasir);
        txtBatu = findViewById(R.id.bKali);
        txtCampuran = findViewById(R.id.cCampuran);
        txtWaktu = findViewById(R.id.wWaktu);

        Button btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the ad does not block, so Hitung runs right after and the results are
                // written behind the interstitial.
                if (mIntertial.isLoaded()) {
                    mIntertial.show();
                }
                Hitung();
            }
        });

        Button btnHelp = findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent I = new Intent(Pondasi.this, G_Pondasi.class);
                startActivity(I);

            }
        });

        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Pondasi");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and then shows the interstitial; the event still passes
        // on to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        // Item shown when the listener was created; the initial selection callback is ignored
        String firstItem = String.valueOf(spn.getSelectedItem());

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            // The check compares against the item text captured at creation, so any later
            // selection whose text equals that first item is skipped too, not only the initial
            // callback.
            if (!firstItem.equals(String.valueOf(spn.getSelectedItem()))) {

                // The item text, such as "1 : 4", must match one of the strings in Hitung exactly,
                // spaces included, or no mix is computed.
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    public void Hitung() {
        // An empty volume is replaced by "0" and the press ends there; a second press computes,
        // and every result is then zero.
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        } else {

            // Exact text match on the mix. If none of the five strings matches, the material
            // labels keep their earlier text, but waktu still updates the work time.
            if (txtCampuran.getText().toString().equals("1 : 3")) {
                campuran_1_3();
            } else if (txtCampuran.getText().toString().equals("1 : 4")) {
                campuran_1_4();
            } else if (txtCampuran.getText().toString().equals("1 : 5")) {
                campuran_1_5();
            } else if (txtCampuran.getText().toString().equals("1 : 6")) {
                campuran_1_6();
            } else if (txtCampuran.getText().toString().equals("1 : 8")) {
                campuran_1_8();
            }
            waktu();
        }
    }

    public void HitungVolume() {

        // Each blank field is filled with 0 before it is read, so it counts as zero and shows the
        // value used; a blank thickness or length makes the volume zero.
        if (widthInputA.getText().toString().isEmpty()) {
            widthInputA.setText(String.valueOf(0));
        }
        if (widthInputB.getText().toString().isEmpty()) {
            widthInputB.setText(String.valueOf(0));
        }
        if (thicknessInput.getText().toString().isEmpty()) {
            thicknessInput.setText(String.valueOf(0));
        }
        if (lengthInput.getText().toString().isEmpty()) {
            lengthInput.setText(String.valueOf(0));
        }
        widthA = Angka.baca(widthInputA);
        widthB = Angka.baca(widthInputB);
        thickness = Angka.baca(thicknessInput);
        length = Angka.baca(lengthInput);

        // Trapezoidal cross-section times length
        volume = (widthA + widthB)/2 * thickness * length;
        // Example: widths 0.4 and 0.6, thickness 0.5 and length 10 give 1.0 / 2 * 0.5 * 10 = 2.5.
        // The raw double goes into nomer, which Hitung later reads back as its input.
        nomer.setText(String.valueOf(volume));
    }

    /**
     * Mix 1 : 3 has the highest cement factor of the five. Factors are per cubic metre of volume:
     * kg of cement, m3 of sand and m3 of stone.
     */
    public void campuran_1_3() {

        semenFactor = 202;
        pasirFactor = 0.485;
        batuKaliFactor = 1.2;
        angka1 = Angka.baca(nomer);

        semenKg = angka1 * semenFactor;
        pasirM3 = angka1 * pasirFactor;
        batuKaliM3 = angka1 * batuKaliFactor;

        // Cement is split into 40 kg bags and sand and stone into 7 m3 truckloads. For example, 2
        // m3 gives 404 kg = 10.10 sak, sand 0.97 m3 = 0.14 truk, and stone 2.40 m3 = 0.34 truk.
        semenSak = (angka1 * semenFactor) / 40;
        pasirTruck = (angka1 * pasirFactor) / 7;
        batuKaliTruck = (angka1 * batuKaliFactor) / 7;

        // String.format without a Locale uses the device default, so the decimal separator may be
        // a comma.
        txtSemen.setText("Semen  " + String.format("%.2f", semenKg) + " kg,   atau " + String.format("%.2f", semenSak) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", pasirM3) + " m3,   atau " + String.format("%.2f", pasirTruck) + " truk**");
        txtBatu.setText("Batu Kali   " + String.format("%.2f", batuKaliM3) + " m3,   atau " + String.format("%.2f", batuKaliTruck) + " truk**");
    }

    /**
     * Same steps as campuran_1_3, with 163 kg cement and 0.52 m3 sand per cubic metre; the stone
     * factor stays 1.2 in every mix.
     */
    public void campuran_1_4() {

        semenFactor = 163;
        pasirFactor = 0.52;
        batuKaliFactor = 1.2;
        angka1 = Angka.baca(nomer);

        semenKg = angka1 * semenFactor;
        pasirM3 = angka1 * pasirFactor;
        batuKaliM3 = angka1 * batuKaliFactor;

        semenSak = (angka1 * semenFactor) / 40;
        pasirTruck = (angka1 * pasirFactor) / 7;
        batuKaliTruck = (angka1 * batuKaliFactor) / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", semenKg) + " kg,   atau " + String.format("%.2f", semenSak) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", pasirM3) + " m3,   atau " + String.format("%.2f", pasirTruck) + " truk**");
        txtBatu.setText("Batu Kali   " + String.format("%.2f", batuKaliM3) + " m3,   atau " + String.format("%.2f", batuKaliTruck) + " truk**");
    }

    /**
     * Cement 136 kg and sand 0.544 m3 per cubic metre; the remaining steps match campuran_1_3.
     */
    public void campuran_1_5() {

        semenFactor = 136;
        pasirFactor = 0.544;
        batuKaliFactor = 1.2;
        angka1 = Angka.baca(nomer);

        semenKg = angka1 * semenFactor;
        pasirM3 = angka1 * pasirFactor;
        batuKaliM3 = angka1 * batuKaliFactor;

        semenSak = (angka1 * semenFactor) / 40;
        pasirTruck = (angka1 * pasirFactor) / 7;
        batuKaliTruck = (angka1 * batuKaliFactor) / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", semenKg) + " kg,   atau " + String.format("%.2f", semenSak) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", pasirM3) + " m3,   atau " + String.format("%.2f", pasirTruck) + " truk**");
        txtBatu.setText("Batu Kali   " + String.format("%.2f", batuKaliM3) + " m3,   atau " + String.format("%.2f", batuKaliTruck) + " truk**");
    }

    /**
     * Cement 117 kg and sand 0.561 m3 per cubic metre; the remaining steps match campuran_1_3.
     */
    public void campuran_1_6() {

        semenFactor = 117;
        pasirFactor = 0.561;
        batuKaliFactor = 1.2;
        angka1 = Angka.baca(nomer);

        semenKg = angka1 * semenFactor;
        pasirM3 = angka1 * pasirFactor;
        batuKaliM3 = angka1 * batuKaliFactor;

        semenSak = (angka1 * semenFactor) / 40;
        pasirTruck = (angka1 * pasirFactor) / 7;
        batuKaliTruck = (angka1 * batuKaliFactor) / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", semenKg) + " kg,   atau " + String.format("%.2f", semenSak) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", pasirM3) + " m3,   atau " + String.format("%.2f", pasirTruck) + " truk**");
        txtBatu.setText("Batu Kali   " + String.format("%.2f", batuKaliM3) + " m3,   atau " + String.format("%.2f", batuKaliTruck) + " truk**");
    }

    /**
     * Lowest cement factor (91 kg) and highest sand factor (0.584 m3) of the five mixes.
     */
    public void campuran_1_8() {

        semenFactor = 91;
        pasirFactor = 0.584;
        batuKaliFactor = 1.2;
        angka1 = Angka.baca(nomer);

        semenKg = angka1 * semenFactor;
        pasirM3 = angka1 * pasirFactor;
        batuKaliM3 = angka1 * batuKaliFactor;

        semenSak = (angka1 * semenFactor) / 40;
        pasirTruck = (angka1 * pasirFactor) / 7;
        batuKaliTruck = (angka1 * batuKaliFactor) / 7;

        txtSemen.setText("Semen  " + String.format("%.2f", semenKg) + " kg,   atau " + String.format("%.2f", semenSak) + " sak");
        txtPasir.setText("Pasir   " + String.format("%.2f", pasirM3) + " m3,   atau " + String.format("%.2f", pasirTruck) + " truk**");
        txtBatu.setText("Batu Kali   " + String.format("%.2f", batuKaliM3) + " m3,   atau " + String.format("%.2f", batuKaliTruck) + " truk**");

    }

    public void waktu() {
        // Reads nomer again instead of reusing angka1, so the result holds even when no mix method
        // ran before it.
        angka1 = Angka.baca(nomer);

        // Each row divides the volume by 4 times its row number, which means 4 m3 per day for each
        // step in crew size. For example, 4 m3 gives 1.00, 0.50, 0.33, 0.25 and 0.20 days.
        workDaysCrew1 = angka1 / 4;
        workDaysCrew2 = angka1 / 8;
        workDaysCrew3 = angka1 / 12;
        workDaysCrew4 = angka1 / 16;
        workDaysCrew5 = angka1 / 20;

        txtWaktu.setText(String.format("%.2f", workDaysCrew1) + " hari, 1 tukang dan 1 pekerja \n" +
                String.format("%.2f", workDaysCrew2) + " hari, 2 tukang dan 2 pekerja \n" +
                String.format("%.2f", workDaysCrew3) + " hari, 3 tukang dan 2 pekerja \n" +
                String.format("%.2f", workDaysCrew4) + " hari, 4 tukang dan 3 pekerja \n" +
                String.format("%.2f", workDaysCrew5) + " hari, 5 tukang dan 3 pekerja \n \n \n \n \n* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }
}
