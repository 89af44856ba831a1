// Stand-in for the Audience Network SDK, which is not to be had here: a plain test ad, no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad's options mark. */
public class AdOptionsView extends TextView {

    /**
     * Ignores ad and layout, unlike the real view, which uses the ad's AdChoices info.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
