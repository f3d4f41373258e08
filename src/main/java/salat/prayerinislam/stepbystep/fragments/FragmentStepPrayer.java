/*
 * Shows one step of a step-by-step prayer inside a pager hosted by StepsSalat. newInstance packs a
 * Step's title, HTML content, image and audio resource ids into the arguments, with the 1-based
 * position and the step count; onCreateView reads them back and fills the layout. A MediaPlayer,
 * created on the first play tap, is shared by the play/pause and stop buttons, the next and
 * previous buttons, the visibility callback and onPause. Every path except stop pauses and rewinds
 * the player and resets the play icon, so leaving a page and returning starts the audio from the
 * beginning.
 */
package salat.prayerinislam.stepbystep.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.activities.StepsSalat;
import salat.prayerinislam.stepbystep.models.Step;

public class FragmentStepPrayer extends Fragment {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String CONTENT = "CONTENT";
    public static final String STEPAUDIO = "STEPAUDIO";
    public static final String IMAGE = "IMAGE";
    public static final String STEPS_NUMBER = "STEPSNMBER";
    public static final String POSITION = "POSITION";
    /**
     * Null until the first play tap and again after stop; otherwise it keeps the player for this
     * step's audio.
     */
    MediaPlayer myMedia;
    View v;
    ImageView steps_play;
    int isplay=0  ;

    /**
     * pos is 1-based while the pager uses 0-based indexes. For step 3 of 5, next calls
     * setCurrentItem(3), which is step 4, and previous calls setCurrentItem(1), which is step 2.
     */
    public static final FragmentStepPrayer newInstance(Step sp, int pos, int stepsNumber) {
        FragmentStepPrayer f = new FragmentStepPrayer();
        // The 1 is only an initial capacity; the bundle grows to hold the six entries put below.
        Bundle bdl = new Bundle(1);


        bdl.putString(EXTRA_MESSAGE, sp.getStpName());
        bdl.putString(CONTENT, sp.getContentStp());
        bdl.putInt(POSITION, pos);
        bdl.putInt(STEPS_NUMBER, stepsNumber);
        bdl.putInt(IMAGE, sp.getImage());
        bdl.putInt(STEPAUDIO, sp.getAudio());


        f.setArguments(bdl);

        return f;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String title = getArguments().getString(EXTRA_MESSAGE);
        final int image = getArguments().getInt(IMAGE);
        final String content=getArguments().getString(CONTENT);
        final int position=getArguments().getInt(POSITION);
        final int stepsNumber=getArguments().getInt(STEPS_NUMBER);
        final int stepAudio=getArguments().getInt(STEPAUDIO);



        v = inflater.inflate(R.layout.fragment_steps, container, false);

        // Must run right after inflate, because the click listeners, setUserVisibleHint and
        // onPause all use steps_play.
        initViews();

        TextView titleTextView = (TextView) v.findViewById(R.id.textView);
        final ScrollView scrollView=(ScrollView) v.findViewById(R.id.scrollView);
        final ImageView imagestep=(ImageView) v.findViewById(R.id.imagestep);
        TextView contentTextView = (TextView) v.findViewById(R.id.contentTextView);
        TextView stpNumberTextView = (TextView) v.findViewById(R.id.step_number);
        RelativeLayout previous_button_layout = (RelativeLayout) v.findViewById(R.id.previous_button_layout);
        RelativeLayout next_button_layout = (RelativeLayout) v.findViewById(R.id.next_button_layout);



        // scroll to the bottom and back to the top to show the content can be scrolled
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);

        // Both delays count from when they are posted, so the view scrolls to the bottom after 1 s
        // and back to the top 1 s later.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        }, 2000);

        final RelativeLayout steps_play_layout=(RelativeLayout) v.findViewById(R.id.steps_play_layout);
        final RelativeLayout steps_stop_layout=(RelativeLayout) v.findViewById(R.id.steps_stop_layout);

        imagestep.setBackgroundResource(image);
        titleTextView.setText(title);
        // The content is parsed as HTML, so tags in a Step's text are rendered as formatting.
        contentTextView.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        // For example, position 3 with 5 steps shows "3/5".
        stpNumberTextView.setText(Integer.toString(position) + "/" + stepsNumber);

        steps_play_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three states. Null: create the player and start it. Playing: pause. Otherwise:
                // resume from the paused point, or replay after completion. The completion
                // listener only resets the icon and keeps the player, so the next tap takes the
                // third branch.
                if (myMedia == null) {
                    myMedia = MediaPlayer.create(getActivity(), stepAudio);
                    myMedia.start();
                    steps_play.setBackgroundResource(R.drawable.pause_icon);
                    myMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                        @Override
                        public void onCompletion(MediaPlayer mp){
                            steps_play.setBackgroundResource(R.drawable.play_icon);
                        }
                    });
                } else if ((myMedia != null) && myMedia.isPlaying()) {
                    myMedia.pause();
                    steps_play.setBackgroundResource(R.drawable.play_icon);
                } else if (!myMedia.isPlaying()) {
                    myMedia.start();
                    steps_play.setBackgroundResource(R.drawable.pause_icon);
                }


            }
        });

        // Release frees the player and clearing the field makes the next play tap create a fresh
        // one from the start. Before any play this does nothing.
        steps_stop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myMedia != null) {
                    myMedia.release();
                    myMedia = null;
                    steps_play.setBackgroundResource(R.drawable.play_icon);
                }
            }
        });


        // The first step hides previous and the last hides next; a guide with a single step hides
        // both.
        if (position == 1) {
            previous_button_layout.setVisibility(View.GONE);
        }

        if (position == stepsNumber) {
            next_button_layout.setVisibility(View.GONE);
        }



        next_button_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((StepsSalat) getActivity()).setCurrentItem(position, true);
                // The player is paused and rewound rather than released, so returning to this page
                // reuses it from the start.
                if (myMedia != null) {
                    myMedia.pause();
                    myMedia.seekTo(0);
                }
                steps_play.setBackgroundResource(R.drawable.play_icon);
                isplay=0;



            }
        });

        previous_button_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((StepsSalat) getActivity()).setCurrentItem(position - 2, true);
                if (myMedia != null) {
                    myMedia.pause();
                    myMedia.seekTo(0);
                }
                steps_play.setBackgroundResource(R.drawable.play_icon);
                isplay=0;
            }
        });

        return v;
    }

    public static String getExtraMessage() {
        return EXTRA_MESSAGE;
    }

    /**
     * Returns null before the first play and after stop.
     */
    public MediaPlayer getMyMedia() {
        return myMedia;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager can call this before the view exists, when steps_play is still unset;
        // isVisible() limits the reset to fragments whose view is showing.
        if (this.isVisible()) {
            if (!isVisibleToUser) {

                if (myMedia != null) {
                    myMedia.pause();
                    myMedia.seekTo(0);
                    steps_play.setBackgroundResource(R.drawable.play_icon);


                }

            }
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses and rewinds the audio, so it does not keep playing in the
        // background.
        super.onPause();
        if (myMedia != null) {
            myMedia.pause();
            myMedia.seekTo(0);
            steps_play.setBackgroundResource(R.drawable.play_icon);
        }
    }

    private void initViews() {

        steps_play=(ImageView) v.findViewById(R.id.steps_play);

        steps_play.setBackgroundResource(R.drawable.play_icon);

    }


    }
