// Stand-in for the native-ad template views, which are not a published package: a plain
// FrameLayout that stays empty, since no native ad ever loads.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, whereas the library's template view applies the style to its child views.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Ignored here, while the library's template view fills its headline, icon and other child
     * views from the ad.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
