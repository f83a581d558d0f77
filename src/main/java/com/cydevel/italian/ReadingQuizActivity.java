/*
 * Runs a multiple-choice vocabulary quiz for one word list, with a banner ad and an occasional
 * interstitial ad when the user leaves. onCreate loads the list through UtilityHelper for the
 * "class" extra, may cut it to one of four parts, shuffles it and calls nextQuestion, which fills
 * the question label and four option labels. Taps on an option reach onClickOption, which checks
 * the option against qAns, scores a first-try success and reveals the sound and next buttons.
 * onClickNextQ resets the per-question state and calls nextQuestion again; after the last item it
 * opens SummaryActivity with the totals. Both back paths pass through a countdown stored in
 * default SharedPreferences that decides whether the interstitial is shown before the activity
 * closes.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Question state lives in the fields below and is advanced only by nextQuestion; option buttons,
 * sound, next and back buttons call the public onClick methods from the layout.
 */
public class ReadingQuizActivity extends Activity {
    UtilityHelper helper;
    /**
     * Each map is read by the keys "english", "spanish", "englishsound" and "spanishsound"; after
     * the shuffle in onCreate, list order is question order.
     */
    ArrayList<HashMap<String, String>> data;

    TextView lblOpt1, lblOpt2, lblOpt3, lblOpt4, lblQuestion;
    ArrayList<String> listOptions;
    /**
     * Text of the current correct option; answers are matched by string equality, so any option
     * whose text equals it counts as correct.
     */
    String qAns="";
    ImageButton imgQ1, imgQ2, imgQ3, imgQ4, imgSound, imgCW, imgNext;
    /**
     * currentCounter is the index of the shown question and starts at -1 so the first nextQuestion
     * moves to 0; totalCA counts questions answered correctly on the first tap.
     */
    int currentCounter, totalCA;
    String getClass, getEorS;
    /**
     * oneTimeCounter stays true until a wrong tap on the current question; qCanPress turns false
     * after the correct tap so further taps are ignored until Next.
     */
    Boolean oneTimeCounter, qCanPress;
    TextView lblPage;
    MediaPlayer mediaPlayerObj=new MediaPlayer();
    /**
     * Suffix added to the heading and the summary title; stays empty unless the quiz is divided.
     */
    String partHeading1234="";
    /**
     * Null until a load succeeds, and set back to null once the ad has shown or failed to show, so
     * each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readingquiz);

        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to dp for the adaptive banner, e.g. 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        LinearLayout layout = findViewById(R.id.layAdMob);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(adSize);
        String ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
        mAdView.setAdUnitId(ad_unit_id);
        layout.addView(mAdView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });


        //interstial ad implement
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Dismissal and failure both continue into backButtonLogic, because the ad is
                // shown only from the back path and the activity should close once the ad is gone.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        backButtonLogic();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        backButtonLogic();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        mInterstitialAd = null;
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when the interstitial ad fails to load.
                mInterstitialAd = null;
            }
        });



        lblPage = findViewById(R.id.txtCount);
        imgSound = findViewById(R.id.btnSound);
        imgCW = findViewById(R.id.btnCW);
        imgNext = findViewById(R.id.btnNextQ);

        lblQuestion = findViewById(R.id.txtQuestion);
        lblOpt1 = findViewById(R.id.txtOption1);
        lblOpt2 = findViewById(R.id.txtOption2);
        lblOpt3 = findViewById(R.id.txtOption3);
        lblOpt4 = findViewById(R.id.txtOption4);

        imgQ1 = findViewById(R.id.btnOption1);
        imgQ2 = findViewById(R.id.btnOption2);
        imgQ3 = findViewById(R.id.btnOption3);
        imgQ4 = findViewById(R.id.btnOption4);

        //initalizations
        oneTimeCounter = true;
        currentCounter=-1;
        totalCA=0;
        qCanPress = true;

        // getExtras() returns null when the intent has no extras, so this screen needs "class" and
        // "eors" from the caller.
        getClass = getIntent().getExtras().getString("class");
        getEorS = getIntent().getExtras().getString("eors");

        //Get Data From Helper
        helper = new UtilityHelper();
        data = helper.parseStudyList(this, getClass);

        // Part n takes items quizSize*(n-1) up to quizSize*n, and part 4 runs to the end so it
        // also gets the remainder; e.g. 45 items with quizSize 11 give 11, 11, 11 and 12 items.
        if (getIntent().getBooleanExtra("canDivideQuiz", false)) {
            int quizPartNumber = getIntent().getIntExtra("quizPartNumber",0);
            int quizSize = getIntent().getIntExtra("quizSize",0);
            partHeading1234 = getIntent().getStringExtra("partHeading1234");

            ArrayList<HashMap<String, String>> quizPartList = null;
            if(quizPartNumber==1) {
                quizPartList = new ArrayList<>(data.subList(0, quizSize));
            }
            if(quizPartNumber==2) {
                quizPartList = new ArrayList<>(data.subList(quizSize, quizSize*2));
            }
            if(quizPartNumber==3) {
                quizPartList = new ArrayList<>(data.subList(quizSize*2, quizSize*3));
            }
            if(quizPartNumber==4) {
                quizPartList = new ArrayList<>(data.subList(quizSize*3, data.size()));
            }
            data=quizPartList;
        }

        // A time-based seed gives a different question order on each run.
        long seed = System.nanoTime();
        Collections.shuffle(data, new Random(seed));

        TextView heading = findViewById(R.id.txtHeading);
        heading.setText("Reading Quiz"+partHeading1234+" - "+helper.returnCorrectName(getClass, "heading"));
        TextView subHeading = findViewById(R.id.txtSubHeading);
        if(getEorS.equals("etos")) {
            subHeading.setText("English to Italian");
        }
        else{
            subHeading.setText("Italian to English");
        }


        // Shows the first question; the counter is still -1 here.
        nextQuestion();
    }

    private void nextQuestion() {

        // True once the last index has been shown; an empty list gives -1 >= -1 and goes straight
        // to the summary with zero questions.
        if(currentCounter>= data.size()-1)
        {
            Intent intent = new Intent(this, SummaryActivity.class);
            intent.putExtra("totalQ", data.size());
            intent.putExtra("totalCA", totalCA);
            intent.putExtra("class", "Reading Quiz"+partHeading1234+" - "+helper.returnCorrectName(getClass, "heading"));
            this.startActivity(intent);
            finish();
        }
        else
        {
            //Take on to next question
            currentCounter++;
            // Display is one-based, e.g. index 0 of 20 reads "1 of 20".
            lblPage.setText((currentCounter + 1) + " of " + data.size());

            //play sound ki tasveer buttons hide kardu
            imgSound.setVisibility(View.INVISIBLE);
            imgCW.setVisibility(View.INVISIBLE);
            imgNext.setVisibility(View.INVISIBLE);

            HashMap<String, String> map = data.get(currentCounter);
            String getQ="english", getA="spanish";

            // "etos" asks from the "english" value and expects the "spanish" value; any other mode
            // reverses the keys.
            if(getEorS.equals("etos")) {
                getA="spanish";
                getQ="english";
            }
            else
            {
                getA="english";
                getQ="spanish";
            }
            lblQuestion.setText("Q" + (currentCounter + 1) + ") " + map.get(getQ));
            qAns = map.get(getA);

            listOptions = new ArrayList<String>();
            listOptions.add(map.get(getA));

            //Add other three options as well
            int otherIndex1 = currentCounter+(currentCounter*2)+1;
            if(otherIndex1>data.size()-1)
                otherIndex1=0;

            HashMap<String, String> map1 = data.get(otherIndex1);

            int otherIndex2 = otherIndex1+1;
            if(otherIndex2>data.size()-1)
                otherIndex2=0;

            HashMap<String, String> map2 = data.get(otherIndex2);

            int otherIndex3 = otherIndex2+1;
            if(otherIndex3>data.size()-1)
                otherIndex3=0;

            HashMap<String, String> map3 = data.get(otherIndex3);

            listOptions.add(map1.get(getA));
            listOptions.add(map2.get(getA));
            listOptions.add(map3.get(getA));


            //Shuffle again then give to option 1234 text views
            long seed = System.nanoTime();
            Collections.shuffle(listOptions, new Random(seed));
            lblOpt1.setText(listOptions.get(0));
            lblOpt2.setText(listOptions.get(1));
            lblOpt3.setText(listOptions.get(2));
            lblOpt4.setText(listOptions.get(3));


        }
    }
    /**
     * Each option button's tag must parse as an int from 0 to 3, matching its label's position in
     * listOptions. A wrong tap marks the button and clears oneTimeCounter, so a later correct tap
     * on the same question is not scored.
     */
    public void onClickOption(View v) {

        if(qCanPress) {
            Animation animation1 = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
            v.startAnimation(animation1);

            ImageButton ib = ((ImageButton) v);

            String text = "" + ib.getTag();
            int index = Integer.parseInt(text);
            String answer = listOptions.get(index);
            if (answer.equals(qAns)) {
                if (oneTimeCounter)
                    totalCA++;

                imgCW.setImageResource(R.mipmap.correct);
                ib.setImageResource(R.mipmap.btnqcorrect);
                //play sound ki tasveer buttons show kardu
                imgSound.setVisibility(View.VISIBLE);
                imgCW.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.VISIBLE);

                qCanPress=false;
                // With false, the sound played belongs to the answer side: "spanishsound" in
                // "etos" mode, "englishsound" otherwise.
                playSoundMethod(false);

            } else {
                oneTimeCounter = false;
                imgCW.setImageResource(R.mipmap.cross);
                imgCW.setVisibility(View.VISIBLE);
                ib.setImageResource(R.mipmap.btnquizwronge);
            }
        }


    }

    /**
     * Puts the four option buttons and hidden controls back to their start state before the next
     * question is drawn.
     */
    public void onClickNextQ(View v) {
        oneTimeCounter = true;
        imgSound.setVisibility(View.INVISIBLE);
        imgCW.setVisibility(View.INVISIBLE);
        imgNext.setVisibility(View.INVISIBLE);

        imgQ1.setImageResource(R.mipmap.btnqselect);
        imgQ2.setImageResource(R.mipmap.btnqselect);
        imgQ3.setImageResource(R.mipmap.btnqselect);
        imgQ4.setImageResource(R.mipmap.btnqselect);

        qCanPress = true;

        nextQuestion();
    }

    /**
     * Replays a sound on demand; true always selects the "spanishsound" key.
     */
    public void onClickSound(View v) {
        Animation animation1 = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
        v.startAnimation(animation1);

        playSoundMethod(true);
    }


    /**
     * Loads sounds/<class>/<sound value>.mp3 from assets. The previous player is stopped and
     * released first, so only one clip plays at a time. Any exception, such as a missing file,
     * ends the method with no sound.
     */
    private void playSoundMethod(Boolean playQuestionAnswer)
    {
        //code for sounds start here
        String playSoundOfQorA="englishsound";
        if(playQuestionAnswer==true) {
            playSoundOfQorA = "spanishsound";
        }
        else
        {
            if(getEorS.equals("etos")) {
                playSoundOfQorA="spanishsound";
            }
        }


        HashMap<String, String> map = data.get(currentCounter);
        try {
            mediaPlayerObj.stop();
            mediaPlayerObj.release();
            mediaPlayerObj = new MediaPlayer();

            AssetFileDescriptor descriptor = getAssets().openFd("sounds/"+getClass + "/" + map.get(playSoundOfQorA)+".mp3");
            mediaPlayerObj.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare() runs synchronously, so the calling thread waits until the clip is ready.
            mediaPlayerObj.prepare();
            mediaPlayerObj.start();

        }
        catch (Exception ex)
        {
        }

    }

    @Override
    protected void onDestroy() {
        // Frees the player from the last playSoundMethod call, or the one made with the field.
        mediaPlayerObj.release();
        super.onDestroy();
    }


    /**
     * On-screen back button; it takes the same path as the hardware back key.
     */
    public void onBackMethod(View view) {
        Animation animation1 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
        view.startAnimation(animation1);
        IsIntertialAdLoadedLogic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            IsIntertialAdLoadedLogic();
            // Returning true consumes the key, so the default back handling does not also run;
            // closing happens through backButtonLogic.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the interstitial only when the countdown reaches 0 and an ad is loaded; otherwise the
     * activity closes at once.
     */
    void IsIntertialAdLoadedLogic() {
        int checkCountForIntertialAd = getCountForIntertialAd();
        if (checkCountForIntertialAd <= 0) {
            if (mInterstitialAd != null) {
                Log.d("Admob Intertial", "Admob Loaded And Showing");
                mInterstitialAd.show(ReadingQuizActivity.this);
            } else {
                Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
                backButtonLogic();
            }
        } else {
            Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : " + checkCountForIntertialAd);
            backButtonLogic();
        }
    }

    /**
     * Calls the superclass back handling directly, which closes the activity without returning to
     * the key override.
     */
    void backButtonLogic()
    {
        super.onBackPressed();
    }

    /**
     * Counts down through default SharedPreferences: a stored 0 (also the first run) is reset to
     * 4, otherwise it drops by one. Successive calls return 4, 3, 2, 1, 0, 4…, so every fifth back
     * press may show the ad.
     */
    public int getCountForIntertialAd()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ReadingQuizActivity.this);
        int intertialCount = prefs.getInt("IntertialCount",0);

        int checkCountForIntertialAd = 0;
        if (intertialCount<=0)
        {
            int value = 4;
            checkCountForIntertialAd = value;
            setValueForIntertialAd(value);
        }
        else
        {
            int value = intertialCount - 1;
            checkCountForIntertialAd = value;
            setValueForIntertialAd(value);
        }
        return checkCountForIntertialAd;
    }

    public void setValueForIntertialAd(int countValue)
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ReadingQuizActivity.this);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("IntertialCount", countValue);
        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so the next read already sees the new count.
        editor.apply();
    }

}
