/*
 * Shows a list of Step objects, one page per step, in a ViewPager. The list comes in the "steps"
 * extra, and each page is built by FragmentStepPrayer.newInstance with its step, its 1-based
 * number and the total. The adapter also tracks the primary page and flips user-visible hints when
 * it changes, and setCurrentItem lets code outside move the pager.
 */
package salat.prayerinislam.stepbystep.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.fragments.FragmentStepPrayer;
import salat.prayerinislam.stepbystep.models.Step;

public class StepsSalat extends FragmentActivity {

    private ViewPager pager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);
        // The extra must hold an ArrayList of Step; if it is absent, `steps` is null and getCount
        // throws.
        final ArrayList<Step> steps = (ArrayList<Step>) getIntent().getSerializableExtra("steps");
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Pager positions start at 0 but the number passed starts at 1, so the first of 12
                // wudu steps gets 1 and 12 and shows "1/12".
                return FragmentStepPrayer.newInstance(steps.get(i), i + 1, steps.size());
            }

            @Override
            public int getCount() {
                return steps.size();
            }

            // this support library's adapter only sets the menu visibility: tell the pages too,
            // so that the step being left stops its audio
            private Fragment primary;

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // setPrimaryItem runs on every layout pass, so this check changes hints only when
                // the page really changes, first turning off the old page, then turning on the new
                // one.
                if (object != primary) {
                    if (primary != null) {
                        primary.setUserVisibleHint(false);
                    }
                    primary = (Fragment) object;
                    primary.setUserVisibleHint(true);
                }
            }
        });
    }

    /**
     * `item` is a 0-based pager position.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }
}
