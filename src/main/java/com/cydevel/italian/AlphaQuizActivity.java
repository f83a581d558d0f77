/*
 * Runs a 21-question listening quiz over the Italian alphabet images and sounds, with a banner and
 * an interstitial ad. onCreate loads the ads, shuffles the image names once, then calls
 * nextQuestion. nextQuestion advances currentCounter, fills four option buttons (the answer plus
 * three others) and plays the answer's sound. The click handlers onClickAlphaItems, onClickSound
 * and onClickNext read and update the shared counters and flags, and after the last question
 * nextQuestion passes the totals to SummaryActivity. Back, by button or key, goes through a
 * persisted countdown that decides whether the interstitial is shown before the activity closes.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AlphaQuizActivity extends Activity {
	
	TextView txtTotal;
	
	UtilityHelper helper = new UtilityHelper();
	MediaPlayer mp = new MediaPlayer();
	
	ArrayList<String> listOptions;
	ArrayList<String> classesList;
	
	/**
	 * currentCounter starts at -1 so the first nextQuestion call moves it to index 0. totalCA
	 * counts questions answered right on the first try, and totalQuestions and totalCorrectAns are
	 * only filled just before the summary is launched.
	 */
	int currentCounter = -1,totalQuestions = 0, totalCorrectAns = 0, totalCA=0;
	
	/**
	 * Holds the file name of the current answer, which is compared with the tag of the pressed
	 * option button.
	 */
	String qAns="";
	
	// ACtivity 
	ImageButton btnSound, btnAlpha1, btnAlpha2, btnAlpha3, btnAlpha4, btnImageWR, btnImageNext;
	
	/**
	 * qCanPress blocks option presses after a correct answer until Next is pressed. oneTimeCounter
	 * turns false after any wrong press, so a later correct press on the same question adds
	 * nothing to totalCA.
	 */
	Boolean qCanPress = true, oneTimeCounter= true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphaquiz);
		
		AdRequest adRequest = new AdRequest.Builder().build();

		// Retrieve the width of the device screen
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int adWidthPixels = displayMetrics.widthPixels;
		// The adaptive banner size is asked for in dp, so pixels are divided by density, e.g. 1080
		// px at density 3.0 gives 360 dp.
		int adWidth = (int) (adWidthPixels / displayMetrics.density);

		// Retrieve the adaptive ad size for the device screen rotation
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		LinearLayout layAdMob = findViewById(R.id.layAdMob);
		AdView adView = new AdView(this);
		adView.setAdSize(adSize);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

		layAdMob.addView(adView);

		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			public void onAdOpened() {
			}

			public void onAdClicked() {
			}

			public void onAdClosed() {
			}
		});
		//----------------------
		// Intertial Ads Here In Method..
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/2222222222", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
                        // With this callback the activity is left only after the ad is closed or
                        // fails to show, since both paths call backButtonLogic.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                backButtonLogic();
                            }
                            @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                backButtonLogic();
                            }
                            @Override
                            public void onAdShowedFullScreenContent()
                            {
                                // Clearing the reference once the ad is shown keeps the same ad
                                // from being shown a second time; a new one is only loaded in the
                                // next onCreate.
                                mInterstitialAd = null;
                            }// Called when fullscreen content is shown.
                        });
					}
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						mInterstitialAd = null;
					}
				});
		
		// For Activity
		btnSound = findViewById(R.id.btnSound);
		btnAlpha1 = findViewById(R.id.btnAlpha1);
		btnAlpha2 = findViewById(R.id.btnAlpha2);
		btnAlpha3 = findViewById(R.id.btnAlpha3);
		btnAlpha4 = findViewById(R.id.btnAlpha4);
		btnImageWR = findViewById(R.id.btnWR);
		btnImageNext = findViewById(R.id.btnNext);
		txtTotal = findViewById(R.id.txtTotal);

		classesList = new ArrayList<String>();
		// Names run from italianalpha-1.png to italianalpha-21.png, and the same names with .mp3
		// locate each letter's sound.
		for (int i=1;i<= 21;i++){
			classesList.add("italianalpha-" + i + ".png");
		}
		
		long seed = System.nanoTime();
	    // Shuffled once per visit, so the question order differs each time while every letter is
	    // asked exactly once.
	    Collections.shuffle(classesList, new Random(seed));
	    
	    nextQuestion();
		
		
	}
	
	// All Methods here
	void nextQuestion() {
		// After the last question currentCounter is 20, so the next call opens the summary instead
		// of indexing past the list; finish keeps this quiz off the back stack.
		if (currentCounter >= classesList.size()-1){
			// Summary Report
			totalQuestions = classesList.size();
			totalCorrectAns = totalCA;

			Intent intent = new Intent(this,SummaryActivity.class);
			intent .putExtra("totalQ", totalQuestions);
			intent .putExtra("totalCA", totalCorrectAns);
			intent.putExtra("class", "Alphabets");
			startActivity(intent);
			this.finish();
		}else {
			currentCounter +=1;

	        
	        // set total question clasess left
	        txtTotal.setText((currentCounter+1) + " of " + classesList.size() );
	        
			btnImageWR.setVisibility(View.INVISIBLE);
			btnImageNext.setVisibility(View.INVISIBLE);
			
			// current counter is questions answer
	        // current counter total class answer and three more options	
			qAns = classesList.get(currentCounter);
			listOptions = new ArrayList<String>();
			listOptions.add(classesList.get(currentCounter));
			
			// The distractors are three consecutive entries starting at 3*currentCounter+1, each
			// wrapping to 0 past the end. Example: at index 6 they are 19, 20, 0; from index 7 on,
			// 3*7+1=22 is past 20, so they are 0, 1, 2. With 21 entries none of them equals the
			// answer index.
			int opposite = currentCounter + (currentCounter*2) + 1;
			
			// if opposite come out of bounds, reset to zero
			if (opposite > classesList.size() -1 ){
				opposite = 0;
			}
			
			listOptions.add(classesList.get(opposite));
			opposite +=1;
			
			if (opposite > classesList.size() -1 ){
				opposite = 0;
			}
			listOptions.add(classesList.get(opposite));
			opposite +=1;
			
			if (opposite > classesList.size() -1 ){
				opposite = 0;
			}
			listOptions.add(classesList.get(opposite));

			// lets shuffle again the fetched 4 questions
			long seed = System.nanoTime();
		    // Shuffling puts the answer on a random one of the four buttons.
		    Collections.shuffle(listOptions, new Random(seed));
		    
		    try {
		    	// Each button's tag is set to its option name so onClickAlphaItems can compare it
		    	// with qAns. If the image fails to load, setTag is skipped and that button keeps
		    	// its image and tag from the previous question.
		    	btnAlpha1.	setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(0)));
		    	btnAlpha1.setTag(listOptions.get(0));
		    } catch (IOException ex) {}
			
		    try {
		    	btnAlpha2.	setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(1)));
		    	btnAlpha2.setTag(listOptions.get(1));
		    } catch (IOException ex) {}
		    
		    try {
		    	btnAlpha3.	setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(2)));
		    	btnAlpha3.setTag(listOptions.get(2));
		    } catch (IOException ex) {}
		    
		    try {
		    	btnAlpha4.	setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(3)));
		    	btnAlpha4.setTag(listOptions.get(3));
		    } catch (IOException ex) {}
			
		    
			// play q & ans sound
			String parts1 = classesList.get(currentCounter).replace(".png", ".mp3");
			// The answer's sound plays at once, so the user hears which letter to pick.
			playSoundAssetsFolder(parts1);
			
		}
	}
	
	// On Click of VP Own Activity Buttons
	public void onClickSound(View v){
		Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(imageAnimation);
		// Replays the current answer's sound; currentCounter is already a valid index because
		// onCreate calls nextQuestion first.
		String parts1 = classesList.get(currentCounter).replace(".png", ".mp3");
		playSoundAssetsFolder(parts1);
	}
	
	/**
	 * Each sound gets a new player after the previous one is stopped and released, so clips never
	 * overlap. Any exception, such as a missing asset, is swallowed and the sound simply does not
	 * play.
	 */
	private void playSoundAssetsFolder(String filename){
		 try {
		        mp.stop();
		        mp.release();
		        mp = new MediaPlayer();
		        AssetFileDescriptor descriptor = getAssets().openFd("sounds/alphabets/" + filename);
		        mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
		        // Closing the descriptor right after setDataSource is allowed, because the player
		        // keeps its own reference to the data.
		        descriptor.close();

		        mp.prepare();
		        mp.start();
		    } catch(Exception e) {}
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
	
	public void onClickAlphaItems(View v){
		Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
	
		
		if (qCanPress){
			v.startAnimation(imageAnimation);
			// Tags hold option file names, so equality with qAns means the right letter was
			// pressed.
			if (v.getTag().equals(qAns) ){
				
				// increase total correct answeres
				if (oneTimeCounter){
					totalCA+=1;
				}
				
				btnImageWR.setImageResource(R.mipmap.correct);
				btnImageWR.setVisibility(View.VISIBLE);
				btnImageNext.setVisibility(View.VISIBLE);
				// Locking presses here stops a second tap on the correct answer from being handled
				// again before Next.
				qCanPress = false;
				btnImageWR.startAnimation(imageAnimation);

				String parts1 = classesList.get(currentCounter).replace(".png", ".mp3");
				playSoundAssetsFolder(parts1);
				
			}else {
				// A wrong press leaves qCanPress true so the user may try again, but the question
				// no longer counts as correct.
				oneTimeCounter = false;
				btnImageWR.setImageResource(R.mipmap.cross);
				btnImageWR.setVisibility(View.VISIBLE);
			}
			btnImageWR.startAnimation(imageAnimation);
		}
	}
	
	public void onClickNext(View v){
		Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scalebig);
		btnAlpha1.startAnimation(imageAnimation);
		btnAlpha2.startAnimation(imageAnimation);
		btnAlpha3.startAnimation(imageAnimation);
		btnAlpha4.startAnimation(imageAnimation);
		
		// Resetting both flags before nextQuestion gives the new question a fresh first try.
		oneTimeCounter = true;
		
		btnImageWR.setVisibility(View.INVISIBLE);
		btnImageNext.setVisibility(View.INVISIBLE);
		qCanPress = true;
		// next question logic here
		nextQuestion();
	}

	//---------Back Method -----
	public void onBackMethod(View v){
		Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(imageAnimation);
		IsIntertialAdLoadedLogic();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key is consumed and sent through the same ad countdown as the
		// on-screen back button.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			IsIntertialAdLoadedLogic();
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	private InterstitialAd mInterstitialAd;

	void IsIntertialAdLoadedLogic(){

		int nCurrentCounter = 0;
		nCurrentCounter = getCountForIntertialAd();

		// The interstitial is shown only when the countdown reaches 0 and an ad is loaded;
		// otherwise the activity is left at once.
		if (nCurrentCounter <= 0){

			if (mInterstitialAd != null){
				//Shows over activity
				Log.d("Admob Intertial", "Admob Loaded And Showing");
				// Leaving the activity is deferred to the full-screen callbacks set in onCreate.
				mInterstitialAd.show(AlphaQuizActivity.this);
			}
			else{
				Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
				backButtonLogic();
			}
		}
		else{

			Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : " + nCurrentCounter);

			backButtonLogic();
		}
	}

	void backButtonLogic(){
		// Uses the base Activity back behaviour, which finishes this activity.
		super.onBackPressed();
	}

	public int getCountForIntertialAd(){

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The count is kept under IntertialCount in the default shared preferences, so it persists
		// across launches. A stored 0, which is also the default, resets to 4; any other value
		// drops by one. From a fresh install, back presses return 4, 3, 2, 1, 0, 4, and so on, so
		// an ad can show on every fifth.
		int xValue = prefs.getInt("IntertialCount",0);

		if (xValue <= 0){
			xValue = 4;
			setValueForIntertialAd(xValue);
		}
		else{
			xValue-=1;
			setValueForIntertialAd(xValue);
		}

		return xValue;
	}

	public void setValueForIntertialAd(int CountVal){

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		final SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("IntertialCount", CountVal);
		// apply updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}
}
