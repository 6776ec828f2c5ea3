/*
 * Handles a click on the home screen's more-games button by storing a market search intent in the
 * activity's intent field and starting it.
 */
package com.valvito.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreGamesClickListener implements View.OnClickListener{
  
  final BopaMainActivity activity;

  MoreGamesClickListener(BopaMainActivity act) {
    super();
    this.activity = act;
  }

  /**
   * Opens the app store's listing of the publisher's apps.
   */
  public void onClick(View v) {
    // Only an installed store app handles the market: scheme; without one, startActivity throws
    // ActivityNotFoundException.
    activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Valvito"));
    activity.startActivity(activity.intent);
  }
}
