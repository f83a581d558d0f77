/*
 * Builds a grid of 21 image buttons, 7 rows of 3, with one row per part of speech and columns for
 * theory, study list and quiz. Each button's tag is its index, and the shared click listener turns
 * that index into an activity launch. Before a quiz starts, the pack's study list is counted to
 * decide whether to offer a four-part quiz chooser. Back, from the on-screen control or the
 * hardware key, steps a saved countdown that allows a preloaded interstitial ad every fifth time.
 * The activity then finishes, either directly or from the ad's dismissal callback.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;

public class PartsOfSpeechActivity extends Activity {
    UtilityHelper helper;

    private InterstitialAd mInterstitialAd;
    /**
     * Tags "0" to "20" form triples: index / 3 picks the part of speech in the row order of
     * onCreate's items list, and index % 3 picks theory (0), study list (1) or quiz (2). For
     * example, tag "7" gives 7 / 3 = 2, which is verb, and 7 % 3 = 1, which opens the verb study
     * list.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The scale animation starts on the tapped button before the new screen is launched,
            // as touch feedback.
            Animation  myAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
            v.startAnimation(myAnim);
            String id = (String) v.getTag();
            if (id.equals("0")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "nouns");
                startActivity(grammar);
            }
            if (id.equals("1")) {
                studyListsForPOS("nouns");
            }
            if (id.equals("2")) {
                quizForPOS("nouns");
            }
            if (id.equals("3")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "pronouns");
                startActivity(grammar);
            }
            if (id.equals("4")) {
                studyListsForPOS("pronouns");
            }
            if (id.equals("5")) {
                quizForPOS("pronouns");
            }
            if (id.equals("6")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "verb");
                startActivity(grammar);
            }
            if (id.equals("7")) {
                studyListsForPOS("verb");
            }
            if (id.equals("8")) {
                quizForPOS("verb");
            }
            if (id.equals("9")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "adjective");
                startActivity(grammar);
            }
            if (id.equals("10")) {
                studyListsForPOS("adjective");
            }
            if (id.equals("11")) {
                quizForPOS("adjective");
            }
            if (id.equals("12")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "adverb");
                startActivity(grammar);
            }
            if (id.equals("13")) {
                studyListsForPOS("adverb");
            }
            if (id.equals("14")) {
                quizForPOS("adverb");
            }
            if (id.equals("15")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "preposition");
                startActivity(grammar);
            }
            if (id.equals("16")) {
                studyListsForPOS("preposition");
            }
            if (id.equals("17")) {
                quizForPOS("preposition");
            }
            if (id.equals("18")) {
                Intent grammar = new Intent(v.getContext(),Theory.class);
                grammar.putExtra("class", "conjunction");
                startActivity(grammar);
            }
            if (id.equals("19")) {
                studyListsForPOS("conjunction");
            }
            if (id.equals("20")) {
                quizForPOS("conjunction");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partsofspeech);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts at creation so an ad may be ready when the user leaves; until onAdLoaded
        // runs, mInterstitialAd stays null and back navigation skips the ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Both dismissal and failure to show finish the activity through
                        // backButtonLogic, because IsIntertialAdLoadedLogic hands the back action
                        // to the ad and does not finish the activity itself when it shows one.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                backButtonLogic();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                backButtonLogic();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

        helper = new UtilityHelper();
        // The 21 asset names are in t, s, q triples per part of speech, in the same order that
        // mClickListener expects, so an entry's position must equal the tag of its button.
        ArrayList<String> items = new ArrayList<String>();
        items.add("pos-t-noun.png");
        items.add("pos-s-noun.png");
        items.add("pos-q-noun.png");
        items.add("pos-t-pnoun.png");
        items.add("pos-s-pnoun.png");
        items.add("pos-q-pnoun.png");
        items.add("pos-t-verb.png");
        items.add("pos-s-verb.png");
        items.add("pos-q-verb.png");
        items.add("pos-t-adj.png");
        items.add("pos-s-adj.png");
        items.add("pos-q-adj.png");
        items.add("pos-t-adv.png");
        items.add("pos-s-adv.png");
        items.add("pos-q-adv.png");
        items.add("pos-t-pre.png");
        items.add("pos-s-pre.png");
        items.add("pos-q-pre.png");
        items.add("pos-t-con.png");
        items.add("pos-s-con.png");
        items.add("pos-q-con.png");

        LinearLayout ll = findViewById(R.id.mainLLOut);
        int index = 0;
        //add buttons to the linearlayout
        int padding_in_dp = 4; // 4 dps
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding; at density 2.0, 4 * 2.0 + 0.5 = 8.5, which truncates to
        // 8 px.
        int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
        // One LayoutParams instance is shared by every button; weight 1 splits each row's width
        // evenly among its three buttons, and the bottom margin is 14 dp converted the same way.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1.0f;
        lp.setMargins(0,0,0,(int) (14 * scale + 0.5f));
        // With i from 1 to 7 and j from 1 to 3 there are 21 buttons, so index runs from 0 to 20
        // across rows and uses every entry of items exactly once.
        for(int i=1; i < 8; i++){
            LinearLayout ll2 = new LinearLayout(this);
            for(int j=1; j < 4; j++){
                ImageButton choose = new ImageButton(this);
                choose.setPadding(padding_in_px, 0, padding_in_px, 0);
                choose.setLayoutParams(lp);
                choose.setAdjustViewBounds(true);
                choose.setScaleType(ImageView.ScaleType.FIT_CENTER);
                choose.setBackgroundColor(0x00000000);
                choose.setOnClickListener(mClickListener);
                // If the asset cannot be read, the button is left without an image but still keeps
                // its tag and click listener.
                try {
                    choose.setImageDrawable(helper.getAssetImageDrawAble(this, "basics/pos/" + items.get(index)));
                } catch (IOException e) {

                }
                choose.setTag(""+index);
                ll2.addView(choose);
                index++;
            }
            ll.addView(ll2);
        }
    }

    /**
     * Opens the study list screen for the given pack, passing "no" for isEngAva.
     */
    void studyListsForPOS(String packName){

        Intent swipe_list_view = new Intent(getApplicationContext(),StudyListActivity.class);
        swipe_list_view.putExtra("class", packName);
        swipe_list_view.putExtra("isEngAva","no");

        startActivity(swipe_list_view);

    }

    /**
     * These fields are written by divideStudyListOnlySpa and read by quizForPOS and goToQuizPOS,
     * so they describe only the pack most recently counted.
     */
    int sizeFirstThreeStudyList;
    int sizeLastFourthStudyList;
    boolean canDivideQuiz = false;
    /**
     * The pack is recounted on every quiz request; with 20 or more items a four-part chooser
     * appears, otherwise the quiz opens at once without any part extras.
     */
    void quizForPOS(String packName){
        divideStudyListOnlySpa(packName);
        if(canDivideQuiz){
            CharSequence[] quizListTypes = {"Quiz - Part One","Quiz - Part Two","Quiz - Part Three","Quiz - Part Four"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Please Select a Quiz");
            builder.setItems(quizListTypes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    int selectedQuizPart=0;
                    String part1234="";
                    // Dialog position 0 to 3 maps to part number 1 to 4 and to the heading "(1)"
                    // to "(4)".
                    switch (item) {
                        case 0:
                            selectedQuizPart=1;part1234="(1)";
                            break;
                        case 1:
                            part1234="(2)";selectedQuizPart=2;
                            break;
                        case 2:
                            part1234="(3)";selectedQuizPart=3;
                            break;
                        case 3:
                            selectedQuizPart=4;part1234="(4)";
                            break;
                    }
                    // packName is captured from the enclosing quizForPOS call.
                    goToQuizPOS(packName,selectedQuizPart,part1234);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }else{
            Intent quiz = new Intent(getApplicationContext(),ListeningQuizActivity.class);
            quiz.putExtra("class", packName);
            quiz.putExtra("isEngAva","no");
            quiz.putExtra("eors","stoe");
            startActivity(quiz);
        }

    }

    /**
     * The quiz screen gets the part number, its heading and sizeFirstThreeStudyList as quizSize.
     * For example, 22 items give a quizSize of 22 / 4 = 5.
     */
    void goToQuizPOS(String packName, int selectedQuizPart,String part1234){
        Intent quiz = new Intent(getApplicationContext(),ListeningQuizActivity.class);
        quiz.putExtra("class", packName);
        quiz.putExtra("isEngAva","no");
        quiz.putExtra("eors","stoe");
        quiz.putExtra("canDivideQuiz",canDivideQuiz);
        quiz.putExtra("quizSize",sizeFirstThreeStudyList);
        quiz.putExtra("quizPartNumber",selectedQuizPart);
        quiz.putExtra("partHeading1234",part1234);
        startActivity(quiz);
    }

    /**
     * Counts the pack's items and stores the part sizes. For 22 items, each of the first three
     * parts gets 22 / 4 = 5 and the fourth gets 22 - 15 = 7. Division needs at least 20 items, so
     * each of the first three parts holds at least 5.
     */
    void divideStudyListOnlySpa(String packName){
        UtilityHelper ut = new UtilityHelper();
        ArrayList<Thing> items = ut.parseStudyListOnlySpa(PartsOfSpeechActivity.this, packName);
        int sizeTotalStudyList = items.size();
        sizeFirstThreeStudyList = sizeTotalStudyList / 4;
        sizeLastFourthStudyList = sizeTotalStudyList - (sizeFirstThreeStudyList * 3);//Remainder Size Created in Last/Fourth StudyList
        if(sizeTotalStudyList>19) {
            canDivideQuiz=true;
        }else{
            canDivideQuiz=false;
        }
    }

    /**
     * Plays the scale animation on the tapped view, then runs the same ad-or-finish logic as the
     * hardware back key.
     */
    public void onBackMethod(View v) {
        Animation  myAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
        v.startAnimation(myAnim);
        IsIntertialAdLoadedLogic();
    }
    /**
     * Returning true consumes the back key so the default finish does not run; the activity then
     * finishes only through backButtonLogic.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            IsIntertialAdLoadedLogic();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Every call uses one step of the saved countdown, even when no ad is loaded. If the step that
     * reaches 0 finds no ad, the next call resets the count to 4 and that chance is lost.
     */
    void IsIntertialAdLoadedLogic(){
        int valueOfIntertialAdCounter = getCountForIntertialAd();
        if(valueOfIntertialAdCounter <= 0) {
            // After the ad shows, onAdShowedFullScreenContent clears the field, and ads are loaded
            // only in onCreate, so this activity shows at most one ad.
            if (mInterstitialAd != null) {
                Log.d("Admob Intertial", "Admob Loaded And Showing");
                mInterstitialAd.show(PartsOfSpeechActivity.this);
            } else {
                Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
                backButtonLogic();
            }
        }else{
            Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : "+valueOfIntertialAdCounter);
            backButtonLogic();
        }
    }
    /**
     * Calls the inherited onBackPressed directly, giving the default back behaviour that finishes
     * this activity.
     */
    void backButtonLogic(){
        super.onBackPressed();
    }

    /**
     * Counts down the saved value and returns it: the first call finds 0, stores 4 and returns 4.
     * Later calls return 3, 2, 1 and 0, and the call after that resets to 4. So the ad is allowed
     * on the fifth back action and every fifth one after it.
     */
    public int getCountForIntertialAd() {
        int counter = 0;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        counter = prefs.getInt("IntertialCount", 0);
        if (counter > 0) {
            counter--;
            setValueForIntertialAd(counter);
        } else {
            counter = 4;
            setValueForIntertialAd(counter);
        }

        return counter;
    }
    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so the
     * next getInt reads the new count.
     */
    public void setValueForIntertialAd(int counter) {
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
        e.putInt("IntertialCount", counter);
        e.apply();
    }
}
