/*
 * Lists message titles read from the raw titles resource, one per line. Each row is paired with
 * the drawable named image1, image2 and so on. Tapping a row hands off to IndexItemClickListener.
 */
package com.valvito.textslider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.valvito.diwaliwhattsapphindi.R;
import com.valvito.global.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class IndexListActivity extends BaseActivity {
  InputStream titlesStream;
  String line;
  ListView listView;
  String[] titles;
  String selectedPosition;
  int[] icons;
  Intent intent;
  

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_index_list);
    
    titlesStream = this.getResources().openRawResource(R.raw.titles);
    BufferedReader titlesReader = new BufferedReader(new InputStreamReader(titlesStream));
    
    List<String> titlesList = new ArrayList<String>();
    try {
      // Each line becomes one title. On a read error, the lines read so far are kept.
      while ((line = titlesReader.readLine()) != null)   
      {
        titlesList.add(line);
      }
      titlesReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    titles = titlesList.toArray(new String[titlesList.size()]);
    
    // init icons
    icons = new int[titles.length];
    // icons has the same length as titles, so TitleIconAdapter can index both by one position. Row
    // 0 gets image1, and a missing name yields 0.
    for(int i=0; i<titles.length; i++){
      icons[i] = getResources().getIdentifier("image" + (i+1), "drawable", getPackageName());
    }
    
    TitleIconAdapter titleIconAdapter = new TitleIconAdapter(this, titles, icons);    
    listView = (ListView) findViewById(R.id.list);
    listView.setAdapter(titleIconAdapter);
    listView.setOnItemClickListener(new IndexItemClickListener(this));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Balances the increment in BaseActivity.onResume.
    activeActivities -= 1;
  }
}
