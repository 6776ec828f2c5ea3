/*
 * Holds app-wide services: shared preferences, one lazily created MusicPlayer, and the ad
 * managers. Page changes call onPageAdvanced, which counts pages in GlobalState. At the twelfth
 * page it tries an InMobi interstitial and falls back to an AdMob ad through tickAdCounter.
 * resetCounters clears that state.
 */
package com.valvito.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvito.ads.AdMobManager;
import com.valvito.ads.InMobiManager;

public class GlobalApplication extends Application {
  public SharedPreferences preferences;
  public AdMobManager adManager = null;
  private MusicPlayer musicPlayer;
  private InMobiManager interstitialAds;
  public boolean musicPaused = false;

  @Override
  public void onCreate() {
    super.onCreate();
    preferences = getSharedPreferences("Mypref", Context.MODE_PRIVATE);
    adManager = new AdMobManager(getApplicationContext());
  }
  
  public MusicPlayer getMusicPlayer(){
    // Created on the first request and then reused, so every activity that asks gets the same
    // player.
    if (musicPlayer == null) musicPlayer = new MusicPlayer(this);
    return musicPlayer;
  }
  
  public void setMusicMuted(boolean muted){
    if (preferences != null){
      SharedPreferences.Editor edit = preferences.edit();
      // Stores the muted flag itself under this key. isMusicMuted reads it back and treats a
      // missing key as false.
      edit.putBoolean("boolMusicPlaying", muted);
      edit.commit();
    }
  }
  
  public boolean isMusicMuted(){
    if (preferences != null && preferences.contains("boolMusicPlaying")){
      return preferences.getBoolean("boolMusicPlaying", false);
    }else{
      return false;
    }
  }
  
  public void tickAdCounter(){
    // Acts only when the counter stands at 12. A shown ad restarts the count at 0, and a failed
    // one drops it to 11.
    if (GlobalState.adCounter == 12){
      boolean adShown = adManager.showAd();
      if (adShown){
        GlobalState.adCounter = 0;
      }else{
        GlobalState.adCounter--;
      }
    }
  }
  
  public void initInterstitialAds(Context context){
    interstitialAds = new InMobiManager(context, this);
  }
  
  public void showInterstitial(){
    long timeSinceLastAd = System.currentTimeMillis() - GlobalState.lastAdTime;
    // If more than 25 seconds have passed since lastAdTime and no interstitial is ready, a load
    // starts; a lastAdTime of 0 always passes. Requires initInterstitialAds to have run, since
    // interstitialAds is dereferenced here.
    if (timeSinceLastAd/1000.0 > 25){
      if (!interstitialAds.isReady()){
        interstitialAds.loadAd();
      }
    }
    if (interstitialAds.isReady()){
      interstitialAds.showAd();
    }else{
      tickAdCounter();
    }
  }
  
  public void onPageAdvanced(){
    GlobalState.adCounter++;
    // Example: the counter goes from 11 to 12. With fewer than two shows an interstitial is tried;
    // otherwise only the AdMob path runs.
    if (GlobalState.adCounter == 12){
      if (GlobalState.adShowCount < 2){
        showInterstitial();
        // Left at 11 when no ad could show, so the next page retries.
        if (GlobalState.adCounter == 12){
          GlobalState.adCounter = 0;
        }
      }else{
        tickAdCounter();
      }
    }
  }
  
  public void resetCounters(){
    GlobalState.adCounter = 0;
    GlobalState.adShowCount = 0;
    GlobalState.musicStarted = false;
    GlobalState.lastAdTime = 0;
  }
}
