/*
 * Shows the pictures in a landscape ViewPager with previous and next arrows and a messages button.
 * onCreate wires the pager to an ImagePagerAdapter and a SliderPageChangeListener, and the button
 * to a SliderButtonListener, passing this activity to each. Small package-level helpers reset the
 * app's ad counters, build and start an IndexListActivity intent, and finish the slider.
 * Interstitial ads are set up only when GlobalState.musicStarted is false.
 */
package com.valvito.imageslider;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.BaseActivity;
import com.valvito.global.GlobalState;
import com.valvito.textslider.IndexListActivity;

/**
 * Landscape pager over the 52 pictures; its button leads on to the messages index.
 */
public class ImageSliderActivity extends BaseActivity {
  /**
   * These fields are package-private, so same-package code such as ImageSliderTest reads the pager
   * and arrows directly.
   */
  ViewPager viewPager;
  ImageView previousButton;
  ImageView nextButton;
  private ImageButton messagesButton;
  Intent indexIntent;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The orientation is requested before the layout is set.
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    setContentView(R.layout.activity_image_slider);

    previousButton = (ImageView)findViewById(R.id.previous);
    nextButton = (ImageView)findViewById(R.id.next);
    messagesButton = (ImageButton) findViewById(R.id.messages);
    // The listener gets this activity, so it can reach the package-level helpers below.
    messagesButton.setOnClickListener(new SliderButtonListener(this));

    viewPager = (ViewPager) findViewById(R.id.viewPager);
    viewPager.setAdapter(new ImagePagerAdapter(this));
    // The pager opens at page 0.
    previousButton.setVisibility(View.INVISIBLE);
    viewPager.setOnPageChangeListener(new SliderPageChangeListener(this));
    // With music already started, the interstitial setup here is skipped.
    if (!GlobalState.musicStarted){
      app.initInterstitialAds(this);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Balances the increment in BaseActivity.onResume.
    activeActivities -= 1;
  }

  final void resetCounters(){
    app.resetCounters();
  }

  /**
   * The intent is only built here; openIndex starts it, so a caller can build it, start it and
   * then call closeSlider.
   */
  final Intent createIndexIntent(){
    return new Intent(this, IndexListActivity.class);
  }

  final void openIndex(Intent intent){
    startActivity(intent);
  }

  /**
   * The slider closes, so back from the index returns home.
   */
  final void closeSlider(){
    finish();
  }
}
