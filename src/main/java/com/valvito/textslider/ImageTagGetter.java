/*
 * Resolves image tags in a message's HTML into sized drawables. A source of the form
 * number,width,height picks a 1-based entry from the adapter's 52 image ids. The size is written
 * into the activity's imageWidth and imageHeight fields and then applied as the drawable's bounds.
 */
package com.valvito.textslider;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;

class ImageTagGetter implements Html.ImageGetter{
  final TextPagerAdapter pagerAdapter;
  
  ImageTagGetter(TextPagerAdapter tpa) {
    super();
    this.pagerAdapter = tpa;
  }
  
  @Override
  public Drawable getDrawable(String source) {
    int drawableId = 0;
    // default imageSize
    pagerAdapter.activity.imageWidth = 80;
    pagerAdapter.activity.imageHeight = 80;
    
    try {
      String[] sourceParts = source.split(",");
 
      for(int imgno = 0; imgno<sourceParts.length ; imgno++){
          drawableId = Integer.parseInt(sourceParts[0]);
          pagerAdapter.activity.imageWidth = Integer.parseInt(sourceParts[1]);
          pagerAdapter.activity.imageHeight = Integer.parseInt(sourceParts[2]);
      }
    } catch(NumberFormatException nfe) {
      // A non-numeric part keeps whatever was parsed before it, or the defaults.
      nfe.printStackTrace(); 
    }
    Drawable d = null; 
    
    // Only numbers up to 52 pass; n = 0 makes the lookup throw, which is caught and leaves imageId
    // 0.
    if (drawableId <= pagerAdapter.imageIds.length){
      int imageId = 0;
      try{
        imageId = pagerAdapter.imageIds[drawableId-1];
      }
      catch(Exception e){
        e.printStackTrace();
      }
    
      // sizes below 11 are tenths of the screen size
      if(pagerAdapter.activity.imageWidth < 11 )
        pagerAdapter.activity.imageWidth = (pagerAdapter.activity.screenWidth * pagerAdapter.activity.imageWidth)/10;
      
      if(pagerAdapter.activity.imageHeight < 11)
        pagerAdapter.activity.imageHeight = (pagerAdapter.activity.screenHeight * pagerAdapter.activity.imageHeight)/10;
      
      // Example: the source 3,5,80 on a 1280 by 720 screen selects imageIds[2] and gives bounds of
      // 640 by 80.
      d = ResourcesCompat.getDrawable(pagerAdapter.activity.getResources(), imageId, null);
      d.setBounds(0, 0, pagerAdapter.activity.imageWidth, pagerAdapter.activity.imageHeight);
    }
    return d;
  }
}
