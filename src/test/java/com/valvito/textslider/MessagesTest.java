/*
 * Tests the messages part of the app: the index list with one row and picture per title, a tap
 * that opens the matching message, the text pager with its titles, font and arrows, the share
 * chooser, and the sizing rules of ImageTagGetter for pictures inside a message.
 * GlobalState.currentSlide carries the chosen message from the index to the text pager.
 */
package com.valvito.textslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.AppHost;
import com.valvito.global.GlobalState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends AppHost {
  /**
   * These titles must match the app's message titles in order, since rows and pages are checked by
   * index.
   */
  private static final String[] TITLES =
      {"Festival of Lights", "Sweet Wishes", "Happy New Year", "Rangoli Colours"};

  @Test
  public void indexShowsOneRowPerTitleWithItsPicture() {
    IndexListActivity index = Robolectric.setupActivity(IndexListActivity.class);
    ListAdapter rows = index.listView.getAdapter();
    assertEquals(TITLES.length, rows.getCount());
    // With no view to reuse, the adapter builds a fresh row for position 2.
    View row = rows.getView(2, null, index.listView);
    assertEquals(TITLES[2], ((TextView) row.findViewById(R.id.item)).getText().toString());
    ImageView icon = (ImageView) row.findViewById(R.id.icon);
    // Pictures are numbered from 1, so row 2 shows image3.
    assertEquals(R.drawable.image3, shadowOf(icon.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void tappedRowOpensItsMessage() {
    IndexListActivity index = Robolectric.setupActivity(IndexListActivity.class);
    // A null view is enough because the click passes only the position and id on to the listener.
    index.listView.performItemClick(null, 2, 2);
    assertEquals(2, GlobalState.currentSlide);
    Intent started = shadowOf(index).getNextStartedActivity();
    assertEquals(TextSliderActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(TITLES[2], ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void messagesPageWithTitlesAndArrows() {
    // The slide is set before launch, so the pager opens on message 1 and the previous arrow
    // shows.
    GlobalState.currentSlide = 1;
    TextSliderActivity text = Robolectric.setupActivity(TextSliderActivity.class);
    assertEquals(1, text.viewPager.getCurrentItem());
    assertEquals(TITLES.length, text.viewPager.getAdapter().getCount());
    View page = null;
    // Pager children are not kept in page order, so the shown page is the child whose left edge
    // equals the scroll offset.
    for (int i = 0; i < text.viewPager.getChildCount(); i++) {
      if (text.viewPager.getChildAt(i).getLeft() == text.viewPager.getScrollX()) {
        page = text.viewPager.getChildAt(i);
      }
    }
    assertEquals(TITLES[1], ((TextView) page.findViewById(R.id.title)).getText().toString());
    TextView message = (TextView) page.findViewById(R.id.textMessage);
    assertEquals(text.textFont, message.getTypeface());
    // The message's img tags are turned into pictures, so none of that markup is left in the text.
    assertFalse(message.getText().toString().contains("<img"));
    assertEquals(View.VISIBLE, text.previousButton.getVisibility());

    text.viewPager.setCurrentItem(3);
    assertEquals(View.INVISIBLE, text.nextButton.getVisibility());
    text.viewPager.setCurrentItem(0);
    assertEquals(View.INVISIBLE, text.previousButton.getVisibility());
    assertEquals(View.VISIBLE, text.nextButton.getVisibility());
    // Two page changes, to 3 and to 0, leave the counter at 2.
    assertEquals(2, GlobalState.adCounter);
  }

  @Test
  public void shareButtonSendsTitleAndPlainText() {
    TextSliderActivity text = Robolectric.setupActivity(TextSliderActivity.class);
    text.findViewById(R.id.action_shareimage).performClick();
    Intent chooser = shadowOf(text).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Share Link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    // The page on screen, not the neighbour the pager built after it.
    int shown = text.viewPager.getCurrentItem();
    assertEquals(TITLES[shown] + "\n", share.getStringExtra(Intent.EXTRA_SUBJECT));
    // Html.fromHtml removes the markup, so the shared text is plain.
    assertEquals(Html.fromHtml(text.texts[shown]).toString(), share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void imageSizesAreTenthsOfTheScreenBelowElevenElsePixels() {
    TextSliderActivity text = Robolectric.setupActivity(TextSliderActivity.class);
    ImageTagGetter getter = new ImageTagGetter((TextPagerAdapter) text.viewPager.getAdapter());
    // In a source such as "1,5,4", width and height below 11 are tenths of the screen, so 5 gives
    // half the width and 4 gives four tenths of the height.
    assertEquals(new Rect(0, 0, text.screenWidth * 5 / 10, text.screenHeight * 4 / 10),
        getter.getDrawable("1,5,4").getBounds());
    // Values of 11 or more are taken as pixels, so 11 and 90 stay as they are.
    assertEquals(new Rect(0, 0, 11, 90), getter.getDrawable("2,11,90").getBounds());
    // An unreadable size falls back to 80 x 80.
    assertEquals(new Rect(0, 0, 80, 80), getter.getDrawable("3,wide,high").getBounds());
    // The last picture, image52, is shown too.
    assertEquals(R.drawable.image52, shadowOf(getter.getDrawable("52,2,2")).getCreatedFromResId());
  }
}
