/*
 * Opens the text slider at the tapped title. The position goes into GlobalState.currentSlide,
 * which TextSliderActivity reads as its starting page, and the title is shown as a toast. If any
 * step throws, the toast shows the position number instead.
 */
package com.valvito.textslider;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valvito.global.GlobalState;

class IndexItemClickListener implements AdapterView.OnItemClickListener{
  final IndexListActivity activity;

  IndexItemClickListener(IndexListActivity act) {
    super();
    this.activity = act;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    try{
    String selectedTitle = activity.titles[position];
    activity.selectedPosition = Integer.toString(position);
    GlobalState.currentSlide = position;
    activity.intent = new Intent(activity, TextSliderActivity.class);
    activity.startActivity(activity.intent);
    Toast.makeText(activity.getApplicationContext(), selectedTitle, Toast.LENGTH_SHORT).show();
    }catch(Exception e){
      Toast.makeText(activity.getApplicationContext(), Integer.toString(position), Toast.LENGTH_SHORT).show();
    }
  }
}
