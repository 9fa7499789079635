/*
 * Pages a ViewPager through PagerObject entries. Each page is an inflated layout whose GridView
 * shows that entry's app objects through an AppGridAdapter. Pages are created on demand and
 * removed when the pager discards them, and the inflated layout itself serves as the page key.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.model.PagerObject;

import java.util.ArrayList;
import java.util.List;

public final class AppPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<PagerObject> pages;

    public AppPagerAdapter(final Context context, ArrayList<PagerObject> list, int designOverload) {
        this.context = context;
        // The caller's list is kept by reference, so getCount follows later changes to it.
        this.pages = list;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the adapter can add it itself below and return it as the
        // key that isViewFromObject compares by identity.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_viewpager_row_activity, container, false);
        GridView grid = layout.findViewById(R.id.appGridView);
        grid.setAdapter(new AppGridAdapter(context, pages.get(position).getAppObject()));
        container.addView(layout);

        return layout;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
