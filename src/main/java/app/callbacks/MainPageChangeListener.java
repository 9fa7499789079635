/*
 * When a page is selected, sets the static MainActivity.mViewPager to that position; scroll and
 * scroll-state events are ignored.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.bravitix.applesoftwareforandroid.ui.activities.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Requires MainActivity.mViewPager to be assigned before any page is selected.
        MainActivity.mViewPager.setCurrentItem(position);
    }
}
