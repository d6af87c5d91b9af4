/*
 * Checks that a fresh MainActivity shows a Home tab and a Free Apps tab, backed by HomeFragment
 * and FreeAppsFragment, and that selecting a tab moves the pager.
 */
package com.allevia.vedicmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeAndFreeAppsTabsTiedToThePager() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs posted main-looper work so the tabs and pager pages are in place before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);

        assertEquals(2, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Free Apps", tabs.getTabAt(1).getText().toString());
        // Fragment 0 is the MainFragment that MainActivity adds; its child manager holds the
        // pager's pages in tab order.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertTrue(pages.get(1) instanceof FreeAppsFragment);

        // Tab 1 must move the pager to item 1, which shows that the tabs are tied to the pager.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }
}
