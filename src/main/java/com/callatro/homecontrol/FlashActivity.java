/*
 * Shows a full-screen splash image, picking a Chinese or English drawable from the default
 * locale's language, and fades it in over three seconds. The animation events go to
 * FlashAnimationListener, which receives this activity.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.callatro.fz.util.Prefs;

import java.util.Locale;

public class FlashActivity extends Activity {

	private ImageView splashImage;
	Prefs prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the platform throws,
		// so these two calls stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.flash_activity);
		String language = Locale.getDefault().getLanguage();
		splashImage = ((ImageView) findViewById(R.id.ivFlash));
		// Any language code containing "zh" gets the Chinese image; every other code, for example
		// "en" or "fr", falls to the English one.
		if (language.contains("zh")) {
        	splashImage.setBackgroundResource(R.drawable.starting_zh);
        } else {
        	splashImage.setBackgroundResource(R.drawable.starting_en);
        }
		prefs = Prefs.getInstance(this);
		// Starting at 0.1f means the image is faintly visible at once rather than fully
		// transparent, and 3000L is the fade length in milliseconds.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		alphaAnimation.setDuration(3000L);
		splashImage.startAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new FlashAnimationListener(this));
	}
}
