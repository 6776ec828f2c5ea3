/*
 * Passes share-button clicks to TextSliderActivity.
 */
package com.valvito.textslider;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
  final TextSliderActivity activity;

  ShareClickListener(TextSliderActivity act) {
                super();
                this.activity = act;
              }

  /**
   * Share button; shareCurrentPage builds the share chooser.
   */
  @Override
  public void onClick(View arg0) {
    activity.shareCurrentPage();
  }
}
