package com.valvito.imageslider;

import android.view.View;

class SliderButtonListener  implements View.OnClickListener{
  final ImageSliderActivity activity;

  SliderButtonListener(ImageSliderActivity act) {
		    super();
		    this.activity = act;
		  }
 

  /**
   * Resets the counters, opens the messages index and closes the slider, in that order.
   */
  public void onClick(View v) {
    activity.resetCounters();
    activity.indexIntent = activity.createIndexIntent();
    activity.openIndex(activity.indexIntent);
    activity.closeSlider();
  }
}
