/*
 * Shows a banner ad and a list whose adapter is built from the salat number currently stored in
 * FirstActivity. The list view, adapter, number and context are static so that other fragments can
 * call setMyAdapter to rebuild the list without holding this instance. These statics are set only
 * in onCreateView, so it must have run before setMyAdapter is used, and setMyAdapter reaches only
 * the list from the most recently created view.
 */
package salat.prayerinislam.stepbystep.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.activities.FirstActivity;
import salat.prayerinislam.stepbystep.adapters.SalawatAdapter;
import salat.prayerinislam.stepbystep.utils.GlobalValues;

public class FragmentSubSalat extends Fragment implements GlobalValues{

    private View view;
    static ListView listView ;
    static SalawatAdapter customAdapter;
    static int salatNumber;
    public static Context con;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sub_salawat, container, false);



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getActivity().getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Gets the ad view defined in the layout.
        AdView mAdView = (AdView) view.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        listView=(ListView) view.findViewById(R.id.list_data);



        salatNumber= FirstActivity.getSalat();
        // Kept for setMyAdapter, which being static has no activity of its own to pass to the
        // adapter.
        con=getActivity();
        customAdapter=new SalawatAdapter(getActivity(),salatNumber);
        listView.setAdapter(customAdapter);




        return view;

    }

    // rebuilds the list for the prayer currently selected in FirstActivity
    static void setMyAdapter(){
        // The number is read again at call time and a new adapter replaces the old one, so the
        // list always matches the latest setSalat call. For example, setSalat(7) followed by this
        // call shows the list built for 7.
        salatNumber= FirstActivity.getSalat();
        customAdapter=new SalawatAdapter(con,salatNumber);
        listView.setAdapter(customAdapter);
    }
}
