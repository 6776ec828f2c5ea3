// Stand-in for the AdMob banner/interstitial network, which is not rebuilt: there is no ad network
// here, so nothing is ever shown.
package com.valvito.ads;

import android.content.Context;

public class AdMobManager {
  public AdMobManager(Context context) {
  }

  /** Answers whether an ad was shown; with no network, never. */
  public boolean showAd() {
    return false;
  }
}
