/*
 * Hosts the two main tabs: onCreateView inflates a tab strip and a view pager, gives the pager an
 * adapter backed by the child fragment manager, and links the strip to the pager in a posted
 * runnable. The nested adapter maps position 0 to HomeFragment and position 1 to FreeAppsFragment,
 * and the strip takes its labels from getPageTitle(). The strip and the pager are kept in public
 * static fields, which each onCreateView call overwrites.
 */
package com.allevia.vedicmaths;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainFragment extends Fragment {
    /**
     * Static, so these two fields hold the views of the most recently created instance and can be
     * read from other classes without a reference to this fragment.
     */
    public static TabLayout tabLayout;
    public static ViewPager viewPager;
    /**
     * Must match the cases in getItem() and getPageTitle() of TabPagerAdapter. At 3, position 2
     * would get a null fragment and a null title.
     */
    public static int pageCount = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_layout, null);
        tabLayout = v.findViewById(R.id.tabs);
        viewPager = v.findViewById(R.id.viewpager);

        // Code for the adapter
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));

        // Link the tabs to the pager once the layout is ready
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // setupWithViewPager creates one tab per adapter page, using getPageTitle() for
                // its label, and keeps tab selection and page swipes in step.
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        return v;


    }


    // Adapter Class

    class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // A position other than 0 or 1 matches no case and returns null.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new FreeAppsFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The static field is read on each call, so a new value takes effect the next time the
            // pager asks for the count.
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title = null;
            switch (position) {
                case 0:
                    title = "Home";
                    break;
                case 1:
                    title = "Free Apps";
                    break;

            }
            return title;
        }
    }
}
