/*
 * Drives the app under Robolectric from its launcher intent: it taps the home sections, reads list
 * rows, follows a row's "more" into the steps activity, turns pages and controls step audio
 * through ShadowMediaPlayer. click and back drain the main looper after each action, so
 * asynchronous fragment commits and posted work finish before any assertion. start() builds a
 * fresh home before each test, and players() must run before the steps activity is built so its
 * create listener records the player.
 */
package salat.prayerinislam.stepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import salat.prayerinislam.stepbystep.activities.FirstActivity;
import salat.prayerinislam.stepbystep.activities.StepsSalat;
import salat.prayerinislam.stepbystep.models.Step;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The controller is kept so a test can recreate or pause the activity it built.
     */
    private ActivityController<? extends Activity> controller;
    private Activity home;

    /** Starts the app as Android does: the manifest's launcher activity, from the launcher intent. */
    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are attached
        // and isShown gives real answers.
        controller = Robolectric.buildActivity(launcher, launch).setup();
        home = controller.get();
    }

    private static void click(View view) {
        view.performClick();
        // performClick runs the listener at once, but gotoFragment's commit is only queued; idling
        // the looper applies it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        // isShown is true only if the view and all its ancestors are visible, so views inside a
        // hidden fragment read as false.
        return home.findViewById(id).isShown();
    }

    private View row(int i) {
        // getChildAt counts laid-out children from the first one on screen, not adapter positions.
        return ((ListView) home.findViewById(R.id.list_data)).getChildAt(i);
    }

    private List<String> rows(int section) {
        click(home.findViewById(section));
        assertTrue(shown(R.id.list_data));
        ListView list = home.findViewById(R.id.list_data);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Building every row from the adapter with no convert view reads all rows, even ones
            // not laid out, and joins title and rakaat text, e.g. "Wudu 12 steps".
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.title_salat) + " " + text(row, R.id.rakaat_number));
        }
        return rows;
    }

    /** The steps that a row's "more" hands to StepsSalat. */
    @SuppressWarnings("unchecked")
    private List<Step> steps(int row) {
        click(row(row).findViewById(R.id.more));
        // The click only records the intent; getNextStartedActivity takes it off the queue without
        // starting anything, so home stays on the list for further rows.
        return (List<Step>) shadowOf(home).getNextStartedActivity().getSerializableExtra("steps");
    }

    /** Wudu's row "more": the StepsSalat activity that Android would start from its intent. */
    private ActivityController<StepsSalat> wuduSteps() {
        click(home.findViewById(R.id.buttonRippleWudu));
        click(row(0).findViewById(R.id.more));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StepsSalat.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent, so the "steps" extra reaches StepsSalat
        // as it would on a device.
        return Robolectric.buildActivity(StepsSalat.class, intent).setup();
    }

    private static View page(Activity steps, int position) {
        ViewPager pager = steps.findViewById(R.id.pager);
        // The pager holds only created pages (the current one and its neighbours), in no position
        // order, so a page is found by its "n/" step number.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (text(page, R.id.step_number).startsWith(position + "/")) {
                return page;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int icon(View page) {
        // This gives the drawable resource the play button's background was created from, which is
        // how the play/pause icon is told apart.
        return shadowOf(((ImageView) page.findViewById(R.id.steps_play)).getBackground()).getCreatedFromResId();
    }

    /** The host's media set-up: the first wudu step's audio is known, and each player made is kept. */
    private static List<MediaPlayer> players() {
        // ShadowMediaPlayer can prepare only sources it has info for; this one is the first wudu
        // step's audio, at 5000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.wudustep1),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is static, so every MediaPlayer created after this call lands in the list,
        // the first one at index 0.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    @Test
    public void startShowsHomeWithItsFourSections() {
        assertTrue(home instanceof FirstActivity);
        assertTrue(shown(R.id.buttonRippledaily));
        assertTrue(shown(R.id.buttonRippleOccasionnel));
        assertTrue(shown(R.id.buttonRippleWudu));
        assertTrue(shown(R.id.buttonRippleMistakes));
        assertTrue(shown(R.id.adView));
        assertFalse(shown(R.id.buttonRippleFajr));
        assertFalse(shown(R.id.list_data));
    }

    @Test
    public void dailyButtonShowsTheFivePrayers() {
        click(home.findViewById(R.id.buttonRippledaily));
        for (int id : new int[] {R.id.buttonRippleFajr, R.id.buttonRippleDuhr, R.id.buttonRippleAsr,
                R.id.buttonRippleMaghrib, R.id.buttonRippleIsha}) {
            assertTrue(shown(id));
        }
        assertFalse(shown(R.id.buttonRippledaily));
    }

    @Test
    public void eachDailyPrayerShowsItsOwnRows() {
        click(home.findViewById(R.id.buttonRippledaily));
        assertEquals(Arrays.asList("4 rakaat sunnah 28 steps", "4 rakaat fard 28 steps", "2 rakaat sunnah 15 steps"),
                rows(R.id.buttonRippleDuhr));
        // Back from the list returns to the five prayers because the rows came from the daily
        // section, so Maghrib can be tapped next.
        back();
        assertEquals(Arrays.asList("3 rakaat fard 22 steps", "2 rakaat sunnah 15 steps"),
                rows(R.id.buttonRippleMaghrib));
    }

    @Test
    public void occasionalButtonShowsTheOccasionalPrayers() {
        assertEquals(Arrays.asList("Jumuah 15 steps", "Istisqa 17 steps", "Shafa' and Witr 23 steps",
                "Istikhara 16 steps", "Eid 17 steps", "Funeral prayer 7 steps"),
                rows(R.id.buttonRippleOccasionnel));
        String firstTakbir = home.getString(R.string.content_takbir_eid1);
        String finalTashahhud = home.getString(R.string.content_tachahoud2);
        // The row order is Jumuah 0, Istisqa 1, Istikhara 3, Eid 4; the fourteenth step (index 13)
        // of Jumuah and Istikhara must be the final tashahhud, and the second step of Istisqa and
        // Eid the first takbir.
        assertEquals(finalTashahhud, steps(0).get(13).getContentStp());
        assertEquals(firstTakbir, steps(1).get(1).getContentStp());
        assertEquals(finalTashahhud, steps(3).get(13).getContentStp());
        assertEquals(firstTakbir, steps(4).get(1).getContentStp());
    }

    @Test
    public void wuduButtonShowsTheWuduList() {
        assertEquals(Arrays.asList("Wudu 12 steps"), rows(R.id.buttonRippleWudu));
    }

    @Test
    public void mistakesButtonShowsTheMistakes() {
        assertEquals(Arrays.asList("Mistakes in takbir 7 steps", "Mistakes in qiyam 5 steps",
                "Mistakes in ruku 4 steps", "Mistakes in sujud 5 steps", "Mistakes in jalsa 3 steps",
                "Mistakes in tashahhud 3 steps", "Mistakes in salam 3 steps"),
                rows(R.id.buttonRippleMistakes));
    }

    @Test
    public void moreOpensTheStepsOfItsRow() {
        StepsSalat steps = wuduSteps().get();
        View first = page(steps, 1);
        assertEquals("Intention", text(first, R.id.textView));
        assertEquals("Make the intention in the heart and say Bismillah.", text(first, R.id.contentTextView));
        assertEquals("1/12", text(first, R.id.step_number));
    }

    @Test
    public void nextAndPreviousTurnThePager() {
        StepsSalat steps = wuduSteps().get();
        ViewPager pager = steps.findViewById(R.id.pager);
        // The first page hides its previous button and the last hides its next button.
        assertFalse(page(steps, 1).findViewById(R.id.previous_button_layout).isShown());
        click(page(steps, 1).findViewById(R.id.next_button_layout));
        assertEquals(1, pager.getCurrentItem());
        click(page(steps, 2).findViewById(R.id.previous_button_layout));
        assertEquals(0, pager.getCurrentItem());
        // Each press is made on the page at `position`, which exists because the pager keeps the
        // current page's neighbours created; 11 presses from page 1 reach index 11.
        for (int position = 1; position < 12; position++) {
            click(page(steps, position).findViewById(R.id.next_button_layout));
        }
        assertEquals(11, pager.getCurrentItem());
        assertFalse(page(steps, 12).findViewById(R.id.next_button_layout).isShown());
    }

    @Test
    public void playPauseResumeAndStopAStepsAudio() {
        List<MediaPlayer> players = players();
        View first = page(wuduSteps().get(), 1);
        View play = first.findViewById(R.id.steps_play_layout);
        // A single button toggles between playing (pause icon) and paused (play icon); stop takes
        // the player to END, the released state, and shows the play icon again.
        click(play);
        assertEquals(ShadowMediaPlayer.State.STARTED, state(players.get(0)));
        assertEquals(R.drawable.pause_icon, icon(first));
        click(play);
        assertEquals(ShadowMediaPlayer.State.PAUSED, state(players.get(0)));
        assertEquals(R.drawable.play_icon, icon(first));
        click(play);
        assertEquals(ShadowMediaPlayer.State.STARTED, state(players.get(0)));
        click(first.findViewById(R.id.steps_stop_layout));
        assertEquals(ShadowMediaPlayer.State.END, state(players.get(0)));
        assertEquals(R.drawable.play_icon, icon(first));
    }

    @Test
    public void tappingARowToastsItsTitleAndItsImageLogs() {
        click(home.findViewById(R.id.buttonRippleWudu));
        click(row(0));
        assertEquals("view clicked: Wudu", ShadowToast.getTextOfLatestToast());
        // The image's click is logged under the "SalawatAdapter" tag rather than toasted, so the
        // log is read instead.
        click(row(0).findViewById(R.id.imageView2));
        assertEquals("Salat : Wudu", ShadowLog.getLogsForTag("SalawatAdapter").get(0).msg);
    }

    @Test
    public void backReturnsToWhereTheListCameFrom() {
        click(home.findViewById(R.id.buttonRippledaily));
        // Fajr belongs to the daily section, so back shows the five prayers; Mistakes does not, so
        // back goes straight home, and only back on home finishes the activity.
        click(home.findViewById(R.id.buttonRippleFajr));
        back();
        assertTrue(shown(R.id.buttonRippleFajr));
        back();
        assertTrue(shown(R.id.buttonRippledaily));
        click(home.findViewById(R.id.buttonRippleMistakes));
        back();
        assertTrue(shown(R.id.buttonRippledaily));
        assertFalse(home.isFinishing());
        back();
        assertTrue(home.isFinishing());
    }

    @Test
    public void afterARotationBackStillLeavesTheFivePrayers() {
        click(home.findViewById(R.id.buttonRippledaily));
        // recreate() saves and restores state, so the restored `current` must keep the five
        // prayers visible and back must still go home.
        home = controller.recreate().get();
        assertTrue(shown(R.id.buttonRippleFajr));
        assertFalse(shown(R.id.buttonRippledaily));
        back();
        assertTrue(shown(R.id.buttonRippledaily));
        assertFalse(shown(R.id.buttonRippleFajr));
    }

    @Test
    public void leavingAStepOrPausingTheAppPausesAndRewindsItsAudio() {
        List<MediaPlayer> players = players();
        ActivityController<StepsSalat> steps = wuduSteps();
        View first = page(steps.get(), 1);
        click(first.findViewById(R.id.steps_play_layout));
        // Advancing the clock 1000 ms moves playback forward, so a later position of 0 shows that
        // the audio was rewound, not only paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Moving to page 2 makes setPrimaryItem drop page 1's visible hint, which is what pauses
        // its audio.
        steps.get().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, state(players.get(0)));
        assertEquals(0, players.get(0).getCurrentPosition());
        assertEquals(R.drawable.play_icon, icon(first));

        steps.get().setCurrentItem(0, false);
        click(first.findViewById(R.id.steps_play_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Pausing the activity must pause and rewind the playing step in the same way as leaving
        // its page.
        steps.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, state(players.get(0)));
        assertEquals(0, players.get(0).getCurrentPosition());
    }

    @Test
    public void theEndOfAStepsAudioShowsPlayAgain() {
        List<MediaPlayer> players = players();
        View first = page(wuduSteps().get(), 1);
        click(first.findViewById(R.id.steps_play_layout));
        // 6000 ms is past the 5000 ms length set in players(), so playback completes and the icon
        // returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, state(players.get(0)));
        assertEquals(R.drawable.play_icon, icon(first));
    }
}
