/*
 * Robolectric tests of the Home page and its ads, run against the stub ad classes. The page
 * buttons must open WebNext on a bundled page. The native row must fill from the stub's static
 * fields and report clicks. The interstitial must reload, show and be destroyed at set points. The
 * assertions count lines in Android's log, so they rely on exact message endings.
 */
package com.allevia.vedicmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeBannerAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Static fields outlive a test, so their starting values are saved here and put back after
     * each test that nulls them.
     */
    private final String advertiserName = NativeBannerAd.advertiserName;
    private final String callToAction = NativeBannerAd.callToAction;

    @After
    public void restoreHouseAd() {
        NativeBannerAd.advertiserName = advertiserName;
        NativeBannerAd.callToAction = callToAction;
    }

    /**
     * Idling runs the stub ads' posted load callbacks, so the ad views are filled before any
     * assertion.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Matches on the ending only: the stub's "interstitial interstitial-placement-id loaded"
     * counts for "interstitial-placement-id loaded", but "... load" does not.
     */
    private static int logged(String tag, String end) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += item.msg.endsWith(end) ? 1 : 0;
        }
        return count;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsOpenWebNextOnTheirBundledPage() throws Exception {
        MainActivity activity = start();
        // Clicks the first and last page buttons; the started intents are read back in the order
        // they were sent.
        activity.findViewById(R.id.but1).performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.but12).performClick();
        Intent last = shadowOf(activity).getNextStartedActivity();

        assertEquals(WebNext.class.getName(), first.getComponent().getClassName());
        assertEquals("file:///android_asset/www/index1.html", first.getStringExtra("keyHTML"));
        assertEquals(WebNext.class.getName(), last.getComponent().getClassName());
        // The space in "Chapter 11" is passed as is, not percent-encoded.
        assertEquals("file:///android_asset/www/Chapter 11/index.html", last.getStringExtra("keyHTML"));

        // Starts WebNext with that same intent to check that it loads the URL it was given.
        WebNext page = Robolectric.buildActivity(WebNext.class, last).setup().get();
        // WebNext sets a bare WebView as its content, so the WebView is the content frame's only
        // child.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(last.getStringExtra("keyHTML"), shadowOf(webView).getLastLoadedUrl());
        // Proves the asset exists: open throws IOException otherwise, failing the test.
        page.getAssets().open("www/Chapter 11/index.html").close();
    }

    @Test
    public void nativeAdRowShowsTheAdAndReportsClicksOnTitleAndCallToAction() {
        MainActivity activity = start();

        // One child means the native ad row was added once the stub reported a fill.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(NativeBannerAd.advertiserName, text(activity, R.id.native_ad_title));
        assertEquals(NativeBannerAd.socialContext, text(activity, R.id.native_ad_social_context));
        assertEquals(NativeBannerAd.sponsoredLabel, text(activity, R.id.native_ad_sponsored_label));
        assertEquals(NativeBannerAd.callToAction, text(activity, R.id.native_ad_call_to_action));
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof AdChoicesView);
        // Title and call to action take clicks and social context does not, so three clicks give
        // two log lines.
        activity.findViewById(R.id.native_ad_title).performClick();
        activity.findViewById(R.id.native_ad_call_to_action).performClick();
        activity.findViewById(R.id.native_ad_social_context).performClick();
        assertEquals(2, logged("MediaCodecInfo", "Native ad clicked!"));

        // The banner stub shows "Ad" only after its posted load runs, which start() has idled.
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void nativeAdWithoutCallToActionKeepsItsSpaceAndNoFillAddsNothing() {
        // With no call to action the button must be INVISIBLE, not GONE, so the row keeps its
        // space.
        NativeBannerAd.callToAction = null;
        assertEquals(View.INVISIBLE, start().findViewById(R.id.native_ad_call_to_action).getVisibility());

        // A null advertiserName makes the stub report no fill, and its "No fill" message ends the
        // logged line.
        NativeBannerAd.advertiserName = null;
        MainActivity activity = start();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(1, logged("MediaCodecInfo", "Native ad failed to load: No fill"));
    }

    @Test
    public void interstitialReloadsAfterEveryFourthPageShowsOnResumeAndEndsWithHome() {
        // Built by hand so the controller is kept for the later pause, resume and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged(Ad.TAG, "interstitial-placement-id loaded"));
        int[] buttons = {R.id.but1, R.id.but2, R.id.but3, R.id.but4, R.id.but5, R.id.but6,
                R.id.but7, R.id.but8, R.id.but9, R.id.but10, R.id.but11, R.id.but12};
        // Twelve page opens add three loads, one after every fourth page: 1 + 12 / 4 = 4.
        for (int id : buttons) {
            controller.get().findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, logged(Ad.TAG, "interstitial-placement-id loaded"));

        // Resuming must show the loaded interstitial exactly once.
        controller.pause().resume();
        assertEquals(1, logged(Ad.TAG, "interstitial-placement-id shown"));
        controller.pause().stop().destroy();
        // Four destroy lines, as many as the four loads counted above.
        assertEquals(4, logged(Ad.TAG, "interstitial-placement-id destroyed"));
    }
}
