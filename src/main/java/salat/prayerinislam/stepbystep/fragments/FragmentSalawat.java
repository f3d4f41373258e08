/*
 * Shows a banner ad and five ripple buttons, one per prayer. Each click stores a salat number from
 * 1 to 5 in FirstActivity, rebuilds FragmentSubSalat's list for that number, then asks the
 * activity to switch to the sub-salawat fragment. With the numbers 6 to 8 set from the main menu,
 * the salat value stored in FirstActivity runs from 1 to 8 in the code shown.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.activities.FirstActivity;
import salat.prayerinislam.stepbystep.utils.GlobalValues;

public class FragmentSalawat extends Fragment implements GlobalValues{

    private View view;
    private Button fajr, duhr, asr, maghrib, isha;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_salawat, container, false);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getActivity().getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Gets the ad view defined in the layout.
        AdView mAdView = (AdView) view.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // The ids must exist in fragment_salawat; a missing id gives null and the
        // setOnClickListener call below throws.
        RippleView rippleViewFajr = (RippleView)view.findViewById(R.id.buttonRippleFajr);
        RippleView rippleViewDuhr = (RippleView)view.findViewById(R.id.buttonRippleDuhr);
        RippleView rippleViewAsr = (RippleView)view.findViewById(R.id.buttonRippleAsr);
        RippleView rippleViewMaghrib = (RippleView)view.findViewById(R.id.buttonRippleMaghrib);
        RippleView rippleViewIsha = (RippleView)view.findViewById(R.id.buttonRippleIsha);


        // The order matters: setSalat first, because setMyAdapter reads FirstActivity.getSalat();
        // swapped, the list would show the previously chosen prayer. setMyAdapter also needs
        // FragmentSubSalat's view to have been created once.
        rippleViewFajr.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((FirstActivity)getActivity()).setSalat(1);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
        });

        // Each remaining button repeats the same three steps with its own number: 2 here, then 3,
        // 4 and 5 for the Asr, Maghrib and Isha views.
        rippleViewDuhr.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((FirstActivity)getActivity()).setSalat(2);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
        });

        rippleViewAsr.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((FirstActivity)getActivity()).setSalat(3);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
        });

        rippleViewMaghrib.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((FirstActivity)getActivity()).setSalat(4);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
        });

        rippleViewIsha.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((FirstActivity)getActivity()).setSalat(5);
                FragmentSubSalat.setMyAdapter();
                ((FirstActivity)getActivity()).gotoFragment(FirstActivity.getSUBSALAWATFRAGMENT());
            }
        });



        return view;

    }
}
