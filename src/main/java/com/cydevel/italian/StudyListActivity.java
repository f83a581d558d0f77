/*
 * Shows the study list for the topic named by the "class" extra one entry at a time, plays the
 * Spanish sound on every move and lets the user step forward or back, wrapping at both ends. The
 * entries come from UtilityHelper, and divideStudyList must run before the first nextQuestion
 * because the part sizes it computes drive the heading suffix, the part toasts and the part picker
 * dialog. Leaving the screen goes through a countdown kept in default shared preferences, so a
 * preloaded interstitial is shown on every fifth back request and the activity finishes only after
 * it is dismissed.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The boolean fields are reset inside methods, so their initial values only matter before onCreate
 * runs.
 */
public class StudyListActivity extends Activity{
	
int currentCounter ;
TextView txtEnglish;
TextView txtSpanish;
TextView txtTotal;
TextView txtHeading;
ImageButton btnE;
ImageButton imgBtnP1234;
ArrayList<HashMap<String,String>> data;
UtilityHelper helper;
String isEngAva = "";
Boolean canPlaySlowSound =false;
MediaPlayer mediaPlayerObj = new MediaPlayer();
boolean canDivideQuiz=false;
String getClass;
int sizeFirstThreeStudyList;
int sizeLastFourthStudyList;


private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_studylist);
		
		

		
		AdRequest adRequest = new AdRequest.Builder().build();

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float adWidthPixels = displayMetrics.widthPixels;
		float density = displayMetrics.density;

		// Converts the screen width from pixels to dp, which the adaptive banner size expects; for
		// example 1080 px at density 2.75 gives 392 dp.
		int adWidth = (int) (adWidthPixels / density);

		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		LinearLayout layAdMob = findViewById(R.id.layAdMob);

		AdView mAdView  = new AdView(this);
		mAdView.setAdSize(adSize);

		mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		layAdMob.addView(mAdView);
		mAdView.loadAd(adRequest);

		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
			}

			@Override
			public void onAdClicked() {
				// Code to be executed when the user clicks on an ad.
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.
			}
		});

		// Loading runs in the background, so mInterstitialAd stays null until onAdLoaded fires,
		// and a back press before then leaves without an ad.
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
			
			
			
		currentCounter = 0 ;
		txtEnglish =(TextView)findViewById(R.id.txtEnglish);
		txtSpanish =(TextView)findViewById(R.id.txtSpanish);
		txtTotal =(TextView)findViewById(R.id.txtTotal);
		btnE =(ImageButton)findViewById(R.id.btnSoundEnglish);
		imgBtnP1234 =(ImageButton)findViewById(R.id.imgBtnP1234);
		txtHeading =(TextView)findViewById(R.id.lblHeading);		
		
		//Check Does it have English Sounds?
		isEngAva = getIntent().getExtras().getString("isEngAva");
		// Falls back to an empty string so the equals check below cannot throw when the extra is
		// absent.
		if(isEngAva == null)
		{
			isEngAva = "";
		}
		
		getClass = getIntent().getExtras().getString("class");
		helper =new UtilityHelper();
		// Only the value "no" selects the Spanish-only parser and hides the English sound button;
		// any other value, including a missing extra, uses the full parser.
		if(isEngAva.equals("no"))
		{
			data = helper.parseStudyListOnlySpa(this,getClass);			
			btnE.setVisibility(View.INVISIBLE);
		}else
		{
			data = helper.parseStudyList(this,getClass);			
		}
		
		txtHeading.setText("Study List - " + helper.returnCorrectName(getClass,"heading"));
				
		divideStudyList();		
		
		// GONE rather than INVISIBLE, so the part button frees its space when the list is too
		// short to split.
		if(canDivideQuiz == false)
		{
			imgBtnP1234.setVisibility(View.GONE);
		}
		
		//Call First Question
		nextQuestion();
	
		showStudyListDivideMessage();
	
	}	


	public void nextQuestion( ){
	
		// Shows a one-based position, for example "3 of 42" at index 2.
		txtTotal.setText((currentCounter+1)+" of " + data.size());
		
		HashMap<String,String> map = data.get(currentCounter);
		
		String english = map.get("english");
		String spanish = map.get("spanish");
		
		txtEnglish.setText(english);
		txtSpanish.setText(spanish);
	
		
		// Resetting the flag makes the first playback of each new entry run at normal speed; see
		// playSpanishSoundMethod for how the next tap turns it to half speed.
		canPlaySlowSound = false;
		playSpanishSoundMethod();
		
		changeMainHeading();
	}
	
	
	public void onClickSoundEnglish(View v){
	
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
	
		// The extension comes from the "isWav" extra: "yes" gives .wav, anything else including a
		// missing extra gives .mp3, and the file is looked up as
		// sounds/<class>/<englishsound><extension> in the assets.
		String playWavIntent = getIntent().getExtras().getString("isWav");
		if(playWavIntent == null)
		{
			playWavIntent = "";
		}
		
		String extension = "";
		extension = playWavIntent.equals("yes") ? ".wav"  : ".mp3"; 
		
		HashMap<String,String> map = data.get(currentCounter);
		
		String nameOfSound = map.get("englishsound");
		
		try {
			
			// The old player is stopped and released before a new one is made, so a new tap cuts
			// off any sound still playing.
			mediaPlayerObj.stop();
			mediaPlayerObj.release();
			mediaPlayerObj = new MediaPlayer();
			
			AssetFileDescriptor fileDescriptor =getAssets().openFd("sounds/"+ getClass + "/" +  nameOfSound + extension);
			mediaPlayerObj.setDataSource(fileDescriptor.getFileDescriptor(),
			fileDescriptor.getStartOffset(),
			fileDescriptor.getLength());  
			fileDescriptor.close();  
				
			mediaPlayerObj.prepare();
			mediaPlayerObj.start();
		
		} catch (Exception e) {
			
		}
	
	}	
	
	public void onClickSoundSpanish(View v){
		
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
	
		playSpanishSoundMethod();
		
	}
	
	
	
	/**
	 * Plays the current entry's spanishsound asset. From Android M on, the flag alternates normal
	 * and half speed: after nextQuestion clears it, the first play is normal and sets it, and the
	 * next tap plays at 0.5 speed and clears it again. Below M the flag is never set, so every
	 * play is normal speed.
	 */
	private void playSpanishSoundMethod() {
		
		String playWavIntent = getIntent().getExtras().getString("isWav");
		if(playWavIntent == null)
		{
			playWavIntent = "";
		}
		
		String extension = "";
		extension = playWavIntent.equals("yes") ? ".wav"  : ".mp3"; 
		
		HashMap<String,String> map = data.get(currentCounter);
		
		String nameOfSound = map.get("spanishsound");
		
		try {
			
			mediaPlayerObj.stop();
			mediaPlayerObj.release();
			mediaPlayerObj = new MediaPlayer();
			
			AssetFileDescriptor fileDescriptor =getAssets().openFd("sounds/"+ getClass + "/" +  nameOfSound + extension);
			mediaPlayerObj.setDataSource(fileDescriptor.getFileDescriptor(),
			fileDescriptor.getStartOffset(),
			fileDescriptor.getLength());  
			fileDescriptor.close();  		
			
			//Check the Build
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				
					if(canPlaySlowSound == true)
					{
						canPlaySlowSound = false;
						// Its own catch means a device that refuses the speed change still plays
						// the sound at normal speed.
						try{
							mediaPlayerObj.setPlaybackParams(mediaPlayerObj.getPlaybackParams().setSpeed(0.5f));
						}catch(Exception ex)
						{
							
						}
						
					}else{
						canPlaySlowSound=true;
					}

				
			}
			
			
			mediaPlayerObj.prepare();
			mediaPlayerObj.start();
			
		
			} catch (Exception e) {
			
		}
		
	}

	@Override
	protected void onDestroy() {
		mediaPlayerObj.release();
		super.onDestroy();
	}


	/**
	 * Moving past the last entry wraps to index 0, and the part toast is shown for the new
	 * position.
	 */
	public void onClickRightQ(View v){
	
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
	
		currentCounter = currentCounter+1;
	
		if (currentCounter >= data.size()) 
		currentCounter = 0;
	
		nextQuestion();
		showStudyListDivideMessage();
	}	

	public void onClickLeftQ(View v){
	
	
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
	
		currentCounter = currentCounter-1;
	
		// Moving before index 0 wraps to the last entry; unlike the forward button, no part toast
		// is shown.
		if (currentCounter < 0 )
		currentCounter = data.size()-1;
	
		nextQuestion();
		
	}
	
	
	
	/**
	 * Splits the list into three parts of size total/4 and a last part taking the rest; for 42
	 * entries that is 10, 10, 10 and 12. Only lists of 20 or more entries are split, so each part
	 * holds at least five.
	 */
	void divideStudyList()
	{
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
	 * Toasts only when the index lands exactly on a part start; with 42 entries those are indexes
	 * 0, 10, 20 and 30.
	 */
	void showStudyListDivideMessage()
	{
		
		
		if(canDivideQuiz)
		{
			if(currentCounter == 0) Toast.makeText(getApplicationContext(), "Start of Part-One", Toast.LENGTH_SHORT).show();
			if(currentCounter == sizeFirstThreeStudyList) Toast.makeText(getApplicationContext(), "Start of Part-Two", Toast.LENGTH_SHORT).show();
			if(currentCounter == sizeFirstThreeStudyList *2) Toast.makeText(getApplicationContext(), "Start of Part-Three", Toast.LENGTH_SHORT).show();
			if(currentCounter == sizeFirstThreeStudyList *3) Toast.makeText(getApplicationContext(), "Start of Part-Four", Toast.LENGTH_SHORT).show();
		}
	
	}
	
	/**
	 * The ranges share their end points and later checks overwrite earlier ones, so a part start
	 * takes the higher part; with 42 entries, index 10 matches Part 1 and Part 2 and shows Part 2,
	 * and index 30 shows Part 4.
	 */
	void changeMainHeading()
	{
		if(canDivideQuiz == true)
		{

			if(currentCounter>=0 && currentCounter<=sizeFirstThreeStudyList)
			{
				txtHeading.setText(helper.returnCorrectName(getClass,"heading") + " - Part 1");					
			}
			
			if(currentCounter>=sizeFirstThreeStudyList && currentCounter<=sizeFirstThreeStudyList*2)
			{
				txtHeading.setText(helper.returnCorrectName(getClass,"heading") + " - Part 2");					
			}
			
			if(currentCounter>=sizeFirstThreeStudyList*2 && currentCounter<=sizeFirstThreeStudyList*3)
			{
				txtHeading.setText(helper.returnCorrectName(getClass,"heading") + " - Part 3");					
			}
			
			if(currentCounter>=sizeFirstThreeStudyList*3 && currentCounter<=data.size())
			{
				txtHeading.setText(helper.returnCorrectName(getClass,"heading") + " - Part 4");					
			}
		
		}
		
		
	}
	
	
	/**
	 * Jumps to the first entry of the chosen part, then shows it and its part toast.
	 */
	void part1234OptionsDialog()
	{
	
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Please Select");
		builder.setItems(new CharSequence[]
                   { "Study List - Part One", "Study List - Part Two", "Study List - Part Three", "Study List - Part Four" }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	switch (which) {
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
            	
            	nextQuestion();
        		showStudyListDivideMessage();
            	
            }
        });
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	
	public void onPart1234MethodUserInterface(View v){
		
		part1234OptionsDialog();
	
		
	}	

	
public void onBackMethod(View v){
		
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
		v.startAnimation(myFadeInAnimation);
		
		IsIntertialAdLoadedLogic();
	}
	
	
	@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)  {
    if (keyCode == KeyEvent.KEYCODE_BACK)  {
    	IsIntertialAdLoadedLogic();
    	return true;
    }
    return super.onKeyDown(keyCode, event);
 }
	
 	/**
 	 * Finishes at once unless the countdown reaches zero and an ad is loaded; in that case the ad
 	 * callbacks finish the activity after it closes or fails to show.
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
		// Calls the superclass version directly to run the default back behavior, which finishes
		// the activity.
		super.onBackPressed();
	}	 	
	
    /**
     * Decrements the stored count and returns the new value, restarting at 4 when it is zero or
     * below. Starting from the default 0, successive calls return 4, 3, 2, 1, 0, then 4 again, so
     * the ad is due on every fifth call. SubmenuActivity uses the same key, so both screens share
     * one countdown.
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
        // apply writes in the background, so the value is visible to later reads at once without
        // blocking the UI thread.
        editor.apply();
    }

}
