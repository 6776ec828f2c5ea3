// Stand-in: ViewPager.OnPageChangeListener under the shrunk name the app's listeners implement;
// support-v4 r7's ViewPager calls the real methods, which hand on to a(int), a(int, float, int), b(int).
package android.support.v4.view;

public interface cz extends ViewPager.OnPageChangeListener {
  void a(int position);

  void a(int position, float positionOffset, int positionOffsetPixels);

  void b(int state);

  @Override
  default void onPageSelected(int position) {
    a(position);
  }

  @Override
  default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    a(position, positionOffset, positionOffsetPixels);
  }

  @Override
  default void onPageScrollStateChanged(int state) {
    b(state);
  }
}
