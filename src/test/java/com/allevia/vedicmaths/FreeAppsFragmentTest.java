/*
 * Robolectric tests of the Free Apps page, a WebView with a progress bar and a reload button. The
 * tests drive the WebView's clients by calling their callbacks directly instead of loading real
 * pages. They check the URL loaded, the progress bar, the reload, and which links are handed to
 * other apps.
 */
package com.allevia.vedicmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeAppsFragmentTest {
    /**
     * getLastLoadedUrl is compared with this whole string, so it must match the page URL exactly.
     */
    private static final String PAGE = "https://publisher.example/2017/11/RecommendedApps.html";

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void freeAppsLoadsThePublisherPageShowsProgressAndRefreshes() {
        // Runs pending main-looper work so the tabs and pager pages exist before tab 1 is
        // selected.
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        WebView webView = activity.findViewById(R.id.webView1);
        ProgressBar progressBar = activity.findViewById(R.id.pb);

        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Hidden first, so the next assertion proves that onPageStarted made the bar visible.
        progressBar.setVisibility(View.GONE);
        webView.getWebViewClient().onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // A progress of 40 from the chrome client must reach the bar unchanged.
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        // One click must call reload exactly once, taking the count from 0 to 1.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void storeAndVideoLinksGoToOtherAppsAndOtherLinksStay() {
        WebView webView = activity.findViewById(R.id.webView1);
        WebViewClient client = webView.getWebViewClient();
        // Market-scheme, Play Store and YouTube links must each be consumed (true) and sent out as
        // ACTION_VIEW with the same URI.
        for (String url : new String[]{"market://details?id=x",
                "https://play.google.com/store/apps/details?id=x", "https://www.youtube.com/watch?v=x"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
            // assertEquals compares the whole flags int, so NEW_TASK must be the only flag set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        }
        // Other links stay in the WebView: false, and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://publisher.example/other.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From here a started intent that no registered activity can handle throws
        // ActivityNotFoundException.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A market link is still consumed when no app can take it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        // A YouTube link with no app to take it is left to load in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.youtube.com/watch?v=x"));
    }
}
