/*
 * Builds a grid of image buttons for a basics menu and sends each tap to the matching alphabet,
 * theory, study-list, quiz or submenu screen, using the button's tag as the index of its image in
 * the menu list. For vocabulary topics, divideStudyListOnlySpa counts the topic's study list
 * first. It stores the part size and a split flag in fields that the later dialog handlers read,
 * so those fields must be set before any quiz Intent is built. Back presses from the key or the
 * on-screen button both go through a countdown kept in shared preferences. Only when that
 * countdown returns zero and an interstitial has loaded is the ad shown; back navigation then
 * resumes from the ad's dismiss or failure callback.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Menu screen whose navigation state (setClass, quiz split fields) is shared between the click
 * listener, its dialogs and the helper methods below.
 */
public class BasicsActivity extends Activity {
    /**
     * Null until the asynchronous load succeeds, and reset to null once the ad is shown or fails
     * to show, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    UtilityHelper helper;
    /**
     * Topic key of the last tapped vocabulary button; the dialog handlers read it when the user
     * picks an item, not when the button was tapped.
     */
    String setClass = "";
    /**
     * Size of each of the first three quiz parts, written by divideStudyListOnlySpa.
     */
    int sizeFirstThreeStudyList;
    /**
     * Whatever the first three parts leave over, which becomes the fourth part.
     */
    int sizeLastFourthStudyList;
    /**
     * One listener serves every grid button and branches on the tag string; tags "0" to "26"
     * follow the order of menuItems in onCreate.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Plays the scale animation on the tapped button before navigating.
            Animation myAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
            v.startAnimation(myAnim);
            // Tags are set in onCreate as the decimal text of the button index, so the checks
            // below compare strings, not numbers.
            String tag = (String) v.getTag();

            if (tag.equals("0")) {
                Intent iWordList = new Intent(v.getContext(), AlphabetActivity.class);
                startActivity(iWordList);
            }
            if (tag.equals("1")) {
                Intent iSubMenu = new Intent(v.getContext(), AlphaQuizActivity.class);
                startActivity(iSubMenu);
            }
            if (tag.equals("2")) {
                Intent iTheory = new Intent(v.getContext(), Theory.class);
                iTheory.putExtra("class", "numbers");
                startActivity(iTheory);
            }
            if (tag.equals("3")) {

                Intent iStudyList = new Intent(v.getContext(), StudyListActivity.class);
                iStudyList.putExtra("class", "numbers");
                iStudyList.putExtra("isEngAva", "no");

                startActivity(iStudyList);
            }
            // Numbers quiz: the study list is measured first, and the part picker opens only when
            // the list has more than 19 entries.
            if (tag.equals("4")) {
                setClass = "numbers";

                divideStudyListOnlySpa(setClass);


                if (canDivideQuiz) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("Please Select a Quiz");
                    builder.setItems(new CharSequence[]
                                    {"Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four", },
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stays 0 with an empty heading if which falls outside the
                                    // four listed items.
                                    int partNumber = 0;
                                    String partHeading = "";
                                    switch (which) {
                                        case 0:
                                            partHeading = "(1)";
                                            partNumber = 1;
                                            break;
                                        case 1:
                                            partHeading = "(2)";
                                            partNumber = 2;
                                            break;
                                        case 2:
                                            partHeading = "(3)";
                                            partNumber = 3;
                                            break;
                                        case 3:
                                            partHeading = "(4)";
                                            partNumber = 4;
                                            break;
                                    }

                                    Intent iQuiz = new Intent(v.getContext(), ListeningQuizActivity.class);
                                    iQuiz.putExtra("class", setClass);
                                    iQuiz.putExtra("isEngAva", "no");
                                    iQuiz.putExtra("eors", "stoe");
                                    // The receiving quiz gets the split flag plus the size of one
                                    // of the first three parts; the part number selects which
                                    // slice is used.
                                    iQuiz.putExtra("canDivideQuiz", canDivideQuiz);
                                    iQuiz.putExtra("quizSize", sizeFirstThreeStudyList);
                                    iQuiz.putExtra("quizPartNumber", partNumber);
                                    iQuiz.putExtra("partHeading1234", partHeading);

                                    startActivity(iQuiz);
                                }
                            });
                    builder.create().show();

                }
            }
            // Tags 5, 7 and 9 open the theory screen for definite articles, indefinite articles
            // and vowels.
            if (tag.equals("5") || tag.equals("7") || tag.equals("9")) {
                Intent iTheory = new Intent(v.getContext(), Theory.class);
                if (tag.equals("5"))
                    iTheory.putExtra("class", "definitearticle");
                if (tag.equals("7"))
                    iTheory.putExtra("class", "indefinitearticle");
                if (tag.equals("9"))
                    iTheory.putExtra("class", "vowels");

                startActivity(iTheory);
            }
            // Tags 6, 8 and 10 open the study list for the same three topics; setClass is reset
            // first so no earlier topic leaks through.
            if (tag.equals("6") || tag.equals("8") || tag.equals("10")) {
                setClass = "";
                if (tag.equals("6"))
                    setClass = "definitearticle";
                if (tag.equals("8"))
                    setClass = "indefinitearticle";
                if (tag.equals("10"))
                    setClass = "vowels";
                Intent iStudyList = new Intent(v.getContext(), StudyListActivity.class);
                iStudyList.putExtra("class", setClass);
                iStudyList.putExtra("isEngAva", "no");
                startActivity(iStudyList);
            }
            // Tags 11 to 14 open submenus; 12 to 14 pass their topic key so one SubmenuActivity
            // serves all three.
            if (tag.equals("11")) {
                Intent iSubMenu = new Intent(v.getContext(), PartsOfSpeechActivity.class);
                startActivity(iSubMenu);
            }
            if (tag.equals("12")) {
                Intent iSubMenu = new Intent(v.getContext(), SubmenuActivity.class);
                iSubMenu.putExtra("class", "animals");
                startActivity(iSubMenu);
            }
            if (tag.equals("13")) {
                Intent iSubMenu = new Intent(v.getContext(), SubmenuActivity.class);
                iSubMenu.putExtra("class", "bodyparts");
                startActivity(iSubMenu);
            }
            if (tag.equals("14")) {
                Intent iSubMenu = new Intent(v.getContext(), SubmenuActivity.class);
                iSubMenu.putExtra("class", "fruitveg");
                startActivity(iSubMenu);
            }
            // Tags 15 to 26 are vocabulary topics sharing one dialog flow; for example, tag "20"
            // sets setClass to "colors" before the list is measured.
            if (tag.equals("15") || tag.equals("16") || tag.equals("17") || tag.equals("18") || tag.equals("19") ||
                    tag.equals("20") || tag.equals("21") || tag.equals("22") || tag.equals("23") || tag.equals("24") ||
                    tag.equals("25") || tag.equals("26")) {
                setClass = ""; // remember setclass is used for studylist && studytoqquiz intent
                if (tag.equals("15"))
                    setClass = "family";
                if (tag.equals("16"))
                    setClass = "personality";
                if (tag.equals("17"))
                    setClass = "clothes";
                if (tag.equals("18"))
                    setClass = "profession";
                if (tag.equals("19"))
                    setClass = "shopsplaces";
                if (tag.equals("20"))
                    setClass = "colors";

                if (tag.equals("21"))
                    setClass = "shapes";
                if (tag.equals("22"))
                    setClass = "punctuation";
                if (tag.equals("23"))
                    setClass = "school";
                if (tag.equals("24"))
                    setClass = "transport";
                if (tag.equals("25"))
                    setClass = "culture";

                if (tag.equals("26"))
                    setClass = "hundredwords";

                // Must run before canDivideQuiz is read below, because it is the call that sets
                // the flag and the part sizes for this topic.
                divideStudyListOnlySpa(setClass);
                if (canDivideQuiz) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("Please Select");
                    // Six choices when split: indices 2 to 5 map to quiz parts 1 to 4 with
                    // headings "(1)" to "(4)".
                    builder.setItems(new CharSequence[]
                                    {"Study List", "Theory", "Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four", },
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The 'which' argument contains the index position
                                    // of the selected item
                                    switch (which) {
                                        case 0:

                                            studyListBasicClassVocab();

                                            break;
                                        case 1:
                                            theoryGotoBasicTheory();
                                            break;
                                        case 2:
                                            quizBasicClassVocab(1, "(1)"); // eors = stoe
                                            break;
                                        case 3:
                                            quizBasicClassVocab(2, "(2)"); // eors = stoe
                                            break;
                                        case 4:
                                            quizBasicClassVocab(3, "(3)"); // eors = stoe
                                            break;
                                        case 5:
                                            quizBasicClassVocab(4, "(4)"); // eors = stoe
                                            break;
                                    }
                                }
                            });
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("Please Select");
                    // Three choices when the list is too short to split; the quiz then gets part 0
                    // and an empty heading.
                    builder.setItems(new CharSequence[]
                                    {"Study List", "Theory", "Quiz"},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The 'which' argument contains the index position
                                    // of the selected item
                                    switch (which) {
                                        case 0:

                                            studyListBasicClassVocab();

                                            break;
                                        case 1:
                                            theoryGotoBasicTheory();
                                            break;
                                        case 2:
                                            quizBasicClassVocab(0, ""); // eors = stoe
                                            break;
                                    }
                                }
                            });
                    builder.create().show();

                }

            }
        }
    };
    /**
     * Written only by divideStudyListOnlySpa; false until a topic has been measured.
     */
    boolean canDivideQuiz = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics);

        // Admob Interrstitial
        // LOADING THE INTERSTITIAL
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so a back press before it completes takes the no-ad path in
        // IsIntertialAdLoadedLogic.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.


                        mInterstitialAd = interstitialAd;
                        // Each full-screen outcome decides the back navigation: dismissal and show
                        // failure both call backButtonLogic, so leaving the screen waits until the
                        // ad is closed.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                backButtonLogic();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Cleared so a failed ad is not tried again on the next back
                                // press.
                                mInterstitialAd = null;
                                backButtonLogic();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the reference null, so back presses simply navigate
                        // back.
                        mInterstitialAd = null;

                    }

                });

        // Create an array and set values in it
        helper = new UtilityHelper();

        // The order of this list defines the button tags: index 0 is the alphabet, 2 to 4 numbers,
        // 5 to 10 articles and vowels, 11 parts of speech, 12 to 14 submenus, 15 to 26 vocabulary
        // topics.
        ArrayList<String> menuItems = new ArrayList<String>();

        menuItems.add("BM-Alpha.png");
        menuItems.add("BM-AlphaQuiz.png");
        // Numbers
        menuItems.add("BM-Numbers-Theory.png");
        menuItems.add("BM-Numbers.png");
        menuItems.add("BM-NumbersQ.png");
        // Articles
        menuItems.add("BM-DA-Theory.png");
        menuItems.add("BM-DA-StudyList.png");
        menuItems.add("BM-IDA-Theory.png");
        menuItems.add("BM-IDA-StudyList.png");
        menuItems.add("BM-Vow-Theory.png");
        menuItems.add("BM-Vow-StudyList.png");
        // POS SUBMENU
        menuItems.add("BM-POS.png");
        // Basic SUBMENU
        menuItems.add("BM-Animals.png");
        menuItems.add("BM-BodyParts.png");
        menuItems.add("BM-FruitVeg.png");
        // Common VOCAB
        menuItems.add("BM-Family.png");
        menuItems.add("BM-Personality.png");
        menuItems.add("BM-Clothes.png");
        menuItems.add("BM-Profession.png");
        menuItems.add("BM-ShopsPlaces.png");
        menuItems.add("BM-Colors.png");
        menuItems.add("BM-Shapes.png");
        menuItems.add("BM-Punctuation.png");
        menuItems.add("BM-School.png");
        menuItems.add("BM-Transport.png");
        menuItems.add("BM-Culture.png");

        menuItems.add("huncommon.png");
        LinearLayout l = findViewById(R.id.mainLLOut);

        // Image Button
        ImageButton btn;
        // Converts density-independent units to pixels, rounding to nearest: at density 2.0, 4 *
        // 2.0 + 0.5 = 8.5, which truncates to 8 px of side padding.
        float scale = getResources().getDisplayMetrics().density;
        int px = (int) (4 * scale + 0.5f);

        // For layout
        TableRow.LayoutParams mLayoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each button in a row gets weight 1, so the three buttons share the row width equally.
        int weight = 1;
        // fraction of the screen will be used
        mLayoutParams.weight = weight;
        // can also set margins, gravity
        int py = (int) (14 * scale + 0.5f);
        mLayoutParams.setMargins(0, 0, 0, py);

        // Runs across all rows as the running button index; 9 rows of 3 give indices 0 to 26,
        // which matches the 27 entries in menuItems.
        int t = 0;
        int rows = 9;

        for (int i = 1; i <= rows; i++) {
            LinearLayout tableRow = new LinearLayout(this);

            for (int j = 1; j <= 3; j++) {
                // create a new ImageButton
                btn = new ImageButton(this);

                // set the image button params
                btn.setPadding(px, 0, px, 0);
                // All buttons share one LayoutParams instance, so changing it would change every
                // button.
                btn.setLayoutParams(mLayoutParams);
                btn.setAdjustViewBounds(true);
                btn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                btn.setBackgroundColor(Color.TRANSPARENT);
                btn.setOnClickListener(mClickListener);
                // If the image cannot be read, the IOException is swallowed; the button stays in
                // the grid, clickable and tagged, but shows no image.
                try {
                    if (t >= 0 && t <= 26)
                        btn.setImageDrawable(helper.getAssetImageDrawAble(this, "basics/" + menuItems.get(t)));
                    else
                        btn.setImageDrawable(helper.getAssetImageDrawAble(this, "other/blank.png"));
                } catch (IOException e) {
                }
                // Tag is the index as a string, the value the click listener compares against.
                btn.setTag("" + t);
                tableRow.addView(btn);
                t++;

            }
            l.addView(tableRow);
        }
    }

    /**
     * Opens the study list for the topic in setClass; "isEngAva" is passed as "no", as on every
     * other study-list path here.
     */
    void studyListBasicClassVocab() {
        Intent i = new Intent(getApplicationContext(), StudyListActivity.class);
        i.putExtra("class", setClass);
        i.putExtra("isEngAva", "no");

        startActivity(i);
    }

    /**
     * Opens the theory screen for the current setClass topic.
     */
    void theoryGotoBasicTheory() {
        Intent i = new Intent(getApplicationContext(), Theory.class);
        i.putExtra("class", setClass);
        startActivity(i);
    }

    /**
     * Builds the quiz Intent from the shared fields, so divideStudyListOnlySpa must already have
     * run for this setClass; partNumber 0 with an empty heading means an undivided quiz.
     */
    void quizBasicClassVocab(int partNumber, String partHeading) {
        Intent i = new Intent(getApplicationContext(), ListeningQuizActivity.class);
        i.putExtra("class", setClass);
        i.putExtra("isEngAva", "no");
        i.putExtra("eors", "stoe");
        i.putExtra("canDivideQuiz", canDivideQuiz);
        i.putExtra("quizSize", sizeFirstThreeStudyList);
        i.putExtra("quizPartNumber", partNumber);
        i.putExtra("partHeading1234", partHeading);
        startActivity(i);
    }

    /**
     * Shows heading and text in an info dialog whose Dismiss button only closes it.
     */
    private void showTheory(View v, String heading, String data) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(v.getContext());

        // set title
        alertDialogBuilder.setTitle(heading);

        alertDialogBuilder.setMessage(data);

        alertDialogBuilder.setNegativeButton("Dismiss",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);

        alertDialogBuilder.show();

    }

    /**
     * Loads the topic's study list and splits it into four quiz parts. For example, 30 entries
     * give 30 / 4 = 7 for each of the first three parts and 30 - 21 = 9 for the fourth. Lists of
     * 19 or fewer entries are not split. The parameter shadows the field of the same name.
     */
    void divideStudyListOnlySpa(String setClass) {
        UtilityHelper myHelper = new UtilityHelper();
        ArrayList<CardStudyList> thiscSList = myHelper.parseStudyListOnlySpa(this, setClass);
        int currentSize = thiscSList.size();

        // Integer division rounds down, so any remainder goes to the fourth part, which is always
        // at least as large as each of the others.
        sizeFirstThreeStudyList = currentSize / 4;

        int rem = currentSize - (sizeFirstThreeStudyList * 3);
        sizeLastFourthStudyList = rem;

        if (currentSize > 19) {
            canDivideQuiz = true;
        } else {
            canDivideQuiz = false;
        }
    }

    /**
     * On-screen back button path: animates, then uses the same ad countdown as the hardware back
     * key.
     */
    public void onBackMethod(View view){
        Animation myAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
        view.startAnimation(myAnim);

        IsIntertialAdLoadedLogic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the key, so the default back handling runs only through
        // backButtonLogic, possibly after an ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            IsIntertialAdLoadedLogic();
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reading the count also advances it, so each back press from either path moves the countdown
     * one step.
     */
    void IsIntertialAdLoadedLogic()
    {
        // Check if we need to show intertial ad if ad is already loaded and counter is zero
        // Else simply go back
         int intertialAdCountValue = getCountForIntertialAd();
        // Only a return of 0 reaches this branch, which happens when the stored value was 1.
        if (intertialAdCountValue <= 0) {
            // Show Admob Intertial Here

            if (mInterstitialAd != null) {
                Log.d("Admob Intertial", "Admob Loaded And Showing");
                // Navigation continues in the full-screen callback, not here, so the activity
                // stays open while the ad is visible.
                mInterstitialAd.show(this);
            } else {
                // Intertial not loaded skip
                // Simply go back
                Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
                backButtonLogic();
            }

        } else {
            // Simply go back
            Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : " + intertialAdCountValue);
            backButtonLogic();
        }
    }

    void backButtonLogic() {
        // Calls the Activity's default back handling directly, skipping the ad check so the
        // callbacks cannot loop back into it.
        super.onBackPressed();
    }

    /**
     * Countdown: a stored value of 0 or less is reset to 4 and returned, otherwise it is decreased
     * by one and saved. Starting from nothing stored, successive calls return 4, 3, 2, 1, 0, then
     * 4 again, so the ad path is tried once in every five back presses.
     */
    public int getCountForIntertialAd(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        int countValue = sharedPref.getInt("IntertialCount",0);
        if(countValue<=0){
            countValue = 4;
            setValueForIntertialAd(countValue);
        }else{
            countValue--;
            setValueForIntertialAd(countValue);
        }

        return countValue;
    }

    public void setValueForIntertialAd(int incValue){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("IntertialCount",incValue);
        // apply writes in the background; the in-memory preferences already hold the new value for
        // the next read.
        editor.apply();
    }
}
