/*
 * Builds no views of its own; the whole screen is one fragment placed in the window's content
 * frame.
 */
package com.allevia.vedicmaths;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher activity: shows MainFragment, the tab strip over the pager.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the earlier
        // MainFragment itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainFragment()).commit();
        }
    }
}
