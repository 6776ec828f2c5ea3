/*
 * Updates the slider's arrow buttons on each page selection and reports the selection to the
 * application's ad counter.
 */
package com.valvito.imageslider;

import android.support.v4.view.ViewPager;
import android.view.View;

class SliderPageChangeListener implements ViewPager.OnPageChangeListener{
  final ImageSliderActivity activity;

  SliderPageChangeListener(ImageSliderActivity act) {
    super();
    this.activity = act;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    if(position==0){
      activity.previousButton.setVisibility(View.INVISIBLE);
    }else{
      activity.previousButton.setVisibility(View.VISIBLE);
    }
    // 51 is the last index of ImagePagerAdapter's 52 pages.
    if(position==51){
      activity.nextButton.setVisibility(View.INVISIBLE);
    }else{
      activity.nextButton.setVisibility(View.VISIBLE);
    }
    // Every selection counts as a page for ad purposes, whether it moves forward or back.
    activity.app.onPageAdvanced();
  }
}
