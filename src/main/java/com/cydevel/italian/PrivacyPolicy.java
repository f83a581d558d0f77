/*
 * Shows the app's privacy policy from a bundled HTML asset in a WebView, with a back control that
 * animates and returns to the previous screen.
 */
package com.cydevel.italian;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

public class PrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        WebView wv;

        // Find your WebView
        wv = this.findViewById(R.id.webView);

        // Load the privacy policy from html file
        wv.loadUrl("file:///android_asset/italian.html");

    }

    /**
     * Unlike the parts-of-speech screen, back here finishes immediately, without the ad countdown.
     */
    public void onBackMethod(View v) {
        Animation  myAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale);
        v.startAnimation(myAnim);
        super.onBackPressed();
    }
}
