/*
 * Builds the text slider's pages, one for each line of the activity's texts. Each page is inflated
 * from the page layout with a styled title and an HTML message. ImageTagGetter resolves the
 * message's image tags against the 52 drawable ids loaded here. Each page view serves as its own
 * key for the pager.
 */
package com.valvito.textslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvito.diwaliwhattsapphindi.R;

class TextPagerAdapter extends PagerAdapter {
  /**
   * Package-visible so that ImageTagGetter can index it; entry i is the drawable named image(i+1).
   */
  int[] imageIds = new int[52];
  final TextSliderActivity activity;
  
  public TextPagerAdapter(TextSliderActivity act) {
    super();
    this.activity = act;
    loadImageIds();
  }
  
  private void loadImageIds() {
    for (int i = 0; i < imageIds.length; i++) {
      imageIds[i] = getResourceId(activity, "image" + (i+1));
    }
  }

  public int getResourceId(Context act, String variableName) {
    return act.getResources().getIdentifier(variableName, "drawable", act.getPackageName());
  }
  
  @Override
  public int getCount() {
    return activity.texts.length;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Views and share strings land in activity fields, so they hold the last page built, not
    // necessarily the one on screen; sharing takes its strings from the current page.
    View v = activity.inflater.inflate(R.layout.page, null);
    // Title
    activity.titleView = (TextView) v.findViewById(R.id.title);
    activity.titleView.setTypeface(activity.titleFont);
    // Keeps titleFont and adds bold on top of it.
    activity.titleView.setTypeface(activity.titleView.getTypeface(), Typeface.BOLD);
    activity.titleView.setTextSize(22);
    activity.titleView.setTextColor(Color.parseColor("#FCFFF0"));
    // titles is indexed by the text position, so it needs at least as many lines as texts.
    activity.titleView.setText(activity.titles[position]);
    activity.shareSubject = activity.titles[position];
    
    // Text
    activity.textView= (TextView) v.findViewById(R.id.textMessage);
    activity.textView.setTypeface(activity.textFont);
    activity.textView.setTypeface(activity.textView.getTypeface(), Typeface.NORMAL);
    activity.textView.setTextSize(22);
    activity.textView.setTextColor(Color.parseColor("#82CFFD"));
    // Message lines are HTML. Image tags go through a fresh ImageTagGetter, which also rewrites
    // the activity's image size fields.
    activity.textView.setText(Html.fromHtml(activity.texts[position], new ImageTagGetter(this), null));
    activity.shareText = activity.textView.getText().toString();
    activity.spannable = new SpannableStringBuilder(activity.texts[position]);
    
    container.addView(v, 0);
    return v;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
