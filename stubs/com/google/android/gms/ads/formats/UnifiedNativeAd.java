// Stand-in for the Google Mobile Ads SDK, which is not served here. No native ad is ever made.
package com.google.android.gms.ads.formats;

/**
 * Has no members here, unlike the SDK class, which offers getHeadline(), getBody() and destroy().
 */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
