/*
 * Opens the image slider after clearing GlobalState's ad counters and music flag, so each visit
 * starts its ad count from zero.
 */
package com.valvito.main;

import android.content.Intent;
import android.view.View;

import com.valvito.imageslider.ImageSliderActivity;

class OpenSliderClickListener implements View.OnClickListener{
  
  final BopaMainActivity activity;

  OpenSliderClickListener(BopaMainActivity act) {
		    super();
		    this.activity = act;
		  }

  public void onClick(View v) {
    activity.intent = new Intent(activity, ImageSliderActivity.class);
    activity.app.resetCounters();
    activity.startActivity(activity.intent);
  }
}
