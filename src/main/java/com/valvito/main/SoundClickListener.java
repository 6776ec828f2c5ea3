/*
 * Forwards clicks on the sound button to BopaMainActivity.toggleSound.
 */
package com.valvito.main;

import android.view.View;

class SoundClickListener implements View.OnClickListener{
  
  final BopaMainActivity activity;

  SoundClickListener(BopaMainActivity act) {
		    super();
		    this.activity = act;
		  }
  
  @Override
  public void onClick(View v) {
    activity.toggleSound();
  }
}
