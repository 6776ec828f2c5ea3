/*
 * Per-row holder that TitleIconAdapter stores as the tag of a recycled row.
 */
package com.valvito.textslider;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
  TextView title;
  ImageView icon;
}
