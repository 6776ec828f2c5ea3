package com.valvito.imageslider;

import android.view.View;

class SliderButtonListener  implements View.OnClickListener{
  final ImageSliderActivity activity;

  SliderButtonListener(ImageSliderActivity act) {
		    super();
		    this.activity = act;
		  }
 

  /**
   * Runs the activity's action in fixed order: prepare, create the result, handle it, finish.
   */
  public void onClick(View v) {
    activity.prepareAction();
    activity.actionResult = activity.createActionResult();
    activity.handleActionResult(activity.actionResult);
    activity.finishAction();
  }
}
