/*
 * Keeps the text slider's arrow buttons in step with the selected page and reports each selection
 * to the application's ad counter.
 */
package com.valvito.textslider;

import android.support.v4.view.ViewPager;
import android.view.View;

class TextPageChangeListener implements ViewPager.OnPageChangeListener{
  final TextSliderActivity activity;

  TextPageChangeListener(TextSliderActivity act) {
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
    
    // last slide
    if(position==activity.texts.length-1){
      // The last index comes from the number of text lines, so it follows the length of the
      // resource.
      activity.nextButton.setVisibility(View.INVISIBLE);
    }else{
      activity.nextButton.setVisibility(View.VISIBLE);
    }
    // Each selection advances the ad count, in either direction.
    activity.app.onPageAdvanced();
  }

}
