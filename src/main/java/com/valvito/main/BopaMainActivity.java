/*
 * Landscape home screen with buttons that open the image slider, the more-games screen and a sound
 * toggle. The sound button mirrors the muted flag kept in preferences. toggleSound flips and
 * stores the flag, then starts or pauses the shared music, and onStart refreshes the icon from the
 * stored value. Destroying this activity releases the shared player.
 */
package com.valvito.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.BaseActivity;

public class BopaMainActivity extends BaseActivity {
  ImageButton sliderButton;
  ImageButton moreGamesButton;
  Intent intent;
  Button soundButton;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    setContentView(R.layout.activity_image_slider_main);
    soundButton = (Button) findViewById(R.id.play_sound);
    setSoundButtonListener();
    sliderButton = (ImageButton) findViewById(R.id.imageButton);
    sliderButton.setOnClickListener(new OpenSliderClickListener(this));
    moreGamesButton = (ImageButton)findViewById(R.id.moregames);
    moreGamesButton.setOnClickListener(new MoreGamesClickListener(this));
  }
  
  private void setSoundButtonListener(){
    soundButton.setOnClickListener(new SoundClickListener(this));
  }
 
  final void toggleSound(){
    // The flag is flipped on the player first and then persisted, so both agree before the icon
    // and playback change.
    musicPlayer.setMuted(!musicPlayer.isMuted());
    app.setMusicMuted(musicPlayer.isMuted());
    
    if (!musicPlayer.isMuted()){
      soundButton.setBackgroundResource(R.drawable._sound);
      musicPlayer.play(R.raw.bgr_sound);
    }else if(musicPlayer.isMuted()){
      soundButton.setBackgroundResource(R.drawable._nosound);
      musicPlayer.pause();
    }
  }
  
  private void updateSoundButton(){
    // Reads the stored flag into the player so the icon matches it even if another screen changed
    // it.
    musicPlayer.setMuted(app.isMusicMuted());
    if (!musicPlayer.isMuted()){
      soundButton.setBackgroundResource(R.drawable._sound);
    }else if(musicPlayer.isMuted()){
      soundButton.setBackgroundResource(R.drawable._nosound);
    }
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The player is shared through GlobalApplication. After release, a later play creates a new
    // MediaPlayer.
    musicPlayer.release();
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Balances the increment in BaseActivity.onResume.
    activeActivities -= 1;
  }
  
  @Override
  protected void onStop() {
    super.onStop();
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    // Runs after BaseActivity.onStart, which may already have started the music.
    updateSoundButton();
  }
}
