/*
 * Tests the interstitial cadence driven by GlobalApplication.onPageAdvanced: one show every
 * twelfth page, at least 25 seconds between shows, and a retry on each later page while nothing
 * shows. InMobiManager.showAd records each show in GlobalState.adShowCount and lastAdTime, and
 * AdMobManager.showAd always answers false. AppHost clears these statics before each test.
 */
package com.valvito.global;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdCadenceTest extends AppHost {
  private GlobalApplication app;

  @Before
  public void setUp() {
    app = (GlobalApplication) RuntimeEnvironment.getApplication();
    // This loads the first InMobi ad, so the twelfth page has one ready.
    app.initInterstitialAds(app);
  }

  private void advance(int pages) {
    for (int i = 0; i < pages; i++) {
      app.onPageAdvanced();
    }
  }

  @Test
  public void everyTwelfthPageShowsTheInterstitial() {
    advance(11);
    assertEquals(0, GlobalState.adShowCount);
    advance(1);
    assertEquals(1, GlobalState.adShowCount);
    assertEquals(0, GlobalState.adCounter);
  }

  @Test
  public void interstitialLoadsOnlyTwentyFiveSecondsAfterTheLast() {
    // The first twelve pages show an ad and set lastAdTime to now, so the next twelfth page falls
    // inside the 25-second gap.
    advance(12);
    advance(12);
    assertEquals(1, GlobalState.adShowCount);
    // Neither ad could show, so the next page retries.
    assertEquals(11, GlobalState.adCounter);
    // Moving the last show back 26000 ms clears the 25-second gap, and the counter at 11 reaches
    // 12 on the next page.
    GlobalState.lastAdTime = System.currentTimeMillis() - 26000;
    advance(1);
    assertEquals(2, GlobalState.adShowCount);
  }

  @Test
  public void afterTwoInterstitialsTheOtherManagerRetriesEachPage() {
    // Two recorded shows send the cadence to AdMobManager, which never shows, so the counter stays
    // at 11 and every page retries.
    GlobalState.adShowCount = 2;
    advance(12);
    assertEquals(11, GlobalState.adCounter);
    advance(1);
    assertEquals(11, GlobalState.adCounter);
    assertEquals(2, GlobalState.adShowCount);
  }
}
