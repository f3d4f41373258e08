package salat.prayerinislam.stepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salat.prayerinislam.stepbystep.activities.FirstActivity;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private Activity home;

    /** Starts the app as Android does: the manifest's launcher activity, from the launcher intent. */
    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        home = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return home.findViewById(id).isShown();
    }

    private List<String> rows() {
        ListView list = home.findViewById(R.id.list_data);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.title_salat)).getText() + " "
                    + ((TextView) row.findViewById(R.id.rakaat_number)).getText());
        }
        return rows;
    }

    @Test
    public void startShowsHomeWithItsFourSections() {
        assertTrue(home instanceof FirstActivity);
        assertTrue(shown(R.id.buttonRippledaily));
        assertTrue(shown(R.id.buttonRippleOccasionnel));
        assertTrue(shown(R.id.buttonRippleWudu));
        assertTrue(shown(R.id.buttonRippleMistakes));
        assertFalse(shown(R.id.buttonRippleFajr));
        assertFalse(shown(R.id.list_data));
    }

    @Test
    public void wuduButtonShowsTheWuduList() {
        click(home, R.id.buttonRippleWudu);
        assertTrue(shown(R.id.list_data));
        assertEquals(Arrays.asList("Wudu 12 steps"), rows());
    }
}
