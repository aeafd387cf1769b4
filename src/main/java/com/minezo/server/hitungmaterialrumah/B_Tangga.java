/*
 * Estimates concrete, sand, stone, rebar, tie wire and labour days for a concrete staircase, with
 * a banner ad and an interstitial ad around it. The OK button runs HitungVolume, which turns the
 * size fields into a volume and writes it into nomer. The calculate button runs Hitung, which
 * reads that volume back from nomer, runs the mix method whose label equals the text the spinner
 * put into txtCampuran, and then runs waktu. Because nomer is an editable field, a value typed
 * there by hand is used as is, and it is the only value passed between the two buttons.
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

public class B_Tangga extends AppCompatActivity {

    private Spinner mixSpinner;
    AdView mAdView;
    public InterstitialAd mIntertial;
    /**
     * The size and step inputs. nomer holds the computed volume and is what HitungVolume hands to
     * Hitung, campuran_1_2_3, campuran_1_3_5 and waktu.
     */
    EditText lengthInput, widthInput, heightInput,
    spacingInput,
    treadInput,
    riserInput,
    stepCountInput,
    nomer;
    TextView txtSemen,
            txtPasir,
            txtBatu,
    txtBesi,
            txtCampuran,
            txtWaktu;

    ColorDrawable background;

    /**
     * Working values shared by the calculation methods. Each method assigns every value it uses
     * before reading it, so nothing carries over between calls except the text in nomer and the
     * other fields.
     */
    double cementKg,
            sandKg,
            stoneKg,
            volume,
    cementSacks,
            sandTrucks,
            stoneTrucks,
    rebarPieces,
    wireKg,
    rebarLength,
    stepBarLength,
    lengthCount,
    widthCount,
    workDays1,
    workDays2,
    workDays3,
    workDays4,
    workDays5,
            angka1,
            spacing,
            treadValue,
            riserHeight,
            stepCount,
    cementRatio, sandRatio, stoneRatio,
    length, width, height;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_tangga);

        mAdView = (AdView) findViewById(R.id.adView);
        // Both ads are requested once, when the screen is created. The interstitial is not
        // requested again anywhere in this class.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest2);

        mixSpinner = (Spinner) findViewById(R.id.spnPondasi);
        // The listener must be built after mixSpinner is assigned, because its field initializer
        // reads mixSpinner's current selection.
        mixSpinner.setOnItemSelectedListener(new B_Tangga.ItemSelectedListener());

        lengthInput = findViewById(R.id.a);
        widthInput = findViewById(R.id.b);
        heightInput = findViewById(R.id.c);
        spacingInput = findViewById(R.id.d);
        treadInput = findViewById(R.id.txtAntrede);
        riserInput = findViewById(R.id.txtOptrede);
        stepCountInput = findViewById(R.id.txtAnakTangga);
        Button okBtn = (Button) findViewById(R.id.btnOK);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the volume is computed here. Materials and days wait for the calculate
                // button.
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
        Button hitung = (Button) findViewById(R.id.btnHitung);
        hitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The ad is shown only if it has already loaded. Hitung runs either way, so a
                // missing ad never holds back the result.
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                Hitung();
            }
        });

        Button help = (Button) findViewById(R.id.btnHelp);
        help.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (mIntertial.isLoaded()){
                    mIntertial.show();
                }
                // Opens a video page through ACTION_VIEW, after showing the interstitial if it is
                // ready.
                Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=t5isU-IJUpk"));
                startActivity(web);
            }
        });

        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Tangga Beton");

    }

    /**
     * Copies the picked mix label into txtCampuran, which Hitung compares against fixed strings. A
     * pick whose text equals the item selected when the listener was built leaves txtCampuran
     * unchanged. This also holds when the user goes back to that item after choosing another.
     */
    public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        // ignores the initial selection made when the listener is attached
        String firstItem = String.valueOf(mixSpinner.getSelectedItem());
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (firstItem.equals(String.valueOf(mixSpinner.getSelectedItem())))
            {
            }
            else
            {
                txtCampuran.setText(parent.getItemAtPosition(pos).toString());
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu){
        int id = menu.getItemId();
        // The up arrow arrives as android.R.id.home. The screen is finished and the interstitial
        // shown, and the event is still passed to the superclass.
        if (id == android.R.id.home){
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * On an empty nomer, this only writes 0, and nothing is computed until the button is pressed
     * again. Otherwise the label must equal one of the two strings exactly, spaces included. With
     * any other text, no material line changes, yet waktu still fills in the days.
     */
    public void Hitung(){
        if (nomer.getText().toString().isEmpty()) {
            nomer.setText(String.valueOf(0));
        }
        else{
            if(txtCampuran.getText().toString().equals("1 : 2 : 3 = K175")){
                campuran_1_2_3();
            }
            else if(txtCampuran.getText().toString().equals("1 : 3 : 5")){
                campuran_1_3_5();
            }
            waktu();
        }
    }

    /**
     * Empty fields are set to "0" first, so Angka.baca is never handed an empty field. The zeros
     * stay visible in the form.
     */
    public void HitungVolume(){
        if (lengthInput.getText().toString().isEmpty())
            lengthInput.setText(String.valueOf(0));
        if (widthInput.getText().toString().isEmpty())
            widthInput.setText(String.valueOf(0));
        if (heightInput.getText().toString().isEmpty())
            heightInput.setText(String.valueOf(0));
        if (treadInput.getText().toString().isEmpty())
            treadInput.setText(String.valueOf(0));
        if (riserInput.getText().toString().isEmpty())
            riserInput.setText(String.valueOf(0));
        if (stepCountInput.getText().toString().isEmpty())
            stepCountInput.setText(String.valueOf(0));

        length = Angka.baca(lengthInput);
        width = Angka.baca(widthInput);
        height = Angka.baca(heightInput);
        treadValue = Angka.baca(treadInput);
        riserHeight = Angka.baca(riserInput);
        stepCount = Angka.baca(stepCountInput);

        // slab volume plus the triangular volume of the steps
        volume = length * width * height +
                treadValue * riserHeight / 2 * stepCount;

        // Example: length 2, width 1 and height 0.12, with 10 steps of tread 0.3 and riser 0.18,
        // give 0.24 + 0.3 × 0.18 / 2 × 10 = 0.24 + 0.27, about 0.51. The raw double text is
        // written, so it may show many decimals.
        nomer.setText(String.valueOf(volume));
    }

    /**
     * Rates per cubic metre are 326 kg cement, 760 kg sand and 1029 kg stone. length, width and
     * height are read from their fields again for the rebar figures.
     */
    public void campuran_1_2_3(){

        cementRatio = 326;
        sandRatio = 760;
        stoneRatio = 1029;

        // The volume comes from nomer, not from the size fields, so a hand-edited nomer wins.
        // Example: 0.5 gives 163 kg cement, 380 kg sand and 514.5 kg stone.
        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandKg = angka1 * sandRatio;
        stoneKg = angka1 * stoneRatio;

        // Cement kg divided by 40 gives the sack figure, and sand and stone kg divided by 7000
        // give the truck figures. For 0.5 that shows as 4.08 sacks, 0.05 and 0.07 trucks.
        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7000;
        stoneTrucks = angka1 * stoneRatio / 7000;

        // Tie wire is 3 kg per unit of volume, so 0.5 gives 1.5 kg.
        wireKg = angka1 * 3;

        // The step fields are zero-filled again because this can run on a hand-typed nomer without
        // HitungVolume. The spacing field is filled only here.
        if (spacingInput.getText().toString().isEmpty())
            spacingInput.setText(String.valueOf(0));
        if (treadInput.getText().toString().isEmpty())
            treadInput.setText(String.valueOf(0));
        if (riserInput.getText().toString().isEmpty())
            riserInput.setText(String.valueOf(0));
        if (stepCountInput.getText().toString().isEmpty())
            stepCountInput.setText(String.valueOf(0));

        // A spacing of 0 makes each length/spacing and width/spacing term infinite, or NaN when
        // the other size is also 0. That text then appears in the rebar line.
        spacing = Angka.baca(spacingInput);
        treadValue = Angka.baca(treadInput);
        riserHeight = Angka.baca(riserInput);
        stepCount = Angka.baca(stepCountInput);
        length = Angka.baca(lengthInput);
        width = Angka.baca(widthInput);
        height = Angka.baca(heightInput);

        // rebar in both directions of the slab, then bars along the steps
        lengthCount = length/spacing * width;
        // Example: length 2, width 1 and spacing 0.2 give 10 for each direction, so rebarLength is
        // 10 × 2 + 10 × 2 = 40.
        widthCount = width/spacing * length;
        rebarLength = lengthCount * 2 + widthCount * 2;
        // Continuing the example with height 0.12 and 10 steps of tread 0.3 and riser 0.18: (0.47
        // + 0.35) × 10 × (1 / 0.2) = 41.
        stepBarLength = (treadValue + height + 0.05 +
                (riserHeight + height + 0.05)) * stepCount * (width / spacing);
        // Bars are counted in 12 m lengths: (60 + 41) / 12 = 8.42. The metres shown below are the
        // same sum.
        rebarPieces = (rebarLength + stepBarLength) / 12;

        // String.format uses the default locale, so the shown decimals may use a comma. The sand
        // and stone ton figures are kg / 1000.
        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandKg )+ " kg,   atau " +
                String.format("%.2f", sandKg/1000 )+ " ton,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        txtBatu.setText("Split/ Kricak   " +String.format("%.2f", stoneKg )+ " kg,   atau " +
                String.format("%.2f", stoneKg/1000 )+ " ton,   atau " +
                String.format("%.2f", stoneTrucks )+ " truk**");
        txtBesi.setText("Besi  " +String.format("%.2f", rebarLength + stepBarLength )+ " m" +
                ",   atau " + String.format("%.2f", rebarPieces )+
                " lonjor, ukuran besi bisa pilih sendiri. Kawat/bendrat " +
                String.format("%.2f", wireKg )+ " kg");
    }

    /**
     * Only the three rates differ from campuran_1_2_3, so a change to the rebar or display logic
     * has to be made in both methods. Example: 0.5 gives 133.5 kg cement, shown as 3.34 sacks, 400
     * kg sand, shown as 0.06 trucks, and 666.5 kg stone.
     */
    public void campuran_1_3_5(){

        cementRatio = 267;
        sandRatio = 800;
        stoneRatio = 1333;

        angka1 = Angka.baca(nomer);
        cementKg = angka1 * cementRatio;
        sandKg = angka1 * sandRatio;
        stoneKg = angka1 * stoneRatio;

        cementSacks = angka1 * cementRatio / 40;
        sandTrucks = angka1 * sandRatio / 7000;
        stoneTrucks = angka1 * stoneRatio / 7000;

        wireKg = angka1 * 3;

        if (spacingInput.getText().toString().isEmpty())
            spacingInput.setText(String.valueOf(0));
        if (treadInput.getText().toString().isEmpty())
            treadInput.setText(String.valueOf(0));
        if (riserInput.getText().toString().isEmpty())
            riserInput.setText(String.valueOf(0));
        if (stepCountInput.getText().toString().isEmpty())
            stepCountInput.setText(String.valueOf(0));

        spacing = Angka.baca(spacingInput);
        treadValue = Angka.baca(treadInput);
        riserHeight = Angka.baca(riserInput);
        stepCount = Angka.baca(stepCountInput);
        length = Angka.baca(lengthInput);
        width = Angka.baca(widthInput);
        height = Angka.baca(heightInput);

        // rebar in both directions of the slab, then bars along the steps
        lengthCount = length/spacing * width;
        widthCount = width/spacing * length;
        rebarLength = lengthCount * 2 + widthCount * 2;
        stepBarLength = (treadValue + height + 0.05 +
                (riserHeight + height + 0.05)) * stepCount * (width / spacing);
        rebarPieces = (rebarLength + stepBarLength) / 12;

        txtSemen.setText("Semen  " +String.format("%.2f", cementKg) + " kg,   atau " +
                String.format("%.2f", cementSacks) + " sak");
        txtPasir.setText("Pasir   " +String.format("%.2f", sandKg )+ " kg,   atau " +
                String.format("%.2f", sandKg/1000 )+ " ton,   atau " +
                String.format("%.2f", sandTrucks )+ " truk**");
        txtBatu.setText("Split/ Kricak   " +String.format("%.2f", stoneKg )+ " kg,   atau " +
                String.format("%.2f", stoneKg/1000 )+ " ton,   atau " +
                String.format("%.2f", stoneTrucks )+ " truk**");
        txtBesi.setText("Besi  " +String.format("%.2f", rebarLength + stepBarLength )+ " m" +
                ",   atau " + String.format("%.2f", rebarPieces )+
                " lonjor, ukuran besi bisa pilih sendiri. Kawat/bendrat " +
                String.format("%.2f", wireKg )+ " kg");
    }


    /**
     * Divides the volume in nomer by one figure per crew size to give that crew's days. 0.5 shows
     * as 0.13, 0.05, 0.03, 0.03 and 0.02 days. The days are only formatted to two decimals, not
     * rounded up to whole days.
     */
    public void waktu(){

        angka1 = Angka.baca(nomer);
        workDays1 =  (angka1 / 4);
        workDays2 =  (angka1 / 11);
        workDays3 = (angka1 / 14.5);
        workDays4 = (angka1 / 18);
        workDays5 = (angka1 / 21.5);
        // The blank lines set the closing note apart below the five crew lines.
        txtWaktu.setText(String.format("%.2f", workDays1 )+ " hari, 1 tukang dan 1 pekerja" + " \n"
                + String.format("%.2f", workDays2 )+ " hari, 2 tukang dan 2 pekerja" + " \n"
        + String.format("%.2f", workDays3 )+ " hari, 3 tukang dan 2 pekerja" + " \n"
        + String.format("%.2f", workDays4 )+ " hari, 4 tukang dan 3 pekerja" + " \n"
        + String.format("%.2f", workDays5 )+ " hari, 5 tukang dan 3 pekerja" + " \n"
        + " \n"
        + " \n"
        + " \n"
        + " \n"
        + "* Semua hitungan adalah perkiraan, bisa berbeda tergantung kondisi dan kasus di lapangan");
    }
}
