/*
 * Builds a fixed list of Salat entries for one chosen category number and serves it to an
 * AdapterView as rows. Each entry holds a name, a drawable and an ordered list of Step objects.
 * The constructor first creates the reusable Step objects and the wudu and mistake step pools from
 * the given Context's string, drawable and raw resources. A switch on the category number then
 * assembles the entries from those shared objects. getCount, getItem and getView read only the
 * list built there. Each row shows the entry's image, name and step count, and tapping its ripple
 * view opens StepsSalat with the entry's steps in the Intent.
 */
package salat.prayerinislam.stepbystep.adapters;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;

import java.util.ArrayList;

import salat.prayerinislam.stepbystep.R;
import salat.prayerinislam.stepbystep.activities.StepsSalat;
import salat.prayerinislam.stepbystep.models.Salat;
import salat.prayerinislam.stepbystep.models.Step;
import salat.prayerinislam.stepbystep.utils.GlobalValues;

/**
 * Row data is fixed at construction: no method of this class changes listArray after the
 * constructor returns.
 */
public class SalawatAdapter extends BaseAdapter implements GlobalValues {

    //list which contains all types of salawat
    ArrayList<Salat> listArray;

    /**
     * Holds the step list of the first entry built in case 1. Only that case assigns it; in every
     * other case it stays null and local lists are used instead.
     */
    ArrayList<Step> steps ;
    /**
     * Used for string lookups in getView and for starting StepsSalat. On Lollipop and later it is
     * cast to Activity, so there it has to be an Activity.
     */
    private Context mcon;
    /**
     * Building blocks shared by the prayer lists. The lists store references, so one object such
     * as sajda appears at several positions in the same list and in several lists.
     */
    private Step takbira,qiraa1,qiraa2,qiraa_jahr1,qiraa_jahr2,rak3a,kyam,sajda,baynasajdatayn,tachahoud1,tachahoud2,kyam_after_tachahud,salam,salam_janaza,
            dua_istikharah,takbir_eid1,takbir_eid2,dua_qunut,takbeer_without_raising,dua_janaza,durood,nyah,thanaa;

    //these list contains all steps of each category
    private ArrayList<Step> wuduSteps=new ArrayList<>();
    /**
     * Pools of mistake steps for each posture, filled once in the constructor and copied index by
     * index into the case 8 lists. Each pool lists its mistake titles first and its correction
     * titles after, and every entry uses the no_audio raw resource.
     */
    private ArrayList<Step> mistakesTakbir=new ArrayList<>();
    private ArrayList<Step> mistakesRuku=new ArrayList<>();
    private ArrayList<Step> mistakesQyam=new ArrayList<>();
    private ArrayList<Step> mistakesSujud=new ArrayList<>();
    private ArrayList<Step> mistakesJalsa=new ArrayList<>();
    private ArrayList<Step> mistakesTachahud=new ArrayList<>();
    private ArrayList<Step> mistakesSalam=new ArrayList<>();

    /**
     * Log tag taken from the simple class name, used by the debug output of the click handlers in
     * getView.
     */
    private static final String TAG = SalawatAdapter.class.getSimpleName();



