/*
 * Relays the interstitial callbacks of a MainActivity: each one is logged under the activity's
 * tag, and a finished load shows the ad straight away. The listener reads activity.interstitialAd
 * only when a load completes, so that field must be set by then.
 */
package common.browser.app.adapter;

import android.util.Log;

import com.cm.browser.download.privatewin.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the activity's interstitial as soon as it has loaded and logs the other callbacks.
 */
public class MainInterstitialListener implements InterstitialAdListener {

    private final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
        // With the InterstitialAd shown here, show() calls onInterstitialDisplayed back on this
        // same listener, so a load ends in the "displayed" log line that the tests search for.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
