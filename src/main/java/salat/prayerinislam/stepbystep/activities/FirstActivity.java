/*
 * Keeps three fragments in one container and switches between them by hiding and showing, never
 * replacing, so each keeps its views while out of sight. The index of the visible one lives in
 * `current`; it is saved in the Bundle on recreation, and onCreate uses it to hide every other
 * fragment again. The static salat and categorysalat are set from outside through the setters, and
 * onBackPressed reads categorysalat to choose where back leads: list to the five prayers or home,
 * five prayers to home, home to the default exit.
 */
package salat.prayerinislam.stepbystep.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.fragments.FragmentGlobal;
import salat.prayerinislam.stepbystep.fragments.FragmentSalawat;
import salat.prayerinislam.stepbystep.fragments.FragmentSubSalat;

public class FirstActivity extends FragmentActivity {

    /**
     * These are indexes into `fragments` and also, as strings, the tags the fragments are added
     * under, so their values must match the array order.
     */
    private static final int GLOBALFRAGMENT = 0;
    private static final int SALAWATFRAGMENT = 1;
    private static final int SUBSALAWATFRAGMENT = 2;

    // the list that FragmentSubSalat shows (1-5 daily prayers, 6 occasional, 7 wudu, 8 mistakes)
    private static int salat = 1;
    // the home section the list came from (1 daily, 2 occasional, 3 wudu, 4 mistakes)
    private static int categorysalat = 1;

    // home, the five prayers and the list, all created at the start (or restored by tag); one is shown at a time
    private final Fragment[] fragments = {new FragmentGlobal(), new FragmentSalawat(), new FragmentSubSalat()};
    /**
     * Only gotoFragment and a restored Bundle change this, and onSaveInstanceState stores it under
     * "current".
     */
    private int current = GLOBALFRAGMENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        if (savedInstanceState != null) {
            // This is read before the loop so that the hide calls below leave the restored
            // fragment visible.
            current = savedInstanceState.getInt("current");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (savedInstanceState == null) {
                // The tag is the array index, so after recreation the same number finds the same
                // fragment.
                transaction.add(R.id.container, fragments[i], String.valueOf(i));
            } else {
                // the fragments restored after a rotation; this support library doesn't keep them hidden
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            }
            // Every fragment but `current` is hidden, whether it was just added or restored.
            if (i != current) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        // The commit runs at once, so the fragments are attached and hidden before onCreate
        // returns rather than on a later pass of the main looper.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current", current);
    }

    /**
     * `fragment` must be 0 to 2, or the array lookup throws; the commit is asynchronous while
     * `current` changes at once. If `fragment` equals `current`, it is hidden and shown again and
     * stays visible.
     */
    public void gotoFragment(int fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[current]).show(fragments[fragment]).commit();
        current = fragment;
    }

    @Override
    public void onBackPressed() {
        // The list goes back to the five prayers only for categorysalat 1; for example, mistakes
        // (4) goes straight home.
        if (current == SUBSALAWATFRAGMENT) {
            gotoFragment(categorysalat == 1 ? SALAWATFRAGMENT : GLOBALFRAGMENT);
        } else if (current == SALAWATFRAGMENT) {
            gotoFragment(GLOBALFRAGMENT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * These static getters let other classes pass the right indexes to gotoFragment.
     */
    public static int getSALAWATFRAGMENT() {
        return SALAWATFRAGMENT;
    }

    public static int getSUBSALAWATFRAGMENT() {
        return SUBSALAWATFRAGMENT;
    }

    public static int getSalat() {
        return salat;
    }

    /**
     * Both statics belong to the class, not the instance, so they are not written to the Bundle.
     */
    public static void setSalat(int salat) {
        FirstActivity.salat = salat;
    }

    public static void setCategorysalat(int categorysalat) {
        FirstActivity.categorysalat = categorysalat;
    }
}
