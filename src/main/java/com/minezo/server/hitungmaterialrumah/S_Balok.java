/*
 * Reads a concrete beam's material strengths, dimensions, covers, design moments and shear force
 * from the form, then on the calculate button checks flexure for the positive and negative moments
 * and sizes the shear stirrups, writing each verdict as text to result views. onCreate binds the
 * views and wires the buttons, and HitungStruktur produces every result, keeping all intermediates
 * in fields. Its steps run in a fixed order: the concrete factor, Rmax, edge distance Ds, bars per
 * row Ns and minSpacing are set once and read by both moment sections, and the shear section reads
 * effectiveDepth and DE left by the positive-moment section. A banner ad loads on start, and an
 * interstitial is shown on calculate and when leaving through the up button.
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

public class S_Balok extends AppCompatActivity {

    private AdView mAdView;
    public InterstitialAd mIntertial;

    EditText concreteStrength, steelYieldStrength, shearSteelYield, beamWidth, beamHeight, barDiameter;
    EditText stirrupDiameter, concreteCover, compressionCover, positiveMoment, negativeMoment, shearForce;
    TextView txtRmomenPos, txtTulPos, txtJmlTulPos, txtKetD, txtMomenBalok;
    TextView txtRmomenNeg, txtTulNeg, txtJmlTulNeg, txtKetD2, txtMomenBalok2;
    TextView txtTahanan, txtBegel;

    double concreteStrengthValue, steelYieldStrengthValue, shearSteelYieldValue, beamWidthValue, beamHeightValue;
    double barDiameterValue, stirrupDiameterValue, concreteCoverValue, compressionCoverValue, positiveMomentValue;
    double negativeMomentValue, shearForceValue;
    double B1, B2, Bmax, Pb, R1, Rmax, akar, akar1, P, Pbantuan1, Pmin1, Pmin2, Pbantuan2, Pmax;
    double As, As2, Ds, Dd, effectiveDepth, Rn, ko, Ns, Ns1, barSpacing, minSpacing;
    double Mn, barCount, TGb, Vc, Vc1, Vu, Vt, Vs, Be, Db, Av, barCountRaw;
    double Dg, Fy, Mn2, Nb;
    double Sb, SmaxD, Smaxb, Beg, Beg1, Beg2, Beg3;

    /**
     * Per-layer bar counts and distances from the beam face; each layer's moment is count times
     * distance, and the layer sums give the bar-group centroid DL.
     */
    double secondRowCount, thirdRowCount;
    double layer1Count, layer1Depth, layer2Count, layer2Depth, layer3Count, layer3Depth;
    double totalCount, totalMoment, layer1Moment, layer2Moment, layer3Moment, DL, DE, DE2, compressionDepth, negativeEffectiveDepth, TMn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_balok);

        // Initializes the Mobile Ads SDK with the app id before any request; the banner and the
        // interstitial each get their own request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIntertial = new InterstitialAd(this);
        mIntertial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mIntertial.loadAd(adRequest3);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kekuatan Struktur Balok Beton");

        concreteStrength = (EditText) findViewById(R.id.txt_1a);
        steelYieldStrength = (EditText) findViewById(R.id.txt_1b);
        shearSteelYield = (EditText) findViewById(R.id.txt_1c);
        beamWidth = (EditText) findViewById(R.id.txt_2a);
        beamHeight = (EditText) findViewById(R.id.txt_2b);
        barDiameter = (EditText) findViewById(R.id.txt_2c);
        stirrupDiameter = (EditText) findViewById(R.id.txt_2d);
        concreteCover = (EditText) findViewById(R.id.txt_2e);
        compressionCover = (EditText) findViewById(R.id.txt_2f);
        positiveMoment = (EditText) findViewById(R.id.txt_31a);
        negativeMoment = (EditText) findViewById(R.id.txt_31b);
        shearForce = (EditText) findViewById(R.id.txt_31c);

        txtRmomenPos = (TextView) findViewById(R.id.ket_4a);
        txtTulPos = (TextView) findViewById(R.id.ket_4a2);
        txtJmlTulPos = (TextView) findViewById(R.id.ket_4a3);
        txtKetD = (TextView) findViewById(R.id.ket_4a4);
        txtMomenBalok = (TextView) findViewById(R.id.ket_4a5);

        txtRmomenNeg = (TextView) findViewById(R.id.ket_4b);
        txtTulNeg = (TextView) findViewById(R.id.ket_4b2);
        txtJmlTulNeg = (TextView) findViewById(R.id.ket_4b3);
        txtKetD2 = (TextView) findViewById(R.id.ket_4b4);
        txtMomenBalok2 = (TextView) findViewById(R.id.ket_4b5);

        txtTahanan = (TextView) findViewById(R.id.ket_4c);
        txtBegel = (TextView) findViewById(R.id.ket_4d);

        Button btnPanduan = (Button) findViewById(R.id.btnPanduan);
        btnPanduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte = new Intent(S_Balok.this, S_P_Balok.class);
                startActivity(inte);
            }
        });


        // The interstitial is shown first, then HitungStruktur runs in the same click and fills
        // every result view.
        Button btnHitung = (Button) findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntertial.show();
                HitungStruktur();
            }

        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home closes the screen with finish and then shows the interstitial; every item still
        // falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mIntertial.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty or non-numeric field is set to "0" and reads as 0.
     */
    public void HitungStruktur() {
        //No.1 data-data
        concreteStrengthValue = Angka.baca(concreteStrength);
        steelYieldStrengthValue = Angka.baca(steelYieldStrength);
        shearSteelYieldValue = Angka.baca(shearSteelYield);

        //No.2 data-data
        beamWidthValue = Angka.baca(beamWidth);
        beamHeightValue = Angka.baca(beamHeight);
        barDiameterValue = Angka.baca(barDiameter);
        stirrupDiameterValue = Angka.baca(stirrupDiameter);
        concreteCoverValue = Angka.baca(concreteCover);
        compressionCoverValue = Angka.baca(compressionCover);
        positiveMomentValue = Angka.baca(positiveMoment);
        negativeMomentValue = Angka.baca(negativeMoment);
        shearForceValue = Angka.baca(shearForce);

// Bmax is 0.85 for f'c up to 30. Above 30 it steps down by 0.05 for every 7 MPa, e.g. f'c = 37
// gives 0.85 - 0.05 = 0.8.
if (concreteStrengthValue <= 30){
    B1 = 0.85;
}else{
    B1 = 0;
}if (concreteStrengthValue > 30){
    B2 = 0.85 - 0.05 * ((concreteStrengthValue - 30) / 7);
}else{
    B2 = 0;
}Bmax = Math.max(B1,B2);
        // Balanced reinforcement ratio, e.g. f'c = 25, fy = 400: 0.85·0.85·(25/400)·(600/1000) ≈
        // 0.02709.
        Pb = (0.85 * Bmax) * (concreteStrengthValue / steelYieldStrengthValue) * (600/(600 + steelYieldStrengthValue));
        R1 = 1 - 0.375 * Pb * steelYieldStrengthValue / (0.85 * concreteStrengthValue);
        // Limit on the moment resistance factor at 75% of the balanced ratio; with the numbers
        // above R1 ≈ 0.809 and Rmax ≈ 6.574. Both moment sections compare their Rn against this
        // one value.
        Rmax = 0.75 * Pb * steelYieldStrengthValue * R1;
ko=0.8;//faktor reduksi kekuatan
        // E.g. cover 40, stirrup 10, bar 16 gives Ds = 58.
        Ds=concreteCoverValue+stirrupDiameterValue+(barDiameterValue/2);//jarak tepi balok ke pusat tulangan
        // Each bar is given its diameter plus 25 of clear space, so width 300 gives (300 − 116)/41
        // ≈ 4.49, floored to Ns = 4 bars per row.
        Ns1=(beamWidthValue-(2*Ds))/(barDiameterValue+25);
        Ns=Math.floor(Ns1);
        // With Ns = 4 this is (300 − 64 − 116)/3 = 40.
        barSpacing=(beamWidthValue-(Ns*barDiameterValue)-(2*Ds))/(Ns-1);
        minSpacing=barDiameterValue+25;
        //momen positif (31a)
Mn=positiveMomentValue/ko;
        Dd=compressionCoverValue;
        effectiveDepth=beamHeightValue-Dd;
        // The moment is scaled by 1,000,000 before dividing by b·d²; e.g. 100, b = 300, d = 400 −
        // 60 = 340 gives Rn ≈ 2.883, below Rmax, so the section is reported safe.
        Rn=(Mn*1000000)/(beamWidthValue*effectiveDepth*effectiveDepth);
        if (Rn<=Rmax){
            txtRmomenPos.setText("Faktor tahanan momen posisif = Rn( " + String.format("%.3f",Rn ) + " ) < Rmax( "+ String.format("%.3f",Rmax ) +" ), [Kondisi AMAN]" );//tampilin Rn vs Rmax
        }else{
            txtRmomenPos.setText("Faktor tahanan momen posisif = Rn( " + String.format("%.3f",Rn ) + " ) < Rmax( "+ String.format("%.3f",Rmax ) +" ), [Kondisi BURUK]" );//tampilin Rn vs Rmax
        }
        // Required steel ratio from the flexure quadratic; for Rn = 2.883 the root term is ≈ 0.854
        // and P ≈ 0.00778. If Rn exceeds 0.85·f'c/2 the radicand is negative, Math.sqrt yields
        // NaN, and NaN passes through Math.max into As and the bar count.
        akar1=1-((2*Rn)/(0.85*concreteStrengthValue));
        akar=Math.sqrt(akar1);
        P=concreteStrengthValue*0.85*(1-akar)/steelYieldStrengthValue;
        Pbantuan1=Math.sqrt(concreteStrengthValue);
        Pmin1=Pbantuan1/(4*steelYieldStrengthValue);
        Pmin2=1.4/steelYieldStrengthValue;
        // The ratio used is the largest of P, √f'c/(4fy) and 1.4/fy; with the numbers above the
        // minimums are 0.003125 and 0.0035, so P governs.
        Pbantuan2 = Math.max(P,Pmin1);
        Pmax = Math.max(Pbantuan2,Pmin2);
        As=Pmax*beamWidthValue*effectiveDepth;
        // The divisor, π/4 times the diameter squared, is the area of one bar.
        barCountRaw=As/(Math.PI/4*barDiameterValue*barDiameterValue);
        // Floor plus one always adds a bar, even when the raw count is whole: 3.95 gives 4 and
        // exactly 4.0 gives 5. As ≈ 793.5 over a 16 mm bar area of ≈ 201.1 gives 4 bars.
        barCount = Math.floor(barCountRaw)+ 1;
        txtTulPos.setText("Jumlah tulangan "+barCount+" ,besi diameter "+barDiameterValue+ " mm" );//tampilin jumlah tulangan dan diameter
        As2= (barCount * Math.PI/4)* barDiameterValue*barDiameterValue;//buat memeriksa
        // Rows needed when each row holds Ns bars; 4 bars over 4 per row gives 1.
        Nb=barCount/Ns;
        if (Nb <= 3){
            txtJmlTulPos.setText("Jumlah baris tulangan: Nb( "+ Nb +" ) <=  3 , Kondisi AMAN");//tampilin jumlah baris tulangan dibanding jumlah tulangan satu baris maksimum
        }else {
            txtJmlTulPos.setText("Jumlah baris tulangan: Nb( "+ Nb +" ) >  3 , Kondisi BURUK, Diameter tulangan terlalu kecil");
        }
        // Bars fill row 1 up to Ns, row 2 up to Ns, and row 3 takes all the rest, e.g. 7 bars with
        // Ns = 3 split 3, 3, 1. thirdRowCount only reaches layer3Count when barCount ≤ 2·Ns, where
        // it is 0.
        if (barCount-Ns > Ns) {
            secondRowCount = Ns;
        } else{
            secondRowCount=barCount-Ns;
        }
        if (barCount > 2*Ns){
            thirdRowCount = barCount - Ns;
        }else {
            thirdRowCount = 0;
        }
        if(barCount > Ns){
            layer1Count = Ns;
        }else{
            layer1Count = barCount;
        }
        // Layer distances step by minSpacing from Ds, and an empty layer gets distance 0 so it
        // adds nothing to the moment sum.
        if (layer1Count == 0) {
            layer1Depth = 0;
        }else {
            layer1Depth = Ds;
        }
        layer1Moment = layer1Count * layer1Depth;
        if ((barCount - Ns) > 0){
            layer2Count = secondRowCount;
        }else {
            layer2Count = 0;
        }
        if (layer2Count == 0) {
            layer2Depth = 0;
        }else {
            layer2Depth = Ds + minSpacing;
        }
        layer2Moment = layer2Count * layer2Depth;
        if (barCount > 2*Ns){
            layer3Count = barCount - 2*Ns;
        }else{
            layer3Count = thirdRowCount;
        }
        if (layer3Count == 0){
            layer3Depth = 0;
        }else {
            layer3Depth = Ds + minSpacing * 2;
        }
        layer3Moment = layer3Count * layer3Depth;
        totalCount = layer1Count + layer2Count + layer3Count;
        totalMoment = layer1Moment + layer2Moment + layer3Moment;
        // Weighted centroid of the bars from the face; with 4 bars in one layer DL = 232/4 = 58.
        // It is checked against the d' the user entered, and if it is not smaller the user is told
        // to change d'.
        DL = (totalMoment)/ (totalCount);
        if (DL< compressionCoverValue){
            txtKetD.setText("Perkiraan d' [SUDAH OK]");
        }else{
            txtKetD.setText("Perkiraan d' [BELUM OK, ubah nilai d']");
        }
        DE = beamHeightValue - DL;
        // Depth of the compression block, e.g. 793.5·400 / (0.85·25·300) ≈ 49.8.
        compressionDepth=(As * steelYieldStrengthValue )/(0.85 * concreteStrengthValue*beamWidthValue );
        // The product is scaled by 0.000001 back to the moment unit; with DE = 400 − 58 = 342 this
        // is ≈ 317,400·317.1·10⁻⁶ ≈ 100.6, so TMn ≈ 80.5 exceeds the 80 entered and passes.
        Mn2 =((As * steelYieldStrengthValue) * (DE - (compressionDepth /2)))*0.000001;
        TMn = ko*Mn2;

        if (TMn>positiveMomentValue){
            txtMomenBalok.setText("Tahanan momen balok positif [OK]");
        } else{
            txtMomenBalok.setText("Tahanan momen balok positif [BAHAYA]");
        }

        //momen negatif (31b)
Mn=negativeMomentValue/ko;
        Dd=compressionCoverValue;
        negativeEffectiveDepth=beamHeightValue-Dd;
        Rn=(Mn*1000000)/(beamWidthValue*negativeEffectiveDepth*negativeEffectiveDepth);
        if (Rn<=Rmax){
            txtRmomenNeg.setText("Faktor tahanan momen negatif = Rn( " + String.format("%.3f",Rn ) + " ) < Rmax( "+ String.format("%.3f",Rmax ) +" ), [Kondisi AMAN]" );//tampilin Rn vs Rmax
        }else{
            txtRmomenNeg.setText("Faktor tahanan momen negatif = Rn( " + String.format("%.3f",Rn ) + " ) < Rmax( "+ String.format("%.3f",Rmax ) +" ), [Kondisi BURUK]" );//tampilin Rn vs Rmax
        }
        akar1=1-((2*Rn)/(0.85*concreteStrengthValue));
        akar=Math.sqrt(akar1);
        P=concreteStrengthValue*0.85*(1-akar)/steelYieldStrengthValue;
        Pbantuan1=Math.sqrt(concreteStrengthValue);
        Pmin1=Pbantuan1/(4*steelYieldStrengthValue);
        Pmin2=1.4/steelYieldStrengthValue;
        Pbantuan2 = Math.max(P,Pmin1);
        Pmax = Math.max(Pbantuan2,Pmin2);
        // effectiveDepth and negativeEffectiveDepth are both beam height minus
        // compressionCoverValue, so they hold the same value here.
        As=Pmax*beamWidthValue*effectiveDepth;
        barCountRaw=As/(Math.PI/4*barDiameterValue*barDiameterValue);
        barCount = Math.floor(barCountRaw)+ 1;
        txtTulNeg.setText("Jumlah tulangan "+barCount+" ,besi diameter "+barDiameterValue+ " mm" );//tampilin jumlah tulangan dan diameter
        As2= (barCount * Math.PI/4)* barDiameterValue*barDiameterValue;//buat memeriksa
        Nb=barCount/Ns;
        if (Nb <= 3){
            txtJmlTulNeg.setText("Jumlah baris tulangan = Nb( "+ Nb +" ) <=  3 , Kondisi AMAN");//tampilin jumlah baris tulangan dibanding jumlah tulangan satu baris maksimum
        }else {
            txtJmlTulNeg.setText("Jumlah baris tulangan = Nb( "+ Nb +" ) >  3 , Kondisi BURUK, Diameter tulangan terlalu kecil");
        }
        if (barCount-Ns > Ns) {
            secondRowCount = Ns;
        } else{
            secondRowCount=barCount-Ns;
        }
        if (barCount > 2*Ns){
            thirdRowCount = barCount - Ns;
        }else {
            thirdRowCount = 0;
        }
        if(barCount > Ns){
            layer1Count = Ns;
        }else{
            layer1Count = barCount;
        }
        if (layer1Count == 0) {
            layer1Depth = 0;
        }else {
            layer1Depth = Ds;
        }
        layer1Moment = layer1Count * layer1Depth;
        if ((barCount - Ns) > 0){
            layer2Count = secondRowCount;
        }else {
            layer2Count = 0;
        }
        if (layer2Count == 0) {
            layer2Depth = 0;
        }else {
            layer2Depth = Ds + minSpacing;
        }
        layer2Moment = layer2Count * layer2Depth;
        if (barCount > 2*Ns){
            layer3Count = barCount - 2*Ns;
        }else{
            layer3Count = thirdRowCount;
        }
        if (layer3Count == 0){
            layer3Depth = 0;
        }else {
            layer3Depth = Ds + minSpacing * 2;
        }
        layer3Moment = (layer3Count *layer3Depth);
        totalCount = layer1Count + layer2Count + layer3Count;
        totalMoment = layer1Moment + layer2Moment + layer3Moment;
        DL = (totalMoment)/ (totalCount);
        if (DL<compressionCoverValue){
            txtKetD2.setText("Perkiraan d' [SUDAH OK]");
        }else{
            txtKetD2.setText("Perkiraan d' [BELUM OK, ubah nilai d']");
        }
        // Effective depth from the negative-moment bar centroid; it is used only in this section,
        // while the stirrup limit below uses DE.
        DE2 = beamHeightValue - DL;
        compressionDepth=(As * steelYieldStrengthValue)/(0.85 * concreteStrengthValue*beamWidthValue );
        Mn2 =((As * steelYieldStrengthValue) * (DE2 - (compressionDepth /2)))*0.000001;
        TMn = ko*Mn2;

        if (TMn>negativeMomentValue){
            txtMomenBalok2.setText("Tahanan momen balok negatif [OK]");
        } else{
            txtMomenBalok2.setText("Tahanan momen balok negatif [BAHAYA]");
        }

        //tulangan geser (31c)
Vu=shearForceValue;
        // Shear reduction factor 0.6, applied to the concrete capacity and later divided back out
        // of the excess shear.
        Dg=0.6;
        Fy=shearSteelYieldValue;
        Vc1 = Math.sqrt(concreteStrengthValue);
        // Concrete shear capacity √f'c·b·d/6, scaled by 0.001; e.g. 5·300·340/6 = 85,000 gives 85,
        // and TGb = 51.
        Vc = ((Vc1 * beamWidthValue*effectiveDepth)*0.001)/6;
        TGb =  Dg*Vc;
        if (Vu < TGb){
            txtTahanan.setText("[Hanya perlu tulangan geser min]");
        }else{
            txtTahanan.setText("[Perlu tulangan geser]");
        }
        if (Vu < TGb){
            Vt=0;
        }else {
            Vt=Vu-TGb;
        }
        // Below TGb the full Vu is used as Vs, otherwise the excess is divided by 0.6; e.g. Vu =
        // 60 gives Vt = 9 and Vs = 15.
        if (Vu < TGb){
            Vs=Vu;
        }else{
            Vs=Vt/Dg;
        }
        Be=2;
        Db=stirrupDiameterValue;
        // Area of a two-leg stirrup, e.g. 2·10²·π/4 ≈ 157.1.
        Av=Be*Db*Db*Math.PI/4;
        // Spacing from the stirrup capacity, e.g. 157.1·240·340/15,000 ≈ 854.5. If Vs is 0 the
        // double division gives Infinity, and the Math.min steps below then choose DE/2 or 250.
        Sb=Av*shearSteelYieldValue*effectiveDepth/(Vs*1000);
        // Spacing is capped at half of DE and at 250; with DE = 342 the cap is 171, which rounds
        // down to 170.
        Smaxb=DE/2;
        SmaxD=250;
        Beg1=Math.min(Sb,Smaxb);
        Beg2=Math.min(SmaxD, Beg1);
        // Spacing is rounded down to 10 mm, e.g. 137 becomes 130, so it never exceeds the limits
        // above.
        Beg3=Beg2/10;
        Beg=Math.floor(Beg3)*10;

        txtBegel.setText("Jadi digunakan begel model "+Be+" dg diameter besi begel "+Db+" mm dengan jarak "+Beg+ " mm");

    }
}
