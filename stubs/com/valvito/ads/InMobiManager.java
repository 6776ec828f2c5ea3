// Stand-in for the InMobi interstitial network, which is not rebuilt: a load makes one ad ready and
// showing it only records the show where GlobalApplication's cadence reads it.
package com.valvito.ads;

import android.content.Context;

import com.valvito.global.GlobalApplication;
import com.valvito.global.GlobalState;

public class InMobiManager {
  private boolean ready = false;

  public InMobiManager(Context context, GlobalApplication app) {
  }

  public void loadAd() {
    ready = true;
  }

  public boolean isReady() {
    return ready;
  }

  public void showAd() {
    ready = false;
    GlobalState.adShowCount++;
    GlobalState.lastAdTime = System.currentTimeMillis();
  }
}
