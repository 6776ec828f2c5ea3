/*
 * Tests the home screen: landscape start with music, a stored mute setting, the sound toggle, the
 * slides and more-games buttons, and the music that keeps playing while the user moves between the
 * app's own screens. AppHost records the last MediaPlayer created in player and clears the shared
 * statics before each test.
 */
package com.valvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.AppHost;
import com.valvito.global.GlobalState;
import com.valvito.imageslider.ImageSliderActivity;
import com.valvito.textslider.IndexListActivity;
import com.valvito.textslider.TextSliderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HomeTest extends AppHost {
  /**
   * The app keeps its mute flag under the key boolMusicPlaying in this preferences file; true
   * means muted, as the tests below show.
   */
  private SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("Mypref", Context.MODE_PRIVATE);
  }

  /**
   * This returns the drawable resource the view's background was created from, which tells the
   * sound icon state.
   */
  private int background(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  @Test
  public void startShowsHomeInLandscapeWithMusic() {
    BopaMainActivity home = Robolectric.setupActivity(BopaMainActivity.class);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
    for (int id : new int[] {R.id.play_sound, R.id.imageButton, R.id.moregames}) {
      assertTrue(home.findViewById(id).isShown());
    }
    assertEquals(R.drawable._sound, background(home.soundButton));
    // The player field is the last MediaPlayer the app created, set by AppHost's create listener.
    assertTrue(player.isPlaying());
  }

  @Test
  public void storedMuteKeepsStartSilent() {
    prefs().edit().putBoolean("boolMusicPlaying", true).commit();
    BopaMainActivity home = Robolectric.setupActivity(BopaMainActivity.class);
    // A null player means no MediaPlayer was created at all when the stored flag says muted.
    assertNull(player);
    assertEquals(R.drawable._nosound, background(home.soundButton));
  }

  @Test
  public void soundButtonTogglesAndStoresMute() {
    BopaMainActivity home = Robolectric.setupActivity(BopaMainActivity.class);
    // The first click stores true and pauses; the second stores false and plays again.
    home.soundButton.performClick();
    assertTrue(prefs().getBoolean("boolMusicPlaying", false));
    assertEquals(R.drawable._nosound, background(home.soundButton));
    assertFalse(player.isPlaying());

    home.soundButton.performClick();
    assertFalse(prefs().getBoolean("boolMusicPlaying", true));
    assertEquals(R.drawable._sound, background(home.soundButton));
    assertTrue(player.isPlaying());
  }

  @Test
  public void musicPausesOnlyWhenTheAppIsLeft() {
    // The calls follow Android's order: each new screen resumes before the one it covers stops, so
    // BaseActivity.activeActivities never drops to zero and the music keeps playing.
    ActivityController<BopaMainActivity> home = Robolectric.buildActivity(BopaMainActivity.class).setup();
    home.pause();
    ActivityController<IndexListActivity> index = Robolectric.buildActivity(IndexListActivity.class).setup();
    home.stop();
    index.pause();
    ActivityController<TextSliderActivity> text = Robolectric.buildActivity(TextSliderActivity.class).setup();
    index.stop();
    assertTrue(player.isPlaying());

    // Going back runs the same overlap in reverse, from the text screen to the index and then
    // home.
    text.pause();
    index.restart().resume();
    text.stop().destroy();
    index.pause();
    home.restart().resume();
    index.stop().destroy();
    assertTrue(player.isPlaying());

    // Stopping home with no other screen resumed brings the count to zero, which pauses the music.
    home.pause().stop();
    assertFalse(player.isPlaying());
    home.restart().resume();
    assertTrue(player.isPlaying());
    home.pause().stop().destroy();
    // Destroying the last screen leaves the player in END, which is the released state.
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
  }

  @Test
  public void slidesButtonResetsAdCountersAndOpensSlider() {
    BopaMainActivity home = Robolectric.setupActivity(BopaMainActivity.class);
    GlobalState.adCounter = 5;
    // A nonzero show count shows that the slides button clears both counters, not only the page
    // counter.
    GlobalState.adShowCount = 1;
    home.findViewById(R.id.imageButton).performClick();
    assertEquals(0, GlobalState.adCounter);
    assertEquals(0, GlobalState.adShowCount);
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(ImageSliderActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void moreGamesOpensStoreListing() {
    BopaMainActivity home = Robolectric.setupActivity(BopaMainActivity.class);
    home.findViewById(R.id.moregames).performClick();
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // Only the scheme is checked, not the search query.
    assertEquals("market", started.getData().getScheme());
  }
}
