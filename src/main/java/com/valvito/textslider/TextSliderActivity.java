/*
 * Landscape slider over messages stored as two raw resources, titles and text, matched line by
 * line. onCreate reads both files, measures the screen for image sizing, installs TextPagerAdapter
 * and opens at GlobalState.currentSlide. The page-change listener is attached only after that, so
 * the starting page does not count toward ads. The share button turns the current page's title and
 * HTML text into a plain-text share.
 */
package com.valvito.textslider;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.BaseActivity;
import com.valvito.global.GlobalState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TextSliderActivity extends BaseActivity {
  String shareText;
  String shareSubject;
  ViewPager viewPager;
  LayoutInflater inflater;
  InputStream textStream; 
  InputStream titlesStream;
  String textLine;
  String titleLine;
  String[] texts;
  String[] titles;
  ImageView previousButton;
  ImageView nextButton;
  Typeface titleFont;
  Typeface textFont;
  TextView titleView;
  TextView textView;
  SpannableStringBuilder spannable;
  Display display;
  /**
   * Set once in onCreate. ImageTagGetter scales small image sizes against them.
   */
  int screenWidth;
  int screenHeight;
  private ImageButton shareButton;
  /**
   * Starting values only; ImageTagGetter resets them to 80 and then to each tag's size.
   */
  int imageWidth = 150;
  int imageHeight = 120;
  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    setContentView(R.layout.activity_text_slider);
    
    titlesStream = this.getResources().openRawResource(R.raw.titles);
    textStream = this.getResources().openRawResource(R.raw.text);
    
    BufferedReader bufferedTextReader = new BufferedReader(new InputStreamReader(textStream));
    BufferedReader bufferedTitlesReader = new BufferedReader(new InputStreamReader(titlesStream));
    
    // Set Screen size
    display = this.getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    screenWidth = size.x;
    screenHeight = size.y;
    
    previousButton = (ImageView)findViewById(R.id.previous);
    nextButton = (ImageView)findViewById(R.id.next);
    // Both typefaces load the same asset font. The adapter styles titles bold and text normal.
    textFont = Typeface.createFromAsset(getAssets(),"Malabar.ttf");
    titleFont = Typeface.createFromAsset(getAssets(),"Malabar.ttf");
    
    shareButton = (ImageButton) findViewById(R.id.action_shareimage);
    shareButton.setOnClickListener(new ShareClickListener(this));
    
    List<String> textList = new ArrayList<String>();
    List<String> titlesList = new ArrayList<String>();
    try {
      while ((titleLine = bufferedTitlesReader.readLine()) != null)   
      {
        titlesList.add(titleLine);
      }
      bufferedTitlesReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    try {
      // Each line is one page of HTML message text, so a message cannot span lines.
      while ((textLine = bufferedTextReader.readLine()) != null)   
      {
        textList.add(textLine);
      }
      bufferedTextReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The page count follows texts. titles must be at least as long, because the adapter and
    // shareCurrentPage index it by page.
    texts = textList.toArray(new String[textList.size()]);
    titles = titlesList.toArray(new String[titlesList.size()]);
    
    inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    viewPager.setAdapter(new TextPagerAdapter(this));
    // Set before the listener is attached, so this jump does not reach onPageAdvanced.
    viewPager.setCurrentItem(GlobalState.currentSlide);  
    
    // The listener is not attached yet, so the arrows for the starting page are set here.
    if(GlobalState.currentSlide==0){
      previousButton.setVisibility(View.INVISIBLE);
    }else if(GlobalState.currentSlide==texts.length-1){
      nextButton.setVisibility(View.INVISIBLE);
    }
    
    viewPager.setOnPageChangeListener(new TextPageChangeListener(this));
    // Interstitials are set up only while GlobalState.musicStarted is false. resetCounters clears
    // that flag.
    if (!GlobalState.musicStarted){
      app.initInterstitialAds(this);
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    // Balances the increment in BaseActivity.onResume.
    activeActivities -= 1;
  }
  

  /**
   * Builds a share chooser from the title and plain text of the page on screen; the adapter's
   * values follow the most recently built page, which may be a neighbour.
   */
  final void shareCurrentPage(){
    // Shares the current page's title and text
    shareSubject = titles[viewPager.getCurrentItem()];
    // fromHtml drops the markup, so the shared text is plain.
    shareText = Html.fromHtml(texts[viewPager.getCurrentItem()]).toString();
    Intent share = new Intent(android.content.Intent.ACTION_SEND);
    share.setType("text/plain");
    // The subject is added only when the title is non-empty, and it gets a trailing newline.
    if(shareSubject != null && !shareSubject.equals("") ){
      share.putExtra(Intent.EXTRA_SUBJECT,shareSubject+"\n");
    } 
    share.putExtra(Intent.EXTRA_TEXT,shareText);

    // The chooser lets the user pick the receiving app each time.
    startActivity(Intent.createChooser(share, "Share Link!"));
  }
}
