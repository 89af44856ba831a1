/*
 * Exercises MainActivity under Robolectric: the row counts, taps that start WebActivity with a
 * "link" extra, search input, cookie wiping on back, the timed banner carousel, the ad placements
 * and the WhatsApp chat form. Each test gets a freshly set-up activity. Time moves only when a
 * test idles the main looper, which runs the posted and delayed tasks that load the ads and turn
 * the carousel.
 */
package com.cm.browser.download.privatewin;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so that a test can drive the lifecycle, for example pause().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Advances the virtual clock by millis and runs each main-looper task that falls due in that
     * span.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent off the queue, so a second call sees the one after it. It
     * checks that the intent targets WebActivity and returns its "link" extra.
     */
    private String nextLink() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("link");
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while no banner is fully in view, for example
     * mid-scroll.
     */
    private int shownBanner() {
        return activity.layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Feeds a synthetic event at (10, 10) straight to the touch listener the activity set on the
     * carousel. Normal dispatch is skipped, so only that listener's handling is exercised.
     */
    private void touchCarousel(int action) {
        long now = SystemClock.uptimeMillis();
        shadowOf(activity.adCarouselRv).getOnTouchListener()
                .onTouch(activity.adCarouselRv, MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void rowsShowTheirItemsAndATapOpensTheLinkInTheAppsBrowser() {
        RecyclerView[] rows = {activity.socialRv, activity.adCarouselRv, activity.shoppingRv, activity.foodRv,
                activity.socialMediaRv, activity.entertainmentRv, activity.travelRv, activity.sportsRv,
                activity.rechargeRv, activity.newsRv, activity.utilityRv, activity.healthRv};
        // counts lines up index by index with rows. For example, 7 is the carousel's banner count,
        // which the wrap test below relies on.
        int[] counts = {32, 7, 12, 8, 20, 8, 9, 6, 6, 9, 9, 8};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + (i + 1), counts[i], rows[i].getAdapter().getItemCount());
        }

        // Holders exist only for positions that have been laid out; position 1 is near the start
        // of the row, so it has one.
        View facebook = activity.socialRv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Facebook", ((TextView) facebook.findViewById(R.id.item_title)).getText().toString());
        facebook.performClick();
        // peek leaves the intent queued, so nextLink can still consume it, while this copy is
        // reused to launch WebActivity with the same extras.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("https://facebook.com/", nextLink());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://facebook.com/", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void textItemShowsItsTitleAndNoImage() {
        View news = activity.newsRv.findViewHolderForAdapterPosition(0).itemView;
        // The text-only layout has no item_image view, so this item takes the branch of
        // ItemAdapter where holder.image is null.
        assertNull(news.findViewById(R.id.item_image));
        assertEquals("Zee News", ((TextView) news.findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void searchOpensGoogleAndAnAddressOpensAsTyped() {
        activity.searchBox.setText("a b&c");
        activity.findViewById(R.id.go_btn).performClick();
        // Search text is percent-encoded into the query. Example: "a b&c" becomes a%20b%26c, so
        // the & cannot split the query.
        assertEquals("https://www.google.com/search?q=a%20b%26c", nextLink());

        activity.searchBox.setText("http://example.com/a?b=c d");
        activity.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Input that carries a scheme passes through unchanged, space included. The keyboard's
        // search action gives the same result as the go button.
        assertEquals("http://example.com/a?b=c d", nextLink());
    }

    @Test
    public void leavingTheAppWipesCookies() {
        CookieManager.getInstance().setCookie("https://example.com/", "session=1");
        // Back must clear the cookie store, as ExitHelper does, and finish the activity.
        activity.onBackPressed();
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void carouselMovesOneBannerEveryThreeSecondsAndWraps() {
        // After a one-second start, each 3 s step shows the next banner: 0 at 4 s, 1 at 7 s, and 6
        // at 22 s. Tick 7 (25 s) wraps back to 0, because the carousel holds 7 banners.
        idle(1000);
        for (int tick = 0; tick < 8; tick++) {
            idle(3000);
            assertEquals("tick " + tick, tick % 7, shownBanner());
        }
    }

    @Test
    public void carouselHoldsWhileTouchedAndWhilePausedAndGoesOnFromWhereItRests() {
        idle(7000);
        assertEquals(1, shownBanner());
        // While a finger is down, three whole periods pass with no move.
        touchCarousel(MotionEvent.ACTION_DOWN);
        idle(9000);
        assertEquals(1, shownBanner());
        // Once the finger lifts, a single period brings the next banner, 2.
        touchCarousel(MotionEvent.ACTION_UP);
        idle(3000);
        assertEquals(2, shownBanner());

        // a fling by hand: the next move goes on from where it came to rest
        activity.adCarouselRv.smoothScrollToPosition(5);
        // When the scroll settles, CarouselScrollListener sets currentIndex to 5 + 1, so the next
        // timed move lands on 6 and not on 3.
        idle(1000);
        assertEquals(5, shownBanner());
        idle(2000);
        assertEquals(6, shownBanner());

        // After pause, 9 s pass and no timed move happens.
        controller.pause();
        idle(9000);
        assertEquals(6, shownBanner());
    }

    @Test
    public void adsShowInEveryPlace() {
        // One second is enough for every posted loadAd callback to run.
        idle(1000);
        int[] containers = {R.id.native_ad_container1, R.id.native_ad_container2, R.id.native_ad_container3,
                R.id.native_ad_container4, R.id.native_ad_container5};
        for (int id : containers) {
            NativeAdLayout container = activity.findViewById(id);
            // Each of the five native containers holds exactly one inflated ad view, which carries
            // the ad's title and an AdOptionsView in its options slot.
            assertEquals(1, container.getChildCount());
            View ad = container.getChildAt(0);
            assertEquals("Test ad", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
            ViewGroup options = ad.findViewById(R.id.ad_choices_container);
            assertEquals(1, options.getChildCount());
            assertTrue(options.getChildAt(0) instanceof AdOptionsView);
        }

        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The banner's single child is the line that AdView.loadAd adds in a posted task.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());

        // The interstitial's load reaches show() through MainInterstitialListener, and show()
        // leads to this log line under activity.tag.
        assertTrue(ShadowLog.getLogsForTag(activity.tag).stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void startChatOpensWhatsAppOrAsksForTheNumber() {
        TextView number = activity.findViewById(R.id.whatsAppNumber);
        TextView message = activity.findViewById(R.id.whatsAppMessage);
        View startChat = activity.findViewById(R.id.start_chat_btn);

        message.setText("hi there");
        startChat.performClick();
        // With a message but no number, nothing is started and a toast asks for the number.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Whatsapp Number is required...", ShadowToast.getTextOfLatestToast());

        number.setText("919876543210");
        startChat.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The number and the message go into an api.whatsapp.com send URL as a VIEW intent, with
        // the space encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi%20there", intent.getDataString());
    }
}
