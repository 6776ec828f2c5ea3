/*
 * Supplies a pager with 52 image pages stretched to fill the view. The drawables named image1 to
 * image52 are looked up by name once, at construction. Each page is a fresh ImageView that serves
 * as its own key.
 */
package com.valvito.imageslider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImagePagerAdapter extends PagerAdapter {
  private int[] imageIds = new int[52];
  final ImageSliderActivity activity;

  public ImagePagerAdapter(ImageSliderActivity act) {
    super();
    this.activity = act;
    loadImageIds();
	}

  private void loadImageIds() {
    for (int i = 0; i < imageIds.length; i++) {
      // Index i holds the drawable named image(i+1), so page 0 shows image1. getIdentifier returns
      // 0 for a name it cannot find.
      imageIds[i] = getResourceId(activity, "image" + (i+1));
    }
  }

  public int getResourceId(Context act, String variableName) {
    return act.getResources().getIdentifier(variableName, "drawable",
        act.getPackageName());
  }

  @Override
  public int getCount() {
    return imageIds.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = new ImageView(activity);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    imageView.setImageResource(imageIds[position]);
    // The returned view is the page's key object, which is why isViewFromObject compares by
    // identity.
    container.addView(imageView, 0);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((ImageView) object);
  }
}
