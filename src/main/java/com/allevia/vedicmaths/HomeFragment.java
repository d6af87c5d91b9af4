/*
 * Builds the home tab: twelve buttons, each opening a page from the bundled www assets in WebNext,
 * and three ad units from the com.facebook.ads library, a banner, a native banner row and an
 * interstitial. onCreateView starts all three loads. The interstitial field is replaced by
 * loadInterstitialAd(), which runs once at view creation and again after three of the buttons, and
 * onResume calls show() on whichever instance the field holds at that time. The native ad, its
 * container and its inflated row are fields shared between loadNativeAd() and the listener it
 * installs.
 */
package com.allevia.vedicmaths;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private static final String TAG = "MediaCodecInfo";

    /**
     * Added to banner_container in onCreateView and loaded there; nothing else in this class reads
     * it.
     */
    private AdView bannerAd;
    /**
     * Replaced by each loadInterstitialAd() call. Only the latest instance is reachable from
     * onResume() and onDestroy().
     */
    private InterstitialAd interstitialAd;
    /**
     * The listener below reads this field rather than a local, so it works on whichever instance
     * the field holds when the callback runs.
     */
    private NativeBannerAd nativeAd;
    /**
     * Assigned in onCreateView right after loadNativeAd() is called; the loaded callback adds the
     * ad row to it.
     */
    private RelativeLayout nativeAdContainer;
    /**
     * Replaced by a freshly inflated row each time onAdLoaded runs.
     */
    private LinearLayout nativeAdView;

    /**
     * Builds the native ad from R.string.fbbannat and attaches its listener before calling
     * loadAd(), so no callback is missed. The loaded callback inflates the ad row into
     * nativeAdContainer.
     */
    private void loadNativeAd() {

        nativeAd = new NativeBannerAd(getContext(), getString(R.string.fbbannat));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                if (nativeAd != null) {
                    // Clears any earlier view registration for this ad before
                    // registerViewForInteraction below registers the new row.
                    nativeAd.unregisterView();
                }

                LayoutInflater inflater = LayoutInflater.from(getContext());
                // The container is passed as parent only so the row gets its layout params;
                // attachToRoot is false, so the next line adds the row itself.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);


                RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
                // Index 0 makes the AdChoices view the first child of its container.
                adChoicesContainer.addView(adChoicesView, 0);

                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);


                // The call-to-action, advertiser name, social context and sponsored label are
                // copied from the loaded ad into the row's views.
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape
                // when hasCallToAction() is false.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are registered as clickable; the
                // icon view is passed separately as the ad's icon.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdView, nativeAdIcon, clickableViews);


            }


            @Override

            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged; no retry follows, and nothing is added to
                // nativeAdContainer.
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }
        });
        nativeAd.loadAd();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Order matters here: the banner is added to banner_container before its loadAd() call, and
        // the interstitial and native loads start while this view is still being built.
        View v = inflater.inflate(R.layout.tab_one, null);
        // BANNER_HEIGHT_50 gives the banner a fixed 50 dp height; the placement id comes from
        // R.string.fbbanner.
        bannerAd = new AdView(getContext(), getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainerBanner = v.findViewById(R.id.banner_container);
        adContainerBanner.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();

        loadNativeAd();
        // This lookup follows loadNativeAd(), and the loaded callback is the only code that reads
        // nativeAdContainer.
        nativeAdContainer = v.findViewById(R.id.native_banner_ad_container);

        // Each button starts WebNext with a file URL under the asset www folder in the "keyHTML"
        // extra.
        Button but1 = v.findViewById(R.id.but1);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                // Only but1 opens a page at the root of www; each later button opens index.html in
                // a chapter folder numbered one below the button, so but2 opens Chapter 1 and but7
                // opens Chapter 6.
                i.putExtra("keyHTML", "file:///android_asset/www/index1.html");
                startActivity(i);


            }
        });

        Button but2 = v.findViewById(R.id.but2);
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 1/index.html");
                startActivity(i);


            }
        });


        Button but3 = v.findViewById(R.id.but3);
        but3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 2/index.html");
                startActivity(i);


            }
        });

        Button but4 = v.findViewById(R.id.but4);
        but4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 3/index.html");
                startActivity(i);

                // Replaces the interstitial after WebNext is started; when this fragment resumes,
                // onResume calls show() on this new instance.
                loadInterstitialAd();
            }
        });

        Button but5 = v.findViewById(R.id.but5);
        but5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 4/index.html");
                startActivity(i);


            }
        });


        Button but6 = v.findViewById(R.id.but6);
        but6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 5/index.html");
                startActivity(i);


            }
        });


        Button but7 = v.findViewById(R.id.but7);
        but7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 6/index.html");
                startActivity(i);


            }
        });


        Button but8 = v.findViewById(R.id.but8);
        but8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 7/index.html");
                startActivity(i);
                // As with but4, a new interstitial replaces the old one before onResume next runs.
                loadInterstitialAd();

            }
        });


        Button but9 = v.findViewById(R.id.but9);
        but9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 8/index.html");
                startActivity(i);


            }
        });

        Button but10 = v.findViewById(R.id.but10);
        but10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 9/index.html");
                startActivity(i);


            }
        });

        Button but11 = v.findViewById(R.id.but11);
        but11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 10/index.html");
                startActivity(i);


            }
        });

        Button but12 = v.findViewById(R.id.but12);
        but12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNext.class);
                i.putExtra("keyHTML", "file:///android_asset/www/Chapter 11/index.html");
                startActivity(i);
                // Third and last of the buttons that reload the interstitial, after but4 and but8.
                loadInterstitialAd();


            }
        });

        return v;
    }

    /**
     * Creates a new interstitial from R.string.fbinterstitial, overwriting the field after
     * destroying the one it held. The listener's callbacks are empty, so load results and errors
     * are not acted on here.
     */
    public void loadInterstitialAd() {

        // The old instance is destroyed before the field is overwritten, since once replaced it
        // can no longer be reached for destroy().
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // getContext() and getString() need the fragment to be attached; the shown callers are
        // onCreateView and click handlers on this fragment's view.
        interstitialAd = new InterstitialAd(getContext(), getString(R.string.fbinterstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

        });
        // Load a new interstitial.
        interstitialAd.loadAd();

    }

    @Override
    public void onStart() {

        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Relies on interstitialAd having been set by loadInterstitialAd(). Unlike onDestroy(), this
     * method has no null check.
     */
    @Override
    public void onResume() {

        super.onResume();
        // The first call comes right after onCreateView and onStart, so the first show() follows
        // the initial loadAd() in the same startup.
        interstitialAd.show();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onDestroy() {
        // The field stays null if onCreateView never ran, hence the check before destroy().
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