    /**
     * salat_number selects the category: 1 to 5 build the daily prayers, 6 the occasional prayers,
     * 7 wudu and 8 the mistakes. Any other value matches no case and leaves listArray null, so
     * getCount would then throw a NullPointerException. Every Step and pool below is built on each
     * call, whichever case is chosen.
     */
    public SalawatAdapter(Context con,int salat_number) {

        this.mcon=con;



        // Each Step takes a title string, a drawable, a content string and a raw resource, in that
        // order. Strings are resolved here, so they reflect the Context's configuration at
        // construction time.
        takbira=new Step(con.getString(R.string.title_takbirat_ihram),R.drawable.takbir_m,
                con.getString(R.string.content_takbirat_ihram),R.raw.takbirat_ihram);
        // qiraa1 and qiraa2 differ only in their raw resource. qiraa_jahr1 and qiraa_jahr2 reuse
        // those same two raw resources but carry the content_qiraa_jahr text; the case 1, 4 and 5
        // lists use the jahr pair for their first two rakaat.
        qiraa1=new Step(con.getString(R.string.title_qiraa),R.drawable.qayam_m,
                con.getString(R.string.content_qiraa),R.raw.qiraa1);
        qiraa2=new Step(con.getString(R.string.title_qiraa),R.drawable.qayam_m,
                con.getString(R.string.content_qiraa),R.raw.qiraa2);
        qiraa_jahr1=new Step(con.getString(R.string.title_qiraa),R.drawable.qayam_m,
                con.getString(R.string.content_qiraa_jahr),R.raw.qiraa1);
        qiraa_jahr2=new Step(con.getString(R.string.title_qiraa),R.drawable.qayam_m,
                con.getString(R.string.content_qiraa_jahr),R.raw.qiraa2);
        rak3a=new Step(con.getString(R.string.title_roukoua),R.drawable.ruku_m,
                con.getString(R.string.content_roukoua),R.raw.roukoua);
        kyam=new Step(con.getString(R.string.title_kyam),R.drawable.qaumah_m,
                con.getString(R.string.content_kyam),R.raw.qyam);
        sajda=new Step(con.getString(R.string.title_soujoud),R.drawable.sajda_m,
                con.getString(R.string.content_soujoud),R.raw.soujoud);
        baynasajdatayn=new Step(con.getString(R.string.title_joulous),R.drawable.jalsa_m,
                con.getString(R.string.content_joulous),R.raw.joulous);
        tachahoud1=new Step(con.getString(R.string.title_tachahhoud),R.drawable.tashad_m,
                con.getString(R.string.content_tachahoud1),R.raw.tashahoud1);
        tachahoud2=new Step(con.getString(R.string.title_tachahhoud),R.drawable.tashad_m,
                con.getString(R.string.content_tachahoud2),R.raw.tashahoud2);
        // Shares the qiraa title and standing drawable but has its own content and raw resource.
        // The lists place it right after tachahoud1, and again after the prostrations of a middle
        // rakaat, always just before a rak3a.
        kyam_after_tachahud=new Step(con.getString(R.string.title_qiraa),R.drawable.qayam_m,
                con.getString(R.string.content_kyam_after_tachahud),R.raw.kyam_after_tashahoud);
        salam=new Step(con.getString(R.string.title_salam),R.drawable.salam_m,
                con.getString(R.string.content_salam),R.raw.assalam);
        // Same title, content and raw resource as salam but with the standing drawable instead of
        // salam_m; only the funeral list uses it.
        salam_janaza=new Step(con.getString(R.string.title_salam),R.drawable.qayam_m,
                con.getString(R.string.content_salam),R.raw.assalam);

        dua_istikharah=new Step(con.getString(R.string.title_dua_istikharah),R.drawable.salam_m,
                con.getString(R.string.content_dua_istikharah),R.raw.doua_istikhara);
        // Both eid takbir steps share one raw resource and differ only in content. The istisqaa
        // and eid lists put takbir_eid1 before the first reading and takbir_eid2 before the
        // second.
        takbir_eid1=new Step(con.getString(R.string.title_takbeer_eid),R.drawable.takbir_m,
                con.getString(R.string.content_takbir_eid1),R.raw.takbira6);
        takbir_eid2=new Step(con.getString(R.string.title_takbeer_eid),R.drawable.takbir_m,
                con.getString(R.string.content_takbir_eid2),R.raw.takbira6);
        dua_qunut=new Step(con.getString(R.string.title_dua_qunut),R.drawable.qaumah_m,
                con.getString(R.string.content_dua_qunut),R.raw.qunut);
        // Reuses the takbirat_ihram raw resource under its own title and content; the funeral list
        // inserts it three times between its other steps.
        takbeer_without_raising=new Step(con.getString(R.string.titile_takbeer_without_rainsing),R.drawable.qayam_m,
                con.getString(R.string.content_takbeer_without_rainsing),R.raw.takbirat_ihram);

        dua_janaza=new Step(con.getString(R.string.title_dua_janaza),R.drawable.qayam_m,
                con.getString(R.string.content_dua_janaza),R.raw.doua_janaza);
        durood=new Step(con.getString(R.string.title_durood),R.drawable.qayam_m,
                con.getString(R.string.content_durood),R.raw.durood);



        //Wudu steps
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_1),R.drawable.wudu1,
                con.getString(R.string.wudu_step1),R.raw.wudustep1));
        // Case 7 reads this pool by fixed index 0 to 11. Adding, removing or reordering entries
        // here changes what that list shows, and the pool must hold at least twelve steps or
        // get(11) throws.
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_2),R.drawable.wudu2,
                con.getString(R.string.wudu_step2),R.raw.wudustep2));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_3),R.drawable.wudu3,
                con.getString(R.string.wudu_step3),R.raw.wudustep3));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_4),R.drawable.wudu4,
                con.getString(R.string.wudu_step4),R.raw.wudustep4));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_5),R.drawable.wudu5,
                con.getString(R.string.wudu_step5),R.raw.wudustep6));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_6),R.drawable.wudu6,
                con.getString(R.string.wudu_step6),R.raw.wudustep5));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_7),R.drawable.wudu7,
                con.getString(R.string.wudu_step7),R.raw.wudustep11));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_8),R.drawable.wudu8,
                con.getString(R.string.wudu_step8),R.raw.wudustep7));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_9),R.drawable.wudu9,
                con.getString(R.string.wudu_step9),R.raw.wudustep8));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_10),R.drawable.wudu10,
                con.getString(R.string.wudu_step10),R.raw.wudustep8));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_11),R.drawable.wudu11,
                con.getString(R.string.wudu_step11),R.raw.wudustep9));
        wuduSteps.add(new Step(con.getString(R.string.wudu_title_step_12),R.drawable.wudu12,
                con.getString(R.string.wudu_step12),R.raw.wudustep10));


        //////mistakes //////
        //takbir mistake
        mistakesTakbir.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_takbir1,
                con.getString(R.string.mistake_takbeer_1),R.raw.no_audio));
        // Entries are appended in display order. Case 8 copies indices 0 to 6 from this pool, so
        // it needs seven entries.
        mistakesTakbir.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_takbir2,
                con.getString(R.string.mistake_takbeer_2),R.raw.no_audio));
        mistakesTakbir.add(new Step(con.getString(R.string.mistake_title_3),R.drawable.mistake_takbir3,
                con.getString(R.string.mistake_takbeer_3),R.raw.no_audio));
        mistakesTakbir.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_takbir4,
                con.getString(R.string.mistake_takbeer_4),R.raw.no_audio));
        mistakesTakbir.add(new Step(con.getString(R.string.correction_title_2),R.drawable.mistake_takbir5,
                con.getString(R.string.mistake_takbeer_5),R.raw.no_audio));
        mistakesTakbir.add(new Step(con.getString(R.string.correction_title_3),R.drawable.mistake_takbir6,
                con.getString(R.string.mistake_takbeer_6),R.raw.no_audio));
        mistakesTakbir.add(new Step(con.getString(R.string.correction_title_4),R.drawable.mistake_takbir7,
                con.getString(R.string.mistake_takbeer_7),R.raw.no_audio));
        //qiyam mistakes
        mistakesQyam.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_qyam1,
                con.getString(R.string.mistake_qyam_1),R.raw.no_audio));
        // Case 8 copies indices 0 to 4 of the qiyam pool, so it needs five entries.
        mistakesQyam.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_qyam2,
                con.getString(R.string.mistake_qyam_2),R.raw.no_audio));
        mistakesQyam.add(new Step(con.getString(R.string.mistake_title_3),R.drawable.mistake_qyam3,
                con.getString(R.string.mistake_qyam_3),R.raw.no_audio));
        mistakesQyam.add(new Step(con.getString(R.string.mistake_title_4),R.drawable.mistake_qyam4,
                con.getString(R.string.mistake_qyam_4),R.raw.no_audio));
        mistakesQyam.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_qyam5,
                con.getString(R.string.mistake_qyam_5),R.raw.no_audio));
        //ruku mistakes
        mistakesRuku.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_ruku1,
                con.getString(R.string.mistake_ruku_1),R.raw.no_audio));
        // Case 8 copies indices 0 to 3 of the ruku pool, so it needs four entries.
        mistakesRuku.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_ruku2,
                con.getString(R.string.mistake_ruku_2),R.raw.no_audio));
        mistakesRuku.add(new Step(con.getString(R.string.mistake_title_3),R.drawable.mistake_ruku3,
                con.getString(R.string.mistake_ruku_3),R.raw.no_audio));
        mistakesRuku.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_ruku4,
                con.getString(R.string.mistake_ruku_4),R.raw.no_audio));
        //sujud mistakes
        mistakesSujud.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_sujud1,
                con.getString(R.string.mistake_sujud_1),R.raw.no_audio));
        // Case 8 copies indices 0 to 4 of the sujud pool, so it needs five entries.
        mistakesSujud.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_sujud2,
                con.getString(R.string.mistake_sujud_2),R.raw.no_audio));
        mistakesSujud.add(new Step(con.getString(R.string.mistake_title_3),R.drawable.mistake_sujud3,
                con.getString(R.string.mistake_sujud_3),R.raw.no_audio));
        mistakesSujud.add(new Step(con.getString(R.string.mistake_title_4),R.drawable.mistake_sujud4,
                con.getString(R.string.mistake_sujud_4),R.raw.no_audio));
        mistakesSujud.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_sujud5,
                con.getString(R.string.mistake_sujud_5),R.raw.no_audio));
        //jalsa mistakes
        mistakesJalsa.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_jalsa1,
                con.getString(R.string.mistake_jalsa_1),R.raw.no_audio));
        // The jalsa, tachahud and salam pools each hold two mistakes and one correction, and case
        // 8 reads indices 0 to 2 from each.
        mistakesJalsa.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_jalsa2,
                con.getString(R.string.mistake_jalsa_2),R.raw.no_audio));
        mistakesJalsa.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_jalsa3,
                con.getString(R.string.mistake_jalsa_3),R.raw.no_audio));
        //tachahud mistakes
        mistakesTachahud.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_tachahud1,
                con.getString(R.string.mistake_tachahud_1),R.raw.no_audio));
        mistakesTachahud.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_tachahud2,
                con.getString(R.string.mistake_tachahud_2),R.raw.no_audio));
        mistakesTachahud.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_tachahud3,
                con.getString(R.string.mistake_tachahud_3),R.raw.no_audio));
        //salam mistakes
        mistakesSalam.add(new Step(con.getString(R.string.mistake_title_1),R.drawable.mistake_salam1,
                con.getString(R.string.mistake_salam_1),R.raw.no_audio));
        mistakesSalam.add(new Step(con.getString(R.string.mistake_title_2),R.drawable.mistake_salam2,
                con.getString(R.string.mistake_salam_2),R.raw.no_audio));
        mistakesSalam.add(new Step(con.getString(R.string.correction_title_1),R.drawable.mistake_salam3,
                con.getString(R.string.mistake_salam_3),R.raw.no_audio));




        //details of each category
        switch (salat_number)
        {
            // Two entries with the same step sequence, one under the 2-rakaat sunnah title and one
            // under the 2-rakaat fard title. Each rakaat is reading, rak3a, kyam, sajda,
            // baynasajdatayn and sajda; takbira opens the list and tachahoud2 and salam close it,
            // giving 15 steps.
            case 1: //salat fagr
                // The argument is only an initial capacity; ArrayList grows past it when the
                // second entry is added.
                listArray=new ArrayList<>(1);
                // Assigns the field rather than a local, so steps keeps pointing at the sunnah
                // entry's list after construction.
                steps=new ArrayList<>();
                // A separate list for the fard entry, holding the same Step objects in the same
                // order.
                ArrayList<Step> steps1=new ArrayList<>();
                steps.add(takbira); steps.add(qiraa_jahr1);steps.add(rak3a);
                steps.add(kyam);  steps.add(sajda);steps.add(baynasajdatayn);
                steps.add(sajda); steps.add(qiraa_jahr2); steps.add(rak3a);
                steps.add(kyam);steps.add(sajda);
                steps.add(baynasajdatayn); steps.add(sajda); steps.add(tachahoud2); steps.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_2rakaat_sunnah),R.drawable.daily,steps));

                steps1.add(takbira); steps1.add(qiraa_jahr1);steps1.add(rak3a);
                steps1.add(kyam);  steps1.add(sajda);steps1.add(baynasajdatayn);
                steps1.add(sajda); steps1.add(qiraa_jahr2); steps1.add(rak3a);
                steps1.add(kyam);steps1.add(sajda);
                steps1.add(baynasajdatayn); steps1.add(sajda); steps1.add(tachahoud2); steps1.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_2rakaat_fard),R.drawable.daily,steps1));

                break;
            // Three entries: a 4-rakaat sunnah and a 4-rakaat fard with identical sequences, then
            // a 2-rakaat sunnah. All three use the non-jahr reading steps.
            case 2: //salat doher
                listArray=new ArrayList<>(3);
                ArrayList<Step> steps2=new ArrayList<>();
                ArrayList<Step> steps3=new ArrayList<>();
                ArrayList<Step> steps4=new ArrayList<>();
                steps2.add(takbira); steps2.add(qiraa1);steps2.add(rak3a);
                steps2.add(kyam);  steps2.add(sajda);steps2.add(baynasajdatayn);
                steps2.add(sajda); steps2.add(qiraa2); steps2.add(rak3a);
                steps2.add(kyam);steps2.add(sajda);
                steps2.add(baynasajdatayn); steps2.add(sajda);
                // After the second rakaat, tachahoud1 and kyam_after_tachahud take the place of
                // the closing tachahoud2 and salam of the two-rakaat pattern, and the sequence
                // continues.
                steps2.add(tachahoud1); steps2.add(kyam_after_tachahud);
                //second
                steps2.add(rak3a);
                steps2.add(kyam);  steps2.add(sajda);steps2.add(baynasajdatayn);
                // No qiraa step is added in this block. kyam_after_tachahud comes again after this
                // rakaat's prostrations, so it appears twice in the 4-rakaat list.
                steps2.add(sajda); steps2.add(kyam_after_tachahud);
                //third
                steps2.add(rak3a);
                steps2.add(kyam);  steps2.add(sajda);steps2.add(baynasajdatayn);
                steps2.add(sajda);
                // Length of the 4-rakaat list: 15 steps up to the first kyam_after_tachahud, 6 for
                // the next block ending in kyam_after_tachahud, and 7 for the last block with
                // tachahoud2 and salam, 28 in all.
                steps2.add(tachahoud2); steps2.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_4rakaat_sunnah),R.drawable.daily,steps2));


                steps3.add(takbira); steps3.add(qiraa1);steps3.add(rak3a);
                steps3.add(kyam);  steps3.add(sajda);steps3.add(baynasajdatayn);
                steps3.add(sajda); steps3.add(qiraa2); steps3.add(rak3a);
                steps3.add(kyam);steps3.add(sajda);
                steps3.add(baynasajdatayn); steps3.add(sajda);
                steps3.add(tachahoud1); steps3.add(kyam_after_tachahud);
                //second
                steps3.add(rak3a);
                steps3.add(kyam);  steps3.add(sajda);steps3.add(baynasajdatayn);
                steps3.add(sajda); steps3.add(kyam_after_tachahud);
                //third
                steps3.add(rak3a);
                steps3.add(kyam);  steps3.add(sajda);steps3.add(baynasajdatayn);
                steps3.add(sajda);
                steps3.add(tachahoud2); steps3.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_4rakaat_fard),R.drawable.daily,steps3));


                steps4.add(takbira); steps4.add(qiraa1);steps4.add(rak3a);
                steps4.add(kyam);  steps4.add(sajda);steps4.add(baynasajdatayn);
                steps4.add(sajda); steps4.add(qiraa2); steps4.add(rak3a);
                steps4.add(kyam);steps4.add(sajda);
                steps4.add(baynasajdatayn); steps4.add(sajda); steps4.add(tachahoud2); steps4.add(salam);
                // Same 15-step pattern as the case 1 entries, built in a third list.
                listArray.add(new Salat(con.getString(R.string.title_2rakaat_sunnah),R.drawable.daily,steps4));
                break;
            // One entry: the same 28-step 4-rakaat sequence as case 2, under the fard title.
            case 3: //salat asr
                listArray=new ArrayList<>(3);
                ArrayList<Step> steps5=new ArrayList<>();
                steps5.add(takbira); steps5.add(qiraa1);steps5.add(rak3a);
                steps5.add(kyam);  steps5.add(sajda);steps5.add(baynasajdatayn);
                steps5.add(sajda); steps5.add(qiraa2); steps5.add(rak3a);
                steps5.add(kyam);steps5.add(sajda);
                steps5.add(baynasajdatayn); steps5.add(sajda);
                steps5.add(tachahoud1); steps5.add(kyam_after_tachahud);
                //second
                steps5.add(rak3a);
                steps5.add(kyam);  steps5.add(sajda);steps5.add(baynasajdatayn);
                steps5.add(sajda); steps5.add(kyam_after_tachahud);
                //third
                steps5.add(rak3a);
                steps5.add(kyam);  steps5.add(sajda);steps5.add(baynasajdatayn);
                steps5.add(sajda);
                steps5.add(tachahoud2); steps5.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_4rakaat_fard),R.drawable.daily,steps5));
                break;
            // Two entries: a 3-rakaat fard and a 2-rakaat sunnah, both using the jahr reading
            // steps.
            case 4: //salat maghrib
                listArray=new ArrayList<>(3);
                ArrayList<Step> steps6=new ArrayList<>();
                ArrayList<Step> steps7=new ArrayList<>();
                steps6.add(takbira); steps6.add(qiraa_jahr1);steps6.add(rak3a);
                steps6.add(kyam);  steps6.add(sajda);steps6.add(baynasajdatayn);
                steps6.add(sajda); steps6.add(qiraa_jahr2); steps6.add(rak3a);
                steps6.add(kyam);steps6.add(sajda);
                steps6.add(baynasajdatayn); steps6.add(sajda);
                steps6.add(tachahoud1); steps6.add(kyam_after_tachahud);
                //second
                steps6.add(rak3a);
                steps6.add(kyam);  steps6.add(sajda);steps6.add(baynasajdatayn);
                steps6.add(sajda);
                // Closes the 3-rakaat list after one rakaat block past the middle tachahud. That
                // is 15 + 7 = 22 steps, so its row shows 22.
                steps6.add(tachahoud2); steps6.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_3rakaat_fard),R.drawable.daily,steps6));

                steps7.add(takbira); steps7.add(qiraa_jahr1);steps7.add(rak3a);
                steps7.add(kyam);  steps7.add(sajda);steps7.add(baynasajdatayn);
                steps7.add(sajda); steps7.add(qiraa_jahr2); steps7.add(rak3a);
                steps7.add(kyam);steps7.add(sajda);
                steps7.add(baynasajdatayn); steps7.add(sajda); steps7.add(tachahoud2); steps7.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_2rakaat_sunnah),R.drawable.daily,steps7));
                break;
            // A 4-rakaat fard using qiraa_jahr1 and qiraa_jahr2 for the first two rakaat, then a
            // 2-rakaat sunnah. Apart from those steps, the sequences match case 2.
            case 5: //salat icha
                listArray=new ArrayList<>(1);
                ArrayList<Step> steps8=new ArrayList<>();
                ArrayList<Step> steps9=new ArrayList<>();
                steps8.add(takbira); steps8.add(qiraa_jahr1);steps8.add(rak3a);
                steps8.add(kyam);  steps8.add(sajda);steps8.add(baynasajdatayn);
                steps8.add(sajda); steps8.add(qiraa_jahr2); steps8.add(rak3a);
                steps8.add(kyam);steps8.add(sajda);
                steps8.add(baynasajdatayn); steps8.add(sajda);
                steps8.add(tachahoud1); steps8.add(kyam_after_tachahud);
                //second
                steps8.add(rak3a);
                steps8.add(kyam);  steps8.add(sajda);steps8.add(baynasajdatayn);
                steps8.add(sajda); steps8.add(kyam_after_tachahud);
                //third
                steps8.add(rak3a);
                steps8.add(kyam);  steps8.add(sajda);steps8.add(baynasajdatayn);
                steps8.add(sajda);
                steps8.add(tachahoud2); steps8.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_4rakaat_fard),R.drawable.daily,steps8));

                // A second 15-step list for the sunnah entry, filled the same way as the fard
                // list's first two rakaat.
                steps9.add(takbira); steps9.add(qiraa_jahr1);steps9.add(rak3a);
                steps9.add(kyam);  steps9.add(sajda);steps9.add(baynasajdatayn);
                steps9.add(sajda); steps9.add(qiraa_jahr2); steps9.add(rak3a);
                steps9.add(kyam);steps9.add(sajda);
                steps9.add(baynasajdatayn); steps9.add(sajda); steps9.add(tachahoud2); steps9.add(salam);
                listArray.add(new Salat(con.getString(R.string.title_2rakaat_sunnah),R.drawable.daily,steps9));
                break;

            // Six occasional entries, each built on the 2-rakaat pattern except the funeral one;
            // they differ in where extra steps are inserted.
            case 6://small sallawat
                listArray=new ArrayList<>(5);
                ArrayList<Step> steps10=new ArrayList<>();
                ArrayList<Step> steps11=new ArrayList<>();
                ArrayList<Step> steps12=new ArrayList<>();
                ArrayList<Step> steps13=new ArrayList<>();
                ArrayList<Step> steps14=new ArrayList<>();
                ArrayList<Step> steps15=new ArrayList<>();
                //jumuaa
                steps10.add(takbira); steps10.add(qiraa1);steps10.add(rak3a);
                steps10.add(kyam);  steps10.add(sajda);steps10.add(baynasajdatayn);
                steps10.add(sajda); steps10.add(qiraa2); steps10.add(rak3a);
                steps10.add(kyam);steps10.add(sajda);
                steps10.add(baynasajdatayn); steps10.add(sajda);
                // The jumuaa entry is the plain 2-rakaat sequence with the non-jahr reading steps,
                // 15 steps.
                steps10.add(tachahoud2);
                steps10.add(salam);
                listArray.add(new Salat(con.getString(R.string.jumuaa),R.drawable.occasionnel,steps10));

                //istisqaa salat
                steps11.add(takbira); steps11.add(takbir_eid1);steps11.add(qiraa1);steps11.add(rak3a);
                steps11.add(kyam);  steps11.add(sajda);steps11.add(baynasajdatayn);
                // takbir_eid2 comes before the second rakaat's reading, which reuses qiraa1 rather
                // than qiraa2. With the two takbir steps, this list has 17 steps.
                steps11.add(sajda); steps11.add(takbir_eid2); steps11.add(qiraa1); steps11.add(rak3a);
                steps11.add(kyam);steps11.add(sajda);
                steps11.add(baynasajdatayn); steps11.add(sajda);
                steps11.add(tachahoud2);
                steps11.add(salam);
                listArray.add(new Salat(con.getString(R.string.istiskae),R.drawable.occasionnel,steps11));

                //chafaa and witr
                steps12.add(takbira); steps12.add(qiraa1);steps12.add(rak3a);
                steps12.add(kyam);  steps12.add(sajda);steps12.add(baynasajdatayn);
                steps12.add(sajda); steps12.add(qiraa2); steps12.add(rak3a);
                steps12.add(kyam);steps12.add(sajda);
                steps12.add(baynasajdatayn); steps12.add(sajda);
                steps12.add(tachahoud1); steps12.add(kyam_after_tachahud);
                // dua_qunut follows kyam_after_tachahud and comes before the last rakaat's rak3a.
                // With the closing tachahoud2 and salam, the list has 23 steps.
                steps12.add(dua_qunut);
                //second
                steps12.add(rak3a);
                steps12.add(kyam);  steps12.add(sajda);steps12.add(baynasajdatayn);
                steps12.add(sajda);
                steps12.add(tachahoud2);
                steps12.add(salam);
                listArray.add(new Salat(con.getString(R.string.chafaa_witr),R.drawable.occasionnel,steps12));

                //salatul istikhara
                steps13.add(takbira); steps13.add(qiraa1);steps13.add(rak3a);
                steps13.add(kyam);  steps13.add(sajda);steps13.add(baynasajdatayn);
                steps13.add(sajda); steps13.add(qiraa2); steps13.add(rak3a);
                steps13.add(kyam);steps13.add(sajda);
                steps13.add(baynasajdatayn); steps13.add(sajda);
                steps13.add(tachahoud2);
                steps13.add(salam);
                // dua_istikharah is appended after salam, so it is the 16th and last step of this
                // list.
                steps13.add(dua_istikharah);
                listArray.add(new Salat(con.getString(R.string.istikhara),R.drawable.occasionnel,steps13));

                //salat of eids
                steps14.add(takbira); steps14.add(takbir_eid1);steps14.add(qiraa1);steps14.add(rak3a);
                steps14.add(kyam);  steps14.add(sajda);steps14.add(baynasajdatayn);
                // Same 17-step layout as the istisqaa list, under the eid title.
                steps14.add(sajda); steps14.add(takbir_eid2); steps14.add(qiraa1); steps14.add(rak3a);
                steps14.add(kyam);steps14.add(sajda);
                steps14.add(baynasajdatayn); steps14.add(sajda);
                steps14.add(tachahoud2);
                steps14.add(salam);
                listArray.add(new Salat(con.getString(R.string.eid),R.drawable.occasionnel,steps14));

                //salat for janaiz
                steps15.add(takbira); steps15.add(takbeer_without_raising);steps15.add(durood);
                // The funeral list has no rak3a or sajda. It runs takbira, then three
                // takbeer_without_raising steps separating durood and dua_janaza, then
                // salam_janaza, 7 steps in all.
                steps15.add(takbeer_without_raising);  steps15.add(dua_janaza);
                steps15.add(takbeer_without_raising);
                steps15.add(salam_janaza);
                listArray.add(new Salat(con.getString(R.string.funeral),R.drawable.occasionnel,steps15));

                break;

            // Copies the twelve pool entries in order into a fresh list, so the entry's list is
            // separate from wuduSteps but holds the same Step objects.
            case 7: //wudu
                listArray=new ArrayList<>(2);
                ArrayList<Step> steps16=new ArrayList<>();
                steps16.add(wuduSteps.get(0)); steps16.add(wuduSteps.get(1));
                steps16.add(wuduSteps.get(2)); steps16.add(wuduSteps.get(3));
                steps16.add(wuduSteps.get(4)); steps16.add(wuduSteps.get(5));
                steps16.add(wuduSteps.get(6)); steps16.add(wuduSteps.get(7));
                steps16.add(wuduSteps.get(8)); steps16.add(wuduSteps.get(9));
                steps16.add(wuduSteps.get(10)); steps16.add(wuduSteps.get(11));
                listArray.add(new Salat(con.getString(R.string.wudu),R.drawable.wudu,steps16));

                break;
            // Seven entries, one per pool, each filled by fixed indices. A pool with fewer entries
            // than the indices read here would make get throw IndexOutOfBoundsException.
            case 8: //mistakes
                listArray=new ArrayList<>(5);
                ArrayList<Step> steps18=new ArrayList<>();
                ArrayList<Step> steps19=new ArrayList<>();
                ArrayList<Step> steps20=new ArrayList<>();
                ArrayList<Step> steps21=new ArrayList<>();
                ArrayList<Step> steps22=new ArrayList<>();
                ArrayList<Step> steps23=new ArrayList<>();
                ArrayList<Step> steps24=new ArrayList<>();

                //takbir
                steps18.add(mistakesTakbir.get(0)); steps18.add(mistakesTakbir.get(1));
                steps18.add(mistakesTakbir.get(2)); steps18.add(mistakesTakbir.get(3));
                steps18.add(mistakesTakbir.get(4)); steps18.add(mistakesTakbir.get(5));
                steps18.add(mistakesTakbir.get(6));
                // Every mistake entry uses the same mistakes drawable and differs in title and
                // steps.
                listArray.add(new Salat(con.getString(R.string.mistakes_takbeer),
                        R.drawable.mistakes,steps18));
                //qiyam
                steps19.add(mistakesQyam.get(0)); steps19.add(mistakesQyam.get(1));
                steps19.add(mistakesQyam.get(2)); steps19.add(mistakesQyam.get(3));
                steps19.add(mistakesQyam.get(4));
                listArray.add(new Salat(con.getString(R.string.mistakes_qyam),
                        R.drawable.mistakes,steps19));
                //ruku
                steps20.add(mistakesRuku.get(0)); steps20.add(mistakesRuku.get(1));
                steps20.add(mistakesRuku.get(2)); steps20.add(mistakesRuku.get(3));
                listArray.add(new Salat(con.getString(R.string.mistakes_ruku),
                        R.drawable.mistakes,steps20));
                //sujud
                steps21.add(mistakesSujud.get(0)); steps21.add(mistakesSujud.get(1));
                steps21.add(mistakesSujud.get(2)); steps21.add(mistakesSujud.get(3));
                steps21.add(mistakesSujud.get(4));
                listArray.add(new Salat(con.getString(R.string.mistakes_sujud),
                        R.drawable.mistakes,steps21));
                //jalsa
                steps22.add(mistakesJalsa.get(0)); steps22.add(mistakesJalsa.get(1));
                steps22.add(mistakesJalsa.get(2));
                listArray.add(new Salat(con.getString(R.string.mistakes_jalsa),
                        R.drawable.mistakes,steps22));
                //tachahud
                steps23.add(mistakesTachahud.get(0)); steps23.add(mistakesTachahud.get(1));
                steps23.add(mistakesTachahud.get(2));
                listArray.add(new Salat(con.getString(R.string.mistakes_tachahud),
                        R.drawable.mistakes,steps23));
                //salam
                steps24.add(mistakesSalam.get(0)); steps24.add(mistakesSalam.get(1));
                steps24.add(mistakesSalam.get(2));
                listArray.add(new Salat(con.getString(R.string.mistakes_salam),
                        R.drawable.mistakes,steps24));
                break;

        }//end of the switch

    }

    /**
     * Number of entries built by the chosen case, for example 6 for case 6 and 7 for case 8.
     */
    @Override
    public int getCount() {
        return listArray.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions run from 0 to getCount()-1; an index outside that range throws
        // IndexOutOfBoundsException from ArrayList.
        return listArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, which holds because entries never move after
        // construction.
        return i;
    }

    /**
     * Binds one row: reuses or inflates the view, fills the image, title and step count, then
     * replaces all three click listeners.
     */
    @Override
    public View getView(int i, View view, final ViewGroup parent) {
        // A recycled row is reused as is and only rebound below. A new one is inflated with
        // attachToRoot false because the AdapterView adds the row itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.salawat_item, parent, false);
        }

        // Captured by the listeners below. Because the listeners are replaced on every call, a
        // recycled row acts on the entry at its current position, not the one it showed before.
        final Salat salat=listArray.get(i);

        //initializing the image
        final ImageView imageSalat=(ImageView)view.findViewById(R.id.imageView2);
        //initializng the title
        TextView titleSalat=(TextView)view.findViewById(R.id.title_salat);
        //initializing the rakaat number
        TextView rakaatNumber=(TextView)view.findViewById(R.id.rakaat_number);
        //show more
        final RippleView rippleView = (RippleView) view.findViewById(R.id.more);


        // Sets the drawable as the view's background, not as the ImageView source.
        imageSalat.setBackgroundResource(salat.getImage());
        titleSalat.setText(salat.getName());
        // Step count followed by the step_rakaart string, for example 15 for a 2-rakaat daily
        // entry. The code adds no space between the two.
        rakaatNumber.setText(salat.getSteps().size()+mcon.getString(R.string.step_rakaart));



        //click actions
        imageSalat.setOnClickListener(new View.OnClickListener() {
            // Tapping the image only writes a debug log entry.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                Log.d(TAG,"Salat : "+salat.getName());

            }
        });
        rippleView.setOnClickListener(new View.OnClickListener(){
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {




                // makeSceneTransitionAnimation exists only from API 21, so older devices take the
                // plain startActivity branch. The @TargetApi annotation above only silences lint
                // and does not guard the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Shares imageSalat with the started activity under the name fuchsiaView. The
                    // target view must use the same transition name for the animation to pair
                    // them.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            (Activity) mcon, imageSalat, "fuchsiaView");
                    Intent intent = new Intent(mcon, StepsSalat.class);
                    // Both branches put the entry's step list under the key steps, so StepsSalat
                    // receives the same extras on every version.
                    intent.putExtra("steps", salat.getSteps());
                    mcon.startActivity(intent, options.toBundle());
                }
                else {
                    Intent intent = new Intent(mcon, StepsSalat.class);
                    intent.putExtra("steps", salat.getSteps());
                    mcon.startActivity(intent);

                }



            }
        });
        // Tapping the row outside the image and ripple view logs the entry name and shows it in a
        // short Toast.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"Salat : "+salat.getName());
                Toast.makeText(parent.getContext(),"view clicked: "+salat.getName(),
                        Toast.LENGTH_SHORT).show();
            }
        });


        // Returns the same view object that was passed in when a recycled one was given.
        return view;
    }


}
