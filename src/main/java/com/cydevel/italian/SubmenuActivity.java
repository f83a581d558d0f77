/*
 * Builds the menu for the topic named by the "class" extra as a grid of four rows of two image
 * buttons taken from assets, and routes each tap by the button's tag to the study list, slide
 * show, theory screen or one of four quizzes. It also parses the full study list to get the same
 * four-part split that StudyListActivity uses. When that list has 20 or more entries, choosing a
 * quiz first asks for a part, and the part number and quarter size go to the quiz as extras. Back
 * handling shares the interstitial countdown preference key with StudyListActivity.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SubmenuActivity extends Activity{
	String getClass;
	UtilityHelper helper;
	int sizeFirstThreeStudyList;
	int sizeLastFourthStudyList;
	private InterstitialAd mInterstitialAd;
	boolean canDivideQuiz=false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_submenu);
		
		
		
		AdRequest adRequest = new AdRequest.Builder().build();


		// The ad loads in the background, and until onAdLoaded runs a back press leaves without an
		// ad.
		InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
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
				}
		);

		
		
		
		helper =new UtilityHelper();
		getClass = getIntent().getExtras().getString("class");
		
		TextView txtHeading = findViewById(R.id.txtHeading);
		txtHeading.setText(helper.returnCorrectName(getClass,"heading"));
		
		// Order matters: a button's index into this list is also its tag, and the click listener
		// routes by that tag.
		ArrayList<String> tlist = new ArrayList<String>();
		tlist.add("subMenu-List.png");
		tlist.add("subMenu-SS.png");
		tlist.add("subMenuEtoS-R.png");
		tlist.add("subMenuStoE-R.png");
		tlist.add("subMenuEtoS-L.png");
		tlist.add("subMenuStoE-L.png");
		tlist.add("subMenu-Theory.png");

		
		LinearLayout layLLOut = findViewById(R.id.mainLLOut);
		
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to the nearest whole pixel; for example 4 dp at density
        // 2.0 gives 8.5, which truncates to 8.
        int pixel_2_pad = (int) (4 * scale + 0.5f);
        int pixel_13Margin = (int) (14 * scale + 0.5f);

		// One LayoutParams object is shared by all eight buttons, and weight 1 splits each row
		// evenly between its two buttons.
		TableRow.LayoutParams params= new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		params.setMargins(0, 0, 0,pixel_13Margin);		
		
		int counter=0;
		
		// 4 rows of 2 buttons; slots past the menu entries get a blank image
		for (int i = 1; i <= 4; i++) {
	        
			LinearLayout tll = new LinearLayout(this); 
			for (int u = 1; u <= 2; u++) {
				
				
	            ImageButton imgButton = new ImageButton(this); 
	            imgButton.setPadding(pixel_2_pad, 0, pixel_2_pad, 0);

	            imgButton.setLayoutParams(params);
	            imgButton.setAdjustViewBounds(true);            
	            imgButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
	            // The literal is integer zero, a fully transparent colour, so only the asset image
	            // is drawn.
	            imgButton.setBackgroundColor(00000000);
	            imgButton.setOnClickListener(mClickListener);

	            
	            try {
	            	// Indexes 0 to 6 cover the seven menu images; the eighth slot, index 7, gets
	            	// the blank image, and its tag "7" matches no branch in the listener, so
	            	// tapping it does nothing.
	            	if(counter<=6)
	            	{
	            		imgButton.setImageDrawable(helper.getAssetImageDrawAble(this, "submenu/"+tlist.get(counter)));
	            	}else
	            	{
	            		imgButton.setImageDrawable(helper.getAssetImageDrawAble(this, "other/blank.png"));
	            	}
	            	
					
				} catch (IOException e) {
				
				}
	            
	            imgButton.setTag("" + counter);
	            tll.addView(imgButton);
	            counter = counter +1;
			}
			
			layLLOut.addView(tll);
			
		}
		divideStudyList();
	}
	
	/**
	 * Field initializers run before onCreate, so this listener is already set when the buttons are
	 * built.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
			v.startAnimation(myFadeInAnimation);
			
            String tagValue = (String) v.getTag();
            
            if(tagValue.equals("0") )
            {
            	// Only "class" is passed, so StudyListActivity sees no isEngAva or isWav extra and
            	// uses the full parser and .mp3 sounds.
            	Intent i = new Intent(v.getContext(),StudyListActivity.class);
            	i.putExtra("class",getClass);
            	startActivity(i);
            }
            
            if(tagValue.equals("1") )
            {
            	Intent i = new Intent(v.getContext(),SlideShowActivity.class);
            	i.putExtra("class",getClass);
            	startActivity(i);
            }
            
            // Tags 2 to 5 map to quiz types 1 to 4, which gotoQuizActivity turns into reading or
            // listening quizzes in either direction.
            if(tagValue.equals("2") ) showquizSelectionDialog(1);
            
            
            if(tagValue.equals("3") ) showquizSelectionDialog(2);
         
            
            if(tagValue.equals("4") ) showquizSelectionDialog(3);
            
          
            if(tagValue.equals("5") ) showquizSelectionDialog(4);
            
          
            if(tagValue.equals("6") )
            {
            	Intent i = new Intent(v.getContext(),Theory.class);
            	i.putExtra("class",getClass);
            	startActivity(i);
            }

		}
	};
	
	
	/**
	 * Parses the whole list only to learn its size, always through the full parser, and applies
	 * the same rule as StudyListActivity: for 42 entries the quarter size is 10 and the split is
	 * enabled.
	 */
	void divideStudyList()
	{
		UtilityHelper helper2 = new UtilityHelper();
		ArrayList<HashMap<String, String>> data = helper2.parseStudyList(this,getClass);
		
		int totalSize = data.size();
		
		sizeFirstThreeStudyList= totalSize/4;
		sizeLastFourthStudyList = totalSize - (sizeFirstThreeStudyList*3) ;
		
		
		if(totalSize>19)
		{
			canDivideQuiz=true;
		}else
		{
			canDivideQuiz=false;
		}
	
	}
	
	/**
	 * whichQuiz is final so the dialog listener can read it. A list of fewer than 20 entries skips
	 * the dialog and starts the quiz with part 0 and an empty heading suffix.
	 */
	void showquizSelectionDialog(final int whichQuiz)
	{
		if(canDivideQuiz == true)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Please Select a Quiz");
			builder.setItems(new CharSequence[]
                   { "Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four" }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	switch (which) {
                case 0:
                	gotoQuizActivity(whichQuiz,1,"(1)");
                    break;
                case 1:
                	gotoQuizActivity(whichQuiz,2,"(2)");
                    break;
                case 2:
                	gotoQuizActivity(whichQuiz,3,"(3)");
                    break;
                case 3:
                	gotoQuizActivity(whichQuiz,4,"(4)");
                    break;
                }
            }
        });
		AlertDialog alert = builder.create();
		alert.show();
		
		
		}else
		{
			gotoQuizActivity(whichQuiz,0,"");
		}
		
	}
	
	void gotoQuizActivity(int whichQuiz,int partNumber,String partHeading )
	{
		Intent i = null;
		
		// Types 1 and 3 send "etos" and types 2 and 4 send "stoe"; types 1 and 2 open the reading
		// quiz and types 3 and 4 the listening quiz.
		if(whichQuiz == 1)
		{
			i = new Intent(this,ReadingQuizActivity.class);
			i.putExtra("eors", "etos");
		}
		
		if(whichQuiz == 2)
		{
			i = new Intent(this,ReadingQuizActivity.class);
			i.putExtra("eors", "stoe");
		}
		
		if(whichQuiz == 3)
		{
			i = new Intent(this,ListeningQuizActivity.class);
			i.putExtra("eors", "etos");
		}
		
		if(whichQuiz == 4)
		{
			i = new Intent(this,ListeningQuizActivity.class);
			i.putExtra("eors", "stoe");
		}
		
		i.putExtra("class", getClass);
		i.putExtra("canDivideQuiz", canDivideQuiz);
		i.putExtra("quizPartNumber", partNumber);
		// Sends the quarter size, for example 10 for 42 entries, so the quiz gets the part size
		// without parsing the list again.
		i.putExtra("quizSize", sizeFirstThreeStudyList);	
		i.putExtra("partHeading1234", partHeading);	
		
		startActivity(i);
		
	}
	
