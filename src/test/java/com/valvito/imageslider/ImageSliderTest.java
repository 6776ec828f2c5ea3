/*
 * Checks the picture slider: it holds 52 pages starting at image1, shows or hides the arrows at
 * the ends of the range, counts pager moves as ad pages, and its messages button clears the
 * counter, starts the index and finishes the slider.
 */
package com.valvito.imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.AppHost;
import com.valvito.global.GlobalState;
import com.valvito.textslider.IndexListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ImageSliderTest extends AppHost {
  @Test
  public void slidesShowFiftyTwoPicturesWithArrows() {
    // setupActivity runs create, start and resume, so the pager has already laid out its first
    // pages.
    ImageSliderActivity slider = Robolectric.setupActivity(ImageSliderActivity.class);
    assertEquals(52, slider.viewPager.getAdapter().getCount());
    // Page 0 and its neighbour are built, each added at the front.
    ImageView first = (ImageView) slider.viewPager.getChildAt(1);
    assertEquals(R.drawable.image1, shadowOf(first.getDrawable()).getCreatedFromResId());
    assertEquals(View.INVISIBLE, slider.previousButton.getVisibility());
    assertEquals(View.VISIBLE, slider.nextButton.getVisibility());

    // A jump straight to page 25 is a single page change, so the counter rises by one, not by 25.
    slider.viewPager.setCurrentItem(25);
    assertEquals(View.VISIBLE, slider.previousButton.getVisibility());
    assertEquals(View.VISIBLE, slider.nextButton.getVisibility());
    assertEquals(1, GlobalState.adCounter);

    slider.viewPager.setCurrentItem(51);
    assertEquals(View.INVISIBLE, slider.nextButton.getVisibility());
    slider.viewPager.setCurrentItem(0);
    assertEquals(View.INVISIBLE, slider.previousButton.getVisibility());
    // Three page changes, 25, 51 and 0, leave the counter at 3.
    assertEquals(3, GlobalState.adCounter);
  }

  @Test
  public void messagesButtonOpensIndexAndClosesSlider() {
    ImageSliderActivity slider = Robolectric.setupActivity(ImageSliderActivity.class);
    // The counter is set to 5 first, so the zero below shows that the click cleared it.
    GlobalState.adCounter = 5;
    slider.findViewById(R.id.messages).performClick();
    assertEquals(0, GlobalState.adCounter);
    Intent started = shadowOf(slider).getNextStartedActivity();
    assertEquals(IndexListActivity.class.getName(), started.getComponent().getClassName());
    // The slider finishes itself, so back from the index skips it.
    assertTrue(slider.isFinishing());
  }
}
