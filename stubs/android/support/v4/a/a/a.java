// Stand-in: the support library's ResourcesCompat under its shrunk name, which support-v4 r7 lacks.
package android.support.v4.a.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class a {
  /** ResourcesCompat.getDrawable: hands on to Resources.getDrawable. */
  public static Drawable a(Resources res, int id, Resources.Theme theme) {
    return res.getDrawable(id, theme);
  }
}
