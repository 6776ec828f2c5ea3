package com.valvito.imageslider;

import android.support.v4.view.cz;
import android.view.View;

class SliderPageChangeListener implements cz{
  final ImageSliderActivity activity;

  SliderPageChangeListener(ImageSliderActivity act) {
    super();
    this.activity = act;
  }

  @Override
  public void b(int arg0) {
  }

  @Override
  public void a(int arg0, float arg1, int arg2) {
  }

  /**
   * Hides previous on page 0 and next on page 51, the last of 52 images, then counts the page for
   * ads.
   */
  @Override
  public void a(int position) {
    if(position==0){
      activity.previousButton.setVisibility(View.INVISIBLE);
    }else{
      activity.previousButton.setVisibility(View.VISIBLE);
    }
    if(position==51){
      activity.nextButton.setVisibility(View.INVISIBLE);
    }else{
      activity.nextButton.setVisibility(View.VISIBLE);
    }
    activity.app.onPageAdvanced();
  }
}
