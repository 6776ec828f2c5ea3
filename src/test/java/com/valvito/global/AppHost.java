package com.valvito.global;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Base of the tests: Robolectric hosts the app, any audio source plays as a one-second clip, and
 * the app's statics, which outlive a test in the sandbox, start clear.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
  /** The last MediaPlayer the app created. */
  protected MediaPlayer player;

  @Before
  public void startHost() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    GlobalState.currentSlide = 0;
    GlobalState.adCounter = 0;
    GlobalState.adShowCount = 0;
    GlobalState.lastAdTime = 0;
    GlobalState.musicStarted = false;
    BaseActivity.activeActivities = 0;
  }
}
