// Stand-in for the Audience Network SDK, which is not to be had here: a plain test ad, no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner: once loaded it shows a plain test-ad line of the size's height. */
public class AdView extends RelativeLayout implements Ad {

    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /**
     * Always fills after one post; the real banner loads over the network.
     */
    public void loadAd() {
        post(() -> {
            TextView line = new TextView(getContext());
            line.setText("Test ad");
            line.setGravity(Gravity.CENTER);
            line.setTextColor(Color.WHITE);
            line.setBackgroundColor(Color.DKGRAY);
            int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
