package com.valvito.global;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.valvito.diwaliwhattsapphindi.R;

/**
 * Base for all screens: shares the app's MusicPlayer and counts resumed activities in a static
 * field.
 */
public abstract class BaseActivity extends Activity{
  protected static final String TAG = BaseActivity.class.getName();
  public GlobalApplication app;
  public static int activeActivities = 0;
  protected MusicPlayer musicPlayer;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    app = ((GlobalApplication)(getApplicationContext()));
    musicPlayer = app.getMusicPlayer();
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    if (!GlobalState.musicStarted){
      startBackgroundMusic();
    }
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // Subclasses decrement in onPause; onStop pauses music only when the count is zero or below.
    activeActivities += 1;
  }
  
  @Override
  protected void onStop() {
    super.onStop();
    Log.d(TAG, "onStop ");
    if (activeActivities > 0){
    }else{
      musicPlayer.pause();
    }
  }
  
  /**
   * Music starts only when the stored muted flag is false.
   */
  private void startBackgroundMusic(){
    musicPlayer.setMuted(app.isMusicMuted());
    if (!musicPlayer.isMuted()){
      musicPlayer.play(R.raw.bgr_sound);
    }
  }
}
