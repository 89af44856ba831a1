/*
 * Builds the app's start screen. It has a search box that opens a typed address or a web search in
 * WebActivity, a WhatsApp chat launcher, twelve horizontal lists of link tiles shown through
 * ItemAdapter, and ad slots from the Facebook Audience Network library. onCreate looks up every
 * view, fills each list with LinkItem entries, starts all ad requests and asks AppHelper to check
 * for an update. One Handler task moves the ad carousel forward every scrollDelay milliseconds:
 * onResume and a finger lift post it, the task reposts itself, and onPause, onDestroy and every
 * carousel touch remove it. currentIndex is the shared carousel position that the task, the touch
 * handler and CarouselScrollListener all read and change.
 */
package com.cm.browser.download.privatewin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.browser.app.adapter.CarouselScrollListener;
import common.browser.app.adapter.ItemAdapter;
import common.browser.app.adapter.LinkItem;
import common.browser.app.adapter.MainInterstitialListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.play.core.install.model.AppUpdateType;

import dev.app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by the native ad listener callbacks in loadNativeAd.
     */
    public final String tag = MainActivity.class.getSimpleName();
    public EditText searchBox;
    /**
     * Twelve horizontal lists. The layout ids do not follow the field order at the end: item10Rv
     * is the news list, item11Rv the utility list and item12Rv the health list.
     */
    public RecyclerView socialRv , adCarouselRv, shoppingRv, foodRv, socialMediaRv, entertainmentRv, travelRv, sportsRv, rechargeRv, healthRv, newsRv, utilityRv;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Prefix for android.resource URIs. Each tile appends a drawable's integer resource id to it,
     * so the image string is this prefix followed by a number rather than a resource name.
     */
    public String imagePrefix = "android.resource://com.cm.browser.download.privatewin/";

    // auto scroll ads
    public LinearLayoutManager layoutManager;
    /**
     * Position of the next carousel item to show. The task, the touch handler and the carousel's
     * CarouselScrollListener, when it comes to rest, read and change it.
     */
    public int currentIndex;
    /**
     * Delay in milliseconds, used both for the first post from scheduleAutoScroll and for each
     * repost inside autoScrollTask, so the carousel advances roughly every 3 seconds.
     */
    public int scrollDelay = 3000;
    /**
     * Backing list of the carousel. Its size sets the index bounds that autoScrollTask and
     * onCarouselTouch wrap against.
     */
    public ArrayList<LinkItem>adItems = new ArrayList<>();
    /**
     * Created during field initialisation, which happens on the main thread for an activity, so
     * posted tasks run on the UI thread where touching the RecyclerView is allowed.
     */
    public Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // ExitHelper.onExit runs before the activity closes. finishAffinity then finishes this
        // activity and every activity below it in the task, instead of just popping this one.
        ExitHelper.onExit();
        finishAffinity();

    }

    /**
     * Each run scrolls to currentIndex, advances it, and reposts itself. With the seven carousel
     * entries, successive runs target positions 0, 1, 2 … 6. On the next run the index is 7, which
     * is at least the size, so it wraps to 0 and the cycle repeats.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {

            // Wraps before scrolling, so the position passed to smoothScrollToPosition stays
            // inside the list whenever adItems is not empty.
            if(currentIndex >= adItems.size()){
                currentIndex = 0;
            }
            // The post-increment scrolls to the current value and leaves the index pointing at the
            // next item for the following run.
            adCarouselRv.smoothScrollToPosition(currentIndex++);
            // Reposting this same Runnable keeps the loop going. removeCallbacks(autoScrollTask)
            // elsewhere cancels it because it matches this exact instance.
            handler.postDelayed(this, scrollDelay);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Kept as a local. The WhatsApp click listener captures it for its intent, and the update
        // check at the end of onCreate uses it.
        AppHelper utils = new AppHelper(MainActivity.this);

        searchBox = findViewById(R.id.search_box_et);
        Button go = findViewById(R.id.go_btn);

        // recycler views initialization
        socialRv = findViewById(R.id.item1Rv);
        adCarouselRv = findViewById(R.id.item2Rv);
        shoppingRv = findViewById(R.id.item3Rv);
        foodRv = findViewById(R.id.item4Rv);
        socialMediaRv = findViewById(R.id.item5Rv);
        entertainmentRv = findViewById(R.id.item6Rv);
        travelRv = findViewById(R.id.item7Rv);
        sportsRv = findViewById(R.id.item8Rv);
        rechargeRv = findViewById(R.id.item9Rv);
        newsRv = findViewById(R.id.item10Rv);
        utilityRv = findViewById(R.id.item11Rv);
        healthRv = findViewById(R.id.item12Rv);

        // Only the keyboard's search action is consumed (returns true). Any other editor action
        // returns false so the IME default handling still happens.
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                performSearch();
                return true;
            }
            return false;
        });

        // The button and the keyboard search action share performSearch, so both read the same
        // trimmed text and build the same link.
        go.setOnClickListener(v -> performSearch());

        // Opens WebActivity with the same "link" extra key that performSearch uses, so WebActivity
        // receives both kinds of navigation the same way.
        findViewById(R.id.privacy_policy).setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, WebActivity.class);
            i.putExtra("link", "https://privacy.example/privacy.html");
            startActivity(i);
        });

        TextView whatsappNo = findViewById(R.id.whatsAppNumber);
        TextView subject = findViewById(R.id.whatsAppMessage);

        // The TextViews are passed in rather than their text, so the number and message are read
        // at click time, not when onCreate runs.
        findViewById(R.id.start_chat_btn).setOnClickListener(v -> openWhatsAppChat(whatsappNo, utils, subject, v));

        // Five containers, each filled independently by its own loadNativeAd request further down.
        // A container whose request fails stays empty.
        NativeAdLayout nativeAdContainer1 = findViewById(R.id.native_ad_container1);
        NativeAdLayout nativeAdContainer2= findViewById(R.id.native_ad_container2);
        NativeAdLayout nativeAdContainer3 = findViewById(R.id.native_ad_container3);
        NativeAdLayout nativeAdContainer4 = findViewById(R.id.native_ad_container4);
        NativeAdLayout nativeAdContainer5 = findViewById(R.id.native_ad_container5);

        // adding social items in list
        ArrayList<LinkItem> socialItems = new ArrayList<>();
        // The first LinkItem argument is passed through to ItemAdapter with the item. This list
        // uses 1 for its first group of entries and 3 for the rest.
        socialItems.add(new LinkItem(1, imagePrefix+R.drawable.games, "Games","https://www.gamezop.com/?id=PARTNER_ID"));
        socialItems.add(new LinkItem(1, imagePrefix+R.drawable.facebook,"Facebook", "https://facebook.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.instagram, "Instagram", "https://instagram.com/?hl=en"));
        socialItems.add(new LinkItem(1, imagePrefix+R.drawable.youtube,"Youtube", "https://youtube.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=AFFILIATE_TAG"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/?affid=AFFILIATE_ID"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.shopclues, "Shopclues", "https://inr.deals/0m6w9"));
        socialItems.add(new LinkItem(1, imagePrefix
                +R.drawable.aliexpress, "Aliexpress", "https://inr.deals/OUDx7"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.bookmyshow, "BookMyShow", "https://inr.deals/nXKhY"));
        socialItems.add(new LinkItem(1, imagePrefix+R.drawable.paytm,"Paytm", "https://inr.deals/ijpkH"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.swiggy, "Swiggy", "https://inr.deals/3yfgl"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.whatsapp, "Whatsapp", "https://web.whatsapp.com/"));

        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.netflix, "Netflix", "https://www.netflix.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.snapchat, "Snapchat", "https://www.snapchat.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.tiktok, "Tiktok", "https://www.tiktok.com/foryou/?lang=en"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.vk, "VK", "https://m.vk.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.linkedin, "Linkedin", "https://www.linkedin.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.wechat, "We Chat", "https://www.wechat.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.blogger, "Blogger", "https://www.blogger.com/"));
        socialItems.add(new LinkItem(1,imagePrefix+R.drawable.foursquare, "Foursquare", "https://foursquare.com/"));

        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.messanger, "Messenger", "https://www.messenger.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.telegram, "Telegram", "https://web.telegram.org"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.ok_ru, "OK", "https://m.ok.ru/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.line, "Line", "https://line.me/en-US/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.hi5, "Hi5", "https://secure.hi5.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.buzzfeed, "BuzzFeed", "https://www.buzzfeed.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.medium, "Medium", "https://medium.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.reddit, "Reddit", "https://www.reddit.com/"));

        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.zoosk, "Zoosk", "https://www.zoosk.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.okcupid, "okcupid", "https://www.okcupid.com/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.yelp, "Yelp", "https://www.yelp.nl/"));
        socialItems.add(new LinkItem(3,imagePrefix+R.drawable.xing, "Xing", "https://www.xing.com/"));


        // The adapter receives the activity as its context together with this list. The other
        // category lists below are wired the same way.
        ItemAdapter socialAdapter = new ItemAdapter(MainActivity.this, socialItems);
        adCarouselRv.setHasFixedSize(true);
        adCarouselRv.setHasTransientState(true);
        socialRv.setAdapter(socialAdapter);

        // adding ads in list
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/all-in-one-advanced.png" , "", "https://promo.example/af/f61f46f57d177"));
        // Seven carousel entries in total, mixing remote image addresses with one local drawable.
        // Because they live in the field adItems, this count sets where autoScrollTask wraps
        // (after index 6) and which indexes onCarouselTouch treats as the ends.
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/spin-and-earn.png", "Ad", "https://promo.example/af/f9971112a11b9"));
        adItems.add(new LinkItem(2,imagePrefix+R.drawable.game_banner , "",  "https://www.gamezop.com/?id=PARTNER_ID"));
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/watch-and-earn.png" , "Ad", "https://promo.example/af/e1a813e3b37ae"));
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/all-in-one-advanced.png" , "Ad", "https://promo.example/af/f61f46f57d177"));
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/world-news-app.png" , "Ad", "https://promo.example/af/556f6f7b396c6"));
        adItems.add(new LinkItem(2,"https://promo.example/images/adsimg/spin-and-earn.png" , "Ad", "https://promo.example/af/f9971112a11b9"));


        // Horizontal and not reversed, so position 0 is the leftmost carousel page and rising
        // indexes move to the right.
        layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        adCarouselRv.setLayoutManager(layoutManager);

        ItemAdapter carouselAdapter = new ItemAdapter(MainActivity.this, adItems);
        adCarouselRv.setHasFixedSize(true);
        adCarouselRv.setHasTransientState(true);
        // The carousel adapter shares the adItems list object, so the indexes the timer and touch
        // handler compute refer to the same entries the adapter shows.
        adCarouselRv.setAdapter(carouselAdapter);

        // The snap helper makes a fling or drag settle on a single page, so the carousel rests on
        // whole items between timed scrolls.
        new PagerSnapHelper().attachToRecyclerView(adCarouselRv);

        // The listener receives the activity itself, which gives it access to currentIndex when a
        // scroll comes to rest.
        adCarouselRv.addOnScrollListener(new CarouselScrollListener(this));

        // The first timed scroll is posted by onResume, which always follows onCreate.
        // Touch handling cancels the timer while the user is dragging and restarts it on lift.
        adCarouselRv.setOnTouchListener(this::onCarouselTouch);




        // shopping items
        ArrayList<LinkItem> shoppingItems = new ArrayList<>();
        // Shopping tiles use type value 3, like the later social-media, entertainment, food and
        // health lists.
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable._2gud, "2gud", "https://www.2gud.com/?affid=AFFILIATE_ID"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.banggood, "Banggood", "https://inr.deals/ljCxS"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.limeroad, "Limeroad", "https://inr.deals/5HxWJ"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.tatacliq, "Tata Cliq", "https://inr.deals/ZPMxi"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.snapdeal, "Snapdeal", "https://inr.deals/RFEUi"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.jabong, "Jabong", "https://inr.deals/uFHvz"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.shopclues, "Shopclues", "https://inr.deals/0m6w9"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.myntra, "Myntra", "https://inr.deals/Z84i9"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=AFFILIATE_TAG"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/?affid=AFFILIATE_ID"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.paytmmall, "Paytm Mall", "https://inr.deals/FHv43"));
        shoppingItems.add(new LinkItem(3,imagePrefix+R.drawable.aliexpress, "Aliexpress", "https://inr.deals/OUDx7"));

        // Each category gets its own adapter over its own list, so changing one category's entries
        // does not affect another's.
        ItemAdapter shoppingAdapter = new ItemAdapter(MainActivity.this, shoppingItems);
        shoppingRv.setHasFixedSize(true);
        shoppingRv.setHasTransientState(true);
        shoppingRv.setAdapter(shoppingAdapter);


        // food items
        ArrayList<LinkItem> foodItems = new ArrayList<>();
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.dominos, "Dominos", "https://inr.deals/Nk5jz"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.swiggy, "Swiggy", "https://inr.deals/3yfgl"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.foodpanda, "Foodpanda", "https://www.foodpanda.com/"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.kfc, "kfc", "https://inr.deals/k8OrA"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.zomato, "Zomato", "https://inr.deals/RI7vP"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.faasos, "Faasos", "https://www.faasos.com/"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.pizzahut, "Pizzahut", "https://inr.deals/vCwPr"));
        foodItems.add(new LinkItem(3,imagePrefix+R.drawable.bigbasket, "Big Basket", "https://www.bigbasket.com/"));

        ItemAdapter foodAdptr = new ItemAdapter(MainActivity.this, foodItems);
        foodRv.setHasFixedSize(true);
        foodRv.setHasTransientState(true);
        foodRv.setAdapter(foodAdptr);


        // social media items
        ArrayList<LinkItem> socialMItems = new ArrayList<>();

        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.facebook, "Facebook", "https://www.facebook.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.instagram, "Instagram", "https://www.instagram.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.linkedin, "Linkedin", "https://www.linkedin.com/login"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.quora, "Quora", "https://www.quora.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.pinterest, "Pinterest", "https://pinterest.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.whatsapp, "Whatsapp", "https://web.whatsapp.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.twitter, "Twitter", "https://twitter.com/login"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.snapchat, "Snapchat", "https://accounts.snapchat.com/"));

        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.messanger, "Messenger", "https://www.messenger.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.telegram, "Telegram", "https://web.telegram.org"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.ok_ru, "OK", "https://m.ok.ru/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.line, "Line", "https://line.me/en-US/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.hi5, "Hi5", "https://secure.hi5.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.buzzfeed, "BuzzFeed", "https://www.buzzfeed.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.medium, "Medium", "https://medium.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.reddit, "Reddit", "https://www.reddit.com/"));

        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.zoosk, "Zoosk", "https://www.zoosk.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.okcupid, "okcupid", "https://www.okcupid.com/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.yelp, "Yelp", "https://www.yelp.nl/"));
        socialMItems.add(new LinkItem(3,imagePrefix+R.drawable.xing, "Xing", "https://www.xing.com/"));

        ItemAdapter socialMAdptr = new ItemAdapter(MainActivity.this, socialMItems);
        socialMediaRv.setHasFixedSize(true);
        socialMediaRv.setHasTransientState(true);
        socialMediaRv.setAdapter(socialMAdptr);


        // entertainment items
        ArrayList<LinkItem> entertainments = new ArrayList<>();

        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.ganna, "Ganna", "https://gaana.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.youtube, "Youtube", "https://www.youtube.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.hungama, "Hungame", "https://www.hungama.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.zee5, "Zee5", "https://inr.deals/YOKZI"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.hotstar, "Hotstar", "https://www.hotstar.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.sonyliv, "Sonyliv", "https://www.sonyliv.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.saavn, "Saavn", "https://www.jiosaavn.com/"));
        entertainments.add(new LinkItem(3,imagePrefix+R.drawable.sharechat, "Sharechat", "https://sharechat.com/"));

        ItemAdapter entAdptr = new ItemAdapter(MainActivity.this, entertainments);
        entertainmentRv.setHasFixedSize(true);
        entertainmentRv.setHasTransientState(true);
        entertainmentRv.setAdapter(entAdptr);


        // travel items
        ArrayList<LinkItem> travels = new ArrayList<>();

        // Travel tiles use type 4 and an empty title, so only the image identifies each entry.
        travels.add(new LinkItem(4, imagePrefix+R.drawable.makemytrip, "", "https://inr.deals/qNIfQ"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.cleartrip, "", "https://inr.deals/6MOAk"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.redbus, "", "https://inr.deals/R5HIa"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.expedia, "", "https://www.expedia.com/"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.booking, "", "https://inr.deals/eXrHl"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.tripadvisor, "", "https://www.tripadvisor.in/"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.goibibo, "", "https://inr.deals/X9Duq"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.oyo, "", "https://inr.deals/j4p3T"));
        travels.add(new LinkItem(4,imagePrefix+R.drawable.yatra, "", "https://inr.deals/EhRp0"));


        ItemAdapter travAdptr = new ItemAdapter(MainActivity.this, travels);
        travelRv.setHasFixedSize(true);
        travelRv.setHasTransientState(true);
        travelRv.setAdapter(travAdptr);


        // sports items
        ArrayList<LinkItem> sports = new ArrayList<>();

        // text-only items without image
        sports.add(new LinkItem(5, "", "Football", "http://www.espn.in/football/"));
        // Sports and news tiles use type 5 with an empty image string, and show only their titles.
        sports.add(new LinkItem(5, "", "Tennis", "http://www.tennis.com/"));
        sports.add(new LinkItem(5, "", "Cricbuzz", "http://www.cricbuzz.com/"));
        sports.add(new LinkItem(5, "", "Cricnext", "https://www.news18.com/cricketnext/"));
        sports.add(new LinkItem(5, "", "Cricinfo", "http://www.espncricinfo.com/"));
        sports.add(new LinkItem(5, "", "Fifa", "https://www.fifa.com/"));


        ItemAdapter sptAdptr = new ItemAdapter(MainActivity.this, sports);
        sportsRv.setHasFixedSize(true);
        sportsRv.setHasTransientState(true);
        sportsRv.setAdapter(sptAdptr);


        // recharge items
        ArrayList<LinkItem> recharges = new ArrayList<>();

        // Recharge tiles use type 6, the same value as the utility list.
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.mobikwik, "MobiKwik", "https://inr.deals/CpTQP"));
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.jio, "Jio", "https://www.jio.com/"));
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.paytm, "Paytm", "https://inr.deals/ijpkH"));
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.freecharge, "Freecharge", "https://inr.deals/Jru4m"));
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.airtel, "Airtel", "https://www.airtel.in/"));
        recharges.add(new LinkItem(6, imagePrefix+R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=AFFILIATE_TAG"));



        ItemAdapter rechargeAdptr = new ItemAdapter(MainActivity.this, recharges);
        rechargeRv.setHasFixedSize(true);
        rechargeRv.setHasTransientState(true);
        rechargeRv.setAdapter(rechargeAdptr);


        // 10th item list
        setupNewsList();

        // 11th item list
        setupUtilityList();

        // 12th item list
        setupHealthList();

        // load native banner ads into the five containers
        loadNativeAd(nativeAdContainer1);
        // Every call builds a separate NativeBannerAd and listener, so the five requests run
        // independently and each fills only the container it was given.
        loadNativeAd(nativeAdContainer2);
        loadNativeAd(nativeAdContainer3);
        loadNativeAd(nativeAdContainer4);
        loadNativeAd(nativeAdContainer5);

        // Instantiate an AdView view
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The placement id comes from a string resource. The banner is 50 units tall and is added
        // to the container before loadAd runs, so it has a parent to render into once it loads.
        bannerAd = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // load interstitial ad
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id));

        // Set listener for the Interstitial Ad
        interstitialAd.setAdListener(new MainInterstitialListener(this));

        // Only requests the interstitial. Nothing in this file shows it, so what happens after
        // loading is up to MainInterstitialListener, which received this activity.
        interstitialAd.loadAd();
        // Requests an immediate-type update check through AppHelper, passing the message it should
        // display.
        utils.checkForUpdate(AppUpdateType.IMMEDIATE, "A new version of the application is available and is required to continue, please update to the latest version.");

    }



    // Touching the carousel pauses auto scrolling until the finger is lifted
    public boolean onCarouselTouch(View v, MotionEvent event) {
        // Moves the index off the ends before the timer is re-armed. With seven items, touching
        // while the index is 6 jumps straight to position 1. Touching while it is 0 jumps to
        // position 5. After the first branch sets 1, the second check no longer matches, so at
        // most one jump happens per event.
        if (currentIndex == adItems.size() - 1) {
            currentIndex = 1;
            adCarouselRv.scrollToPosition(currentIndex);
        }
        if (currentIndex == 0) {
            currentIndex = adItems.size() - 2;
            adCarouselRv.scrollToPosition(currentIndex);
        }
        // Runs for every touch event, not only ACTION_DOWN, so the timer stays cancelled for the
        // whole drag. A move never reposts it.
        handler.removeCallbacks(autoScrollTask);

        // Lifting the finger, or a cancel when the page takes the gesture over, re-arms the timer.
        // Because the pending post was removed just above, this leaves one pending post and never
        // stacks a second.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            scheduleAutoScroll();
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still performs its own
        // scrolling and the snap helper still settles the page.
        return false;
    }




    @Override
    public void onDestroy() {
        // Null checks cover the ad fields that onCreate assigns before any callback can run. Both
        // ads are released before the activity goes away.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Removing the pending post here keeps autoScrollTask from firing after the activity is
        // destroyed and scrolling a view that is no longer in use.
        handler.removeCallbacks(autoScrollTask);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the auto scroll handler when the activity is not in view
        handler.removeCallbacks(autoScrollTask);
        // Pairs with onResume: the removal here and the post there keep the carousel still while
        // the screen is hidden and restart the timer on return.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the auto scroll if activity is resumed
        super.onResume();
        // Called after super.onResume. Because onPause removed any pending post, returning to the
        // screen starts a fresh 3-second wait instead of adding a second timer.
        scheduleAutoScroll();
    }

    // click listener whatsapp chat
    public void openWhatsAppChat(TextView number, AppHelper helper, TextView subject, View view){
        // open Whatsapp chat after clicking "start chat" button;


            if(!TextUtils.isEmpty(number.getText().toString().trim())){
                // The number is trimmed and inserted without encoding. Only the message goes
                // through Uri.encode, so a message like "hi there" is sent as "hi%20there".
                String phone = number.getText().toString().trim();
                String message = subject.getText().toString().trim();
                String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(message);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Launched through the helper's context with an ACTION_VIEW intent, so any app
                // that handles this https address can open the chat.
                helper.context.startActivity(intent);
            } else {
                // An empty or whitespace-only number shows a short toast and sends no intent.
                Toast.makeText(MainActivity.this, "Whatsapp Number is required..." , Toast.LENGTH_SHORT).show();
            }



    }


    /**
     * Must run after utilityRv is found in onCreate. The setup methods only fill lists and set
     * adapters, and do not look up their views themselves.
     */
    public final void setupUtilityList() {
        // 11th item list
        ArrayList<LinkItem> utilities = new ArrayList<>();

        utilities.add(new LinkItem(6, imagePrefix+R.drawable.quikr, "Quikr", "http://www.quikr.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.justdial, "Just Dial" , "https://ww.justdial.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.dictionary,"Dictionary", "http://www.u-dictionary.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.translate,"Translate", "https://translate.google.co.in/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.irctc, "Trains", "https://www.irctc.co.in/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.olx, "OLX", "https://www.olx.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.bike, "Bike" , "https://www.bikewale.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.job, "Job", "https://www.naukri.com/"));
        utilities.add(new LinkItem(6, imagePrefix+R.drawable.map, "Map", "https://www.google.com/maps"));


        ItemAdapter utilityAdapter = new ItemAdapter(MainActivity.this, utilities);
        utilityRv.setHasFixedSize(true);
        utilityRv.setHasTransientState(true);
        utilityRv.setAdapter(utilityAdapter);
    }

    /**
     * Health tiles use type 3. Two entries share one target address, and each is added and shown
     * as its own tile.
     */
    public final void setupHealthList() {
        // 12th item list
        ArrayList<LinkItem> health = new ArrayList<>();
        health.add(new LinkItem(3, imagePrefix+R.drawable.medlife, "Medlife", "https://inr.deals/5wtWg"));
        health.add(new LinkItem(3, imagePrefix+R.drawable._1mg, "1mg", "https://inr.deals/HhTDM"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.nutrafy, "Nutrafy", "https://www.nutrafy.com/"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.pharmeasy, "Pharmeasy", "https://inr.deals/zwd40"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.netmeds, "Netmeds", "https://inr.deals/sc3MU"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.healthkart, "Healthkart", "https://inr.deals/2ZTGr"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.himalaya, "Himalaya", "https://inr.deals/zpELy"));
        health.add(new LinkItem(3, imagePrefix+R.drawable.pinhealth, "Pinhealth", "https://inr.deals/5wtWg"));


        ItemAdapter healthAdapter = new ItemAdapter(MainActivity.this, health);
        healthRv.setHasFixedSize(true);
        healthRv.setHasTransientState(true);
        healthRv.setAdapter(healthAdapter);
    }

    /**
     * Each call creates its own NativeBannerAd from the native_banner placement id. The anonymous
     * listener captures both that ad and the container, so the loaded ad is always inflated into
     * the container this call was given.
     */
    public final void loadNativeAd(NativeAdLayout nativeAdContainer) {

        // This effectively final local is what the listener compares against in onAdLoaded, tying
        // each callback to its own request.
        NativeBannerAd nativeAd = new NativeBannerAd(this, getString(R.string.native_banner));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(tag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(tag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
                // only handle the ad this listener was created for
                if (nativeAd == null || nativeAd != ad) {
                    // Ignores callbacks for any ad object other than the one this call created, so
                    // a callback can never inflate a different request's ad into this container.
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                // Runs after unregisterView has cleared any earlier view registration for this ad,
                // so the new layout is the only one registered.
                inflateAd(nativeAd, nativeAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(tag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.setAdListener(nativeAdListener);
        // The listener is attached before the request starts. Load failures are only logged, and
        // nothing retries them.
        nativeAd.loadAd();
    }

    /**
     * Builds the visible ad row from the loaded ad's fields and registers it with the ad library
     * so that clicks and impressions are tracked.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdContainer) {

        // Add the Ad view into the ad container
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer NativeAdLayout. The choices container is
        // cleared first, so the options view ends up as its only child, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // clickable areas of the ad
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button are passed as clickable. The whole adView is
        // registered, and the icon view is given as the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    public final void performSearch(){
        // performing search
        String search=searchBox.getText().toString().trim();
        String link;
        Intent intent = new Intent(MainActivity.this, WebActivity.class);
        // The "http" check already matches any text starting with "https", so the second test
        // never changes the outcome.
        if(search.startsWith("http") || search.startsWith("https")) {
            link = search;
        } else {
            link = "https://www.google.com/search?q=" + Uri.encode(search);
        }

        intent.putExtra("link", link );
        startActivity(intent);
    }
    /**
     * Posts one delayed run without removing any pending one. onCarouselTouch removes the task
     * before calling this, and onResume follows onPause, which removed it.
     */
    public final void scheduleAutoScroll() {
        handler.postDelayed(autoScrollTask, scrollDelay);
    }


    /**
     * Builds the news tiles as text-only type 5 entries with empty image strings, then attaches
     * them to newsRv. It needs newsRv to be found first, as onCreate does before calling it.
     */
    public final void setupNewsList() {
        // 10th item list
        ArrayList<LinkItem> newsLinks = new ArrayList<>();

        newsLinks.add(new LinkItem(5, "", "Zee News","https://zeenews.india.com/"));
        newsLinks.add(new LinkItem(5, "", "Bhaskar", "https://www.bhaskar.com/"));
        newsLinks.add(new LinkItem(5, "","Indiatoday", "https://www.indiatoday.in/"));
        newsLinks.add(new LinkItem(5,"", "India News", "http://www.india.com/news/"));
        newsLinks.add(new LinkItem(5, "","NewsDekho", "http://www.newsdekho.in/"));
        newsLinks.add(new LinkItem(5, "","Aaj Tak", "https://www.aajtak.in/"));
        newsLinks.add(new LinkItem(5, "","News18","http://www.news18.com/"));
        newsLinks.add(new LinkItem(5, "","NDTV", "https://www.ndtv.com/"));
        newsLinks.add(new LinkItem(5, "","ABP","https://www.abplive.in/"));

        ItemAdapter newsAdapter = new ItemAdapter(MainActivity.this, newsLinks);
        newsRv.setHasFixedSize(true);
        newsRv.setHasTransientState(true);
        newsRv.setAdapter(newsAdapter);
    }
}
