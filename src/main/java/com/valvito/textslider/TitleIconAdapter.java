/*
 * Binds each index row to its title and icon, taken from two parallel arrays of equal length. Row
 * views are recycled. A ViewHolder is attached as the tag when a row is first inflated and fetched
 * back when the row is reused.
 */
package com.valvito.textslider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvito.diwaliwhattsapphindi.R;

public class TitleIconAdapter extends ArrayAdapter {
  private final Activity activity;
  private final String[] titles;
  private final int[] icons;

  public TitleIconAdapter(Activity activity, String[] titles, int[] icons) {
    super(activity, R.layout.my_list, titles);
    this.activity = activity;
    this.titles = titles;
    this.icons = icons;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent){
    ViewHolder holder = null;
    if (view == null) {
        holder = new ViewHolder();
        LayoutInflater inflater = activity.getLayoutInflater();
        view = inflater.inflate(R.layout.my_list, parent, false);
        view.setTag(holder);
    } else {
        holder = (ViewHolder)view.getTag();
    }

    // The holder's views are looked up again on every call, so a recycled row is rebound with this
    // position's title and icon.
    holder.title = (TextView) view.findViewById(R.id.item);
    holder.title.setText(titles[position]);
    holder.icon = (ImageView) view.findViewById(R.id.icon);
    holder.icon.setImageResource(icons[position]);
    return view;
  }
}
