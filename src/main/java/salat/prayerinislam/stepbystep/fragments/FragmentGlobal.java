/*
 * Shows the main menu: a banner ad and four ripple buttons, each leading to a section managed by
 * FirstActivity. An interstitial ad is built and loaded when the view is created. A click shows
 * the ad only if it has finished loading, and records in ad which button was pressed; the
 * onAdClosed callback then performs the navigation that button would otherwise perform at once,
 * and starts loading the next ad. Navigating sets FirstActivity's category. For three buttons it
 * also sets the salat number and rebuilds FragmentSubSalat's list through its static setMyAdapter
 * before switching fragments.
 */
package salat.prayerinislam.stepbystep.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.activities.FirstActivity;
import salat.prayerinislam.stepbystep.utils.GlobalValues;

public class FragmentGlobal extends Fragment implements GlobalValues{

    private View view;
    private Button fajr, duhr, asr, maghrib, isha;
    InterstitialAd mInterstitialAd;
    /**
     * Button index, 0 to 3, in the order the four ripple views are wired below; it must be set
     * before show() so that onAdClosed can pick the matching destination. It starts at 0.
     */
    int ad=0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main, container, false);


        // A new interstitial is created each time the view is built, bound to the hosting
        // activity.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(INTERSTITIAL_AD_CODE);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // A shown interstitial cannot be shown again, so the next one starts loading here,
                // before navigation, to have a chance of being ready for the next click.
                requestNewInterstitial();
                 // continue to the section whose button opened the interstitial
                 switch (ad){
                    // Matches the first button's direct path: category 1, no salat number, and the
                    // SALAWAT fragment rather than the sub-salat list.
                    case 0 :
                        FirstActivity.setCategorysalat(1);
                        ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSALAWATFRAGMENT());
                        break;
                    // Cases 1 to 3 pair categories 2, 3 and 4 with salat numbers 6, 7 and 8.
                    // setSalat must come before setMyAdapter, which reads the number back from
                    // FirstActivity. setMyAdapter also needs FragmentSubSalat's view to have been
                    // created at least once, because it uses the list and context that view
                    // stored.
                    case 1 :
                        FirstActivity.setCategorysalat(2);
                        ((FirstActivity)getActivity()).setSalat(6);
                        FragmentSubSalat.setMyAdapter();
                        ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
                        break;
                    case 2 :
                        FirstActivity.setCategorysalat(3);
                        ((FirstActivity)getActivity()).setSalat(7);
                        FragmentSubSalat.setMyAdapter();
                        ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
                        break;
                    case 3 :
                        FirstActivity.setCategorysalat(4);
                        ((FirstActivity)getActivity()).setSalat(8);
                        FragmentSubSalat.setMyAdapter();
                        ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
                        break;
                }


            }
        });


        // The first load starts here; until it completes isLoaded() returns false, so early clicks
        // navigate directly with no ad.
        requestNewInterstitial();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getActivity().getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Gets the ad view defined in the layout.
        AdView mAdView = (AdView) view.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                        .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);



        RippleView rippleViewDaily = (RippleView) view.findViewById(R.id.buttonRippledaily);
        RippleView rippleViewOccasionnel = (RippleView) view.findViewById(R.id.buttonRippleOccasionnel);
        RippleView rippleViewWudu = (RippleView) view.findViewById(R.id.buttonRippleWudu);
        RippleView rippleViewMistakes = (RippleView) view.findViewById(R.id.buttonRippleMistakes);

        rippleViewDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loaded: navigation is deferred to onAdClosed. Not loaded: navigation happens
                // immediately. Each click reaches its section exactly once on either path.
                if (mInterstitialAd.isLoaded()) {
                    ad=0;
                    mInterstitialAd.show();
                } else {
                    FirstActivity.setCategorysalat(1);
                    ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSALAWATFRAGMENT());
                }


            }
        });

        rippleViewOccasionnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button, with index 1 and the category 2 / salat 6
                // destination.
                if (mInterstitialAd.isLoaded()) {
                    ad=1;
                    mInterstitialAd.show();
                } else {
                FirstActivity.setCategorysalat(2);
                ((FirstActivity)getActivity()).setSalat(6);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
            }
        });

        rippleViewWudu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    ad=2;
                    mInterstitialAd.show();
                } else {
                FirstActivity.setCategorysalat(3);
                ((FirstActivity)getActivity()).setSalat(7);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
            }
        });

        rippleViewMistakes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    ad=3;
                    mInterstitialAd.show();
                } else {
                FirstActivity.setCategorysalat(4);
                ((FirstActivity)getActivity()).setSalat(8);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
            }
        });








        return view;
    }

    /**
     * Loads into the shared mInterstitialAd with a request that marks a test device. It is called
     * once at view creation and again after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