public void onBackMethod(View v){
		
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
		
		IsIntertialAdLoadedLogic();
	}
	
	
	@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)  {
    // Consuming the back key stops the default finish, so leaving always goes through the ad
    // countdown.
    if (keyCode == KeyEvent.KEYCODE_BACK)  {
    	IsIntertialAdLoadedLogic();
    	return true;
    }
    return super.onKeyDown(keyCode, event);
 }
	
 	/**
 	 * Shows the loaded ad when the shared countdown reaches zero; otherwise, or when no ad is
 	 * ready, it finishes at once.
 	 */
 	void IsIntertialAdLoadedLogic()
	{
	
		int currentCounterValue = getCountForIntertialAd();
	
		if(currentCounterValue <=0) //Counter ran out, time to show the ad
		{
			if (mInterstitialAd != null) {
				
				Log.d("Admob Intertial", "Admob Loaded And Showing");
				mInterstitialAd.show(this);
	
			} else {
				Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
				backButtonLogic();
			}
	
		}else
		{
			Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : " + currentCounterValue);
			backButtonLogic();
		}
	
	}	
	
	void backButtonLogic()
	{
		super.onBackPressed();
	}	 	
	
    /**
     * Starting from 0, calls return 4, 3, 2, 1, 0 and then start again at 4. The stored key is the
     * same one StudyListActivity decrements, so back presses on either screen count toward the
     * same ad.
     */
    public int getCountForIntertialAd()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int IntertialCount = prefs.getInt("IntertialCount", 0); //0 is the default value.
        
        int newCounter=0;
        if(IntertialCount<=0)
        {
        	newCounter=4;
        	setValueForIntertialAd(4);
        }
        else
        {
        	newCounter = IntertialCount -1;
        	setValueForIntertialAd(newCounter);
        }    
        return newCounter;
    }
    
    public void setValueForIntertialAd(int inputVal)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this) ;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("IntertialCount", inputVal);
        editor.apply();
    }
	
	
}
