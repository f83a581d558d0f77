/*
 * Plays a study list as a looping audio slideshow: each item's English and Spanish recordings
 * alternate, three times each, before the next item is shown, and the list wraps at both ends.
 * onCreate loads the list for the class named in the launching intent and splits it into four
 * parts when it holds at least 20 items. It then starts playback through nextQuestion, whose
 * MediaPlayer completion callback drives the cycle by calling nextQuestion again. currentCounter
 * (item index) and totalPlayCounter (step within an item) are the shared state that every
 * navigation handler resets before calling nextQuestion. Leaving the screen releases the player
 * and, on every fifth exit counted in shared preferences, may show a preloaded full-screen ad
 * before going back.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SlideShowActivity extends Activity {

    TextView txtHeading, txtEnglish, txtSpanish, txtTotal,txtTotalCount;
    ImageButton btnPlayPause,imgBtnP1234;
    /**
     * Replaced with a fresh instance whenever a clip starts or the activity pauses, so code must
     * always read the field again rather than keep an old reference.
     */
    MediaPlayer mp = new MediaPlayer();
    ArrayList<HashMap<String, String>> data;
    UtilityHelper helper;
    /**
     * True while the user has paused the current clip; nextQuestion clears it because each new
     * clip starts playing.
     */
    Boolean isPause;
    String studyClass;
    /**
     * currentCounter indexes data and wraps in both directions; totalPlayCounter runs 1 to 6, with
     * odd steps playing the English clip and even steps the Spanish one.
     */
    int currentCounter,totalPlayCounter;
    /**
     * Set by divideStudyList; when false the part button is hidden and no part toasts or part
     * headings appear.
     */
    boolean canDivideQuiz = false;
    int sizeFirstThreeStudyList,sizeLastFourthStudyList;

    /**
     * Holds a loaded interstitial only until it is shown or fails to show; null means the exit
     * path goes straight back.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        AdRequest adRequest = new AdRequest.Builder().build();
        //CODE FOR BANNER ADMOB
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Converts the screen width from pixels to density-independent units, which the adaptive
        // banner size expects; for example 1080 px at density 2.625 gives 411.
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        LinearLayout adContainerView = findViewById(R.id.layAdMob);
        // Create a new AdView and set the ad unit ID on it.
        AdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adContainerView.addView(adView);
        adView.loadAd(adRequest);
        // All callbacks are empty, so banner events do not affect playback or navigation.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });

        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        // Loading starts once per creation of the activity and completes asynchronously; until
        // onAdLoaded runs, the exit path sees null and skips the ad.
        InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        mInterstitialAd = interstitialAd;
                        // Both the dismissed and the failed-to-show paths finish the back
                        // navigation, so the user leaves the screen whichever way the ad ends.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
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

        currentCounter = 0;
        totalPlayCounter =1;
        isPause = false;
        
        txtEnglish = findViewById(R.id.txtEnglish);
        txtSpanish = findViewById(R.id.txtSpanish);
        txtTotal = findViewById(R.id.txtTotal);
        txtTotalCount = findViewById(R.id.txtCount);
        btnPlayPause = findViewById(R.id.btnPlayStop);
        imgBtnP1234 = findViewById(R.id.imgBtnP1234);
        txtHeading = findViewById(R.id.lblHeading);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching intent must carry a "class" extra; it selects the study list, the heading
        // name and the sounds/<class>/ asset folder.
        studyClass = extras.getString("class");

        helper = new UtilityHelper();
        data = helper.parseStudyList(this,studyClass);
        txtHeading.setText("SlideShow - " + helper.returnCorrectName(studyClass,"heading"));

        // Must run before the visibility check below and before nextQuestion, since the heading,
        // the toasts and the part button all depend on canDivideQuiz and the part sizes.
        divideStudyList();

        if(!canDivideQuiz)
        {
            imgBtnP1234.setVisibility(View.GONE);
        }

        nextQuestion();

        // currentCounter is 0 here, so a divided list shows the Part-One toast on entry.
        showStudyListDivideMessage();

    }

    /**
     * Shows the current item and plays the clip for the current step, then relies on the
     * completion callback to advance the step and call back in, so playback runs as a chain of
     * clips with no loop or timer.
     */
    public void nextQuestion()
    {
        try{
            btnPlayPause.setImageDrawable(helper.getAssetImageDrawAble(this, "other/" + "btnpause.png"));
        }
        catch (IOException e) {
        }
        isPause = false;

        // The displayed position is one-based: index 0 of 25 items shows "1 of 25".
        int t = currentCounter +1;
        txtTotal.setText(t + " of "+data.size());

        // data must be non-empty; every caller keeps currentCounter within 0..size-1 before
        // calling in.
        HashMap<String, String> item = data.get(currentCounter);

        txtEnglish.setText(item.get("english"));
        txtSpanish.setText(item.get("spanish"));

        // Shows which of the three repetitions is playing: steps 1, 3 and 5 start repetitions 1, 2
        // and 3, and even steps leave the text unchanged.
        if(totalPlayCounter==1)
        {
            txtTotalCount.setText("1");
        }
        if(totalPlayCounter==3)
        {
            txtTotalCount.setText("2");
        }
        if(totalPlayCounter==5)
        {
            txtTotalCount.setText("3");
        }

        try{
            // The previous player is stopped, released and replaced so the old item's clip cannot
            // keep playing under the new one.
            mp.stop();
            mp.release();
            mp = new MediaPlayer();

            String fileName = "";
            // The cycle 1..6 therefore plays English, Spanish three times over for each item.
            if(totalPlayCounter ==1  || totalPlayCounter ==3 || totalPlayCounter==5)
            {
                fileName = "englishsound";
            }
            else{
                fileName = "spanishsound";
            }

            // The path is built from the class and the file name stored under the chosen key,
            // giving sounds/<class>/<name>.mp3; the descriptor may be closed once setDataSource
            // has returned.
            AssetFileDescriptor afd = this.getAssets().openFd("sounds/"+studyClass+"/"+item.get(fileName)+".mp3");
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the clip is ready. Any failure from opening to starting is
            // swallowed by the catch below, and then no completion listener is set, so the cycle
            // stays on this item until the user navigates.
            mp.prepare();
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    // After step 6 the step wraps to 1 and the next item is taken, wrapping to
                    // index 0 past the end; with 25 items, index 24 at step 6 moves to index 0,
                    // step 1.
                    totalPlayCounter++;

                    if(totalPlayCounter == 7)
                    {
                        totalPlayCounter = 1;
                        currentCounter ++;

                        if (currentCounter >= data.size())
                            currentCounter = 0;

                    }

                    // Calling nextQuestion from the callback keeps the slideshow running; no part
                    // toast is shown on these automatic moves.
                    nextQuestion();

                }
            });
        }
        catch (Exception e) {}

        // Runs even when the clip fails, so the heading follows currentCounter.
        changeMainHeading();
    }

    /**
     * Skips to the next item at its first step, wrapping after the last, and shows a part toast if
     * the new index begins a part.
     */
    public void onClickRightQ(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale));

        totalPlayCounter = 1;
        currentCounter++;
        if (currentCounter >= data.size())
            currentCounter = 0;

        nextQuestion();
        showStudyListDivideMessage();
    }

    /**
     * Goes back one item, wrapping from the first to the last; unlike the forward button it shows
     * no part toast.
     */
    public void onClickLeftQ(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale));

        totalPlayCounter = 1;
        currentCounter--;
        if (currentCounter < 0)
            currentCounter = data.size()-1;

        nextQuestion();
    }

    public void onClickPlayStop(View view) {

        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale));

        try {
            if (!isPause)
            {
                isPause = true;
                // The icon shows what the next tap will do: play while paused, pause while
                // playing.
                btnPlayPause.setImageDrawable(helper.getAssetImageDrawAble(this, "other/" + "btnplay.png"));
                mp.pause();
            }
            else
            {
                isPause = false;
                btnPlayPause.setImageDrawable(helper.getAssetImageDrawAble(this, "other/" + "btnpause.png"));
                mp.start();
            }
        } catch (IOException e) {}

    }

    /**
     * Releases the current clip whenever the activity leaves the foreground, leaving a fresh idle
     * player with no data source, and hides the play/pause button.
     */
    @Override
    protected void onPause() {
        try {
            btnPlayPause.setVisibility(View.INVISIBLE);
            mp.reset();
            mp.release();
            mp = new MediaPlayer();
        } catch (Exception e) {}

        super.onPause();
    }

    /**
     * The first three parts each hold size/4 items and the fourth takes the remainder, e.g. 23
     * items give 5, 5, 5 and 8, starting at indices 0, 5, 10 and 15. Lists under 20 items stay
     * undivided.
     */
    void divideStudyList()
    {
        int size = data.size();
        sizeFirstThreeStudyList = size/4;
        sizeLastFourthStudyList = size - (sizeFirstThreeStudyList*3);

        if(size>19)
        {
            canDivideQuiz = true;
        }
        else
        {
            canDivideQuiz = false;
        }

    }

    /**
     * Toasts only when currentCounter is exactly the first index of a part; with part size 5 that
     * means indices 0, 5, 10 and 15.
     */
    void showStudyListDivideMessage()
    {
        if(canDivideQuiz)
        {
            int current = currentCounter;
            if(current ==0)
            {
                Toast.makeText(getApplicationContext(),"Start of Part-One",Toast.LENGTH_SHORT).show();
            }
            if(current == sizeFirstThreeStudyList)
            {
                Toast.makeText(getApplicationContext(),"Start of Part-Two",Toast.LENGTH_SHORT).show();
            }
            if(current == sizeFirstThreeStudyList*2)
            {
                Toast.makeText(getApplicationContext(),"Start of Part-Three",Toast.LENGTH_SHORT).show();
            }
            if(current == sizeFirstThreeStudyList*3)
            {
                Toast.makeText(getApplicationContext(),"Start of Part-Four",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The ranges overlap at their ends, but the checks run in order and the later match wins, so a
     * boundary index belongs to the part it starts: with part size 5, index 5 first gets Part 1
     * and is then set to Part 2.
     */
    void changeMainHeading()
    {
        if(canDivideQuiz)
        {
            if(currentCounter >=0 && currentCounter <= sizeFirstThreeStudyList)
            {
                txtHeading.setText(helper.returnCorrectName(studyClass,"heading") + " - Part 1");
            }
            if(currentCounter >=sizeFirstThreeStudyList && currentCounter <= sizeFirstThreeStudyList*2)
            {
                txtHeading.setText(helper.returnCorrectName(studyClass,"heading") + " - Part 2");
            }
            if(currentCounter >=sizeFirstThreeStudyList*2 && currentCounter <= sizeFirstThreeStudyList*3)
            {
                txtHeading.setText(helper.returnCorrectName(studyClass,"heading") + " - Part 3");
            }
            if(currentCounter >=sizeFirstThreeStudyList*3 && currentCounter <= data.size())
            {
                txtHeading.setText(helper.returnCorrectName(studyClass,"heading") + " - Part 4");
            }
        }

    }

    /**
     * Lets the user jump to the first item of a chosen part; the dialog position (0 to 3) maps to
     * that part's start index, and playback restarts at step 1.
     */
    void part1234OptionsDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Select");
        CharSequence[] str = {"Study List - Part One","Study List - Part Two","Study List - Part Three","Study List - Part Four"};
        builder.setItems(str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        currentCounter = 0;
                        break;
                    case 1:
                        currentCounter = sizeFirstThreeStudyList;
                        break;
                    case 2:
                        currentCounter = sizeFirstThreeStudyList*2;
                        break;
                    case 3:
                        currentCounter = sizeFirstThreeStudyList*3;
                        break;
                }
                totalPlayCounter = 1;
                nextQuestion();
                showStudyListDivideMessage();
            }
        });

        //create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Click handler for the part button, which onCreate hides when the list is not divided.
     */
    public void onPart1234MethodUserInterface(View view)
    {
        part1234OptionsDialog();
    }

    /**
     * Stops and releases the player before leaving, then takes the same ad check as the hardware
     * back key.
     */
    public void onBackMethod(View view)
    {
        try{
            mp.reset();
            mp.release();
        }
        catch (Exception e) {}

        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale));

        IsIntertialAdLoadedLogic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returning true) so the base class does not finish the activity
        // before the ad check decides whether an ad comes first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try{
                mp.reset();
                mp.release();
            }
            catch (Exception e) {}
            IsIntertialAdLoadedLogic();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Shows the interstitial only when the persisted countdown reaches 0 and an ad has loaded;
     * otherwise it goes back at once. When the ad is shown, going back waits for the dismiss or
     * failure callback set in onCreate.
     */
    void IsIntertialAdLoadedLogic()
    {
        int count = getCountForIntertialAd();
        if(count>0)
        {
            Log.d("Admob Intertial","Admob Intertiali Current Counter Value : "+count);
            backButtonLogic();
        }

        else{

            if(mInterstitialAd!=null)
            {
                Log.d("Admob Intertial","Admob Loaded And Showing");
                mInterstitialAd.show(this);
            }
            else{
                Log.d("Admob Intertial","Admob Not Loaded And Not Showing");
                backButtonLogic();
            }

        }

    }

    /**
     * Calls the base Activity back handling, which finishes the activity; it is reached either
     * directly or from the ad callbacks.
     */
    void backButtonLogic()
    {
        super.onBackPressed();
    }

    /**
     * Decrements the exit countdown stored in the default shared preferences and returns the new
     * value, restarting at 4 when the stored value is 0 or below. From an empty store, successive
     * calls return 4, 3, 2, 1, 0, 4, ..., so every fifth exit can show an ad.
     */
    public int getCountForIntertialAd()
    {
        int i =4;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int value = prefs.getInt("IntertialCount", 0);
        if(value<=0)
        {
            i=4;
            setValueForIntertialAd(4);
        }
        else{
            value = value -1;
            i=value;
            setValueForIntertialAd(value);
        }
        return i;
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences hold the new value at
     * once, so the next read sees it.
     */
    public void setValueForIntertialAd(int value)
    {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("IntertialCount", value);
        editor.apply();
    }
}
