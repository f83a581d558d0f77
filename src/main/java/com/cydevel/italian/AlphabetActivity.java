/*
 * Shows all 21 Italian alphabet images as a tappable grid that plays each letter's sound, with the
 * same banner and interstitial ad handling as the quiz. onCreate loads the ads, then builds seven
 * horizontal rows of three image buttons from assets, tagging each with its 1-based letter number.
 * The shared click listener turns that tag into a sound asset path and plays it through a single
 * MediaPlayer that is replaced on each tap. Back, by button or key, runs the persisted
 * IntertialCount countdown that decides whether the interstitial is shown before the activity
 * closes.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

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

public class AlphabetActivity extends Activity {
	
	MediaPlayer mp = new MediaPlayer();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabet);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Retrieve the width of the device screen
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int adWidthPixels = displayMetrics.widthPixels;
		// The width in dp for the adaptive banner, e.g. 1440 px at density 3.5 gives 411 dp.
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
						// Closing the ad or failing to show it leaves the activity, so the back
						// action completes after the ad.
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
								// Cleared once shown so the same ad is not shown again on a later
								// back press.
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

		UtilityHelper helper = new UtilityHelper();
		
		// Build the list of alphabet image names
		ArrayList<String> classesList = new ArrayList<String>();
		for (int i=1;i<= 21;i++){
			classesList.add("italianalpha-" + i + ".png");
		}
		
		// get main view 
		LinearLayout mainLLOut = findViewById(R.id.mainLLOut);
		
		float scale = getResources().getDisplayMetrics().density;
		int dpAsPixels = 4;
		// 4 dp is converted to pixels with rounding, e.g. 4 * 2.0 + 0.5 = 8.5 truncates to 8 px of
		// side padding.
		int pixels = (int) (dpAsPixels * scale + 0.5f);
		
		TableRow.LayoutParams picParamas = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		// All buttons share this one params object; weight 1 splits each row's width equally among
		// its three buttons.
		picParamas.weight = 1f;
		
		// A 14 dp bottom margin separates the rows, e.g. 14 * 3.0 + 0.5 = 42.5 gives 42 px.
		int pixelsSetBottom = (int) (14 * scale + 0.5f);
		picParamas.setMargins(0, 0, 0, pixelsSetBottom);
		
		// forTag counts cells from 1 to 21 across the rows; it is the list index plus one and also
		// the sound number.
		int forTag = 1;
		
		// 7 rows of 3 give exactly the 21 letters.
		for (int i=1;i<=7;i++){
			
			// Table row
			LinearLayout tableLayout = new LinearLayout(this);
			
			for (int k=1;k<=3;k++){
				ImageButton picButton = new ImageButton(this);
				picButton.setPadding(pixels, 0, pixels, 0);
				picButton.setLayoutParams(picParamas);
				picButton.setAdjustViewBounds(true);
			    picButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
			    picButton.setBackgroundColor( Color.TRANSPARENT);
			
			    // the 22nd cell fills the last row with a blank image
			    if (forTag == 22){
			    	try {
				    	picButton.setImageDrawable(helper.getAssetImageDrawAble(this, "other/blank.png")	);
				    } catch (IOException ex) {}
			    }else{
			    	// mClickListener is a field initialized before onCreate runs, so it is already
			    	// set when it is attached here.
			    	picButton.setOnClickListener(mClickListener);
			    	
			    	try {
			    		// Letter forTag is italianalpha-forTag.png at list index forTag-1. If the
			    		// image fails to load, the button stays clickable but shows no picture.
			    		picButton.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" +  classesList.get(forTag-1)	));
			    	} catch (IOException ex) {}
			    }
		    	
			    // The tag is the bare number as a string, e.g. "5", which playSoundAssetsFolder
			    // expands into italianalpha-5.mp3.
			    picButton.setTag("" + forTag);
			    
			    tableLayout.addView(picButton);
			    forTag = forTag+1;
				
			}
			
			mainLLOut.addView(tableLayout);
		}

	}
	
	private View.OnClickListener mClickListener =  new View.OnClickListener() {
		public void onClick(View v){
			Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
			v.startAnimation(imageAnimation);
			String parts1 = (String) v.getTag();
			// play sound from assets folder
			playSoundAssetsFolder(parts1);
		}
	};

	/**
	 * Stops and releases the previous player before creating a new one, so only one letter plays
	 * at a time.
	 */
	private void playSoundAssetsFolder(String filename){
		 try {
		        mp.stop();
		        mp.release();
		        mp = new MediaPlayer();
		        // The path is built from the tag, so tag 5 opens
		        // sounds/alphabets/italianalpha-5.mp3; any error is swallowed and nothing plays.
		        AssetFileDescriptor descriptor = getAssets().openFd("sounds/alphabets/italianalpha-" + filename + ".mp3");
		        mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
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

	//----------Back Method ------
	public void onBackMethod(View v){
		Animation imageAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(imageAnimation);
		IsIntertialAdLoadedLogic();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key is consumed and sent through the same countdown as the on-screen
		// back button.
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

		// The ad is shown only when the shared countdown reaches 0 and one is loaded; otherwise
		// the activity closes immediately.
		if (nCurrentCounter <= 0){

			if (mInterstitialAd != null){
				//Shows over activity
				Log.d("Admob Intertial", "Admob Loaded And Showing");
				mInterstitialAd.show(AlphabetActivity.this);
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
		super.onBackPressed();
	}

	public int getCountForIntertialAd(){

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Uses the same IntertialCount key as the quiz screen, so back presses on either screen
		// advance one shared countdown: 0 resets to 4, and any other value is decremented.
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
		editor.apply();
	}
}
