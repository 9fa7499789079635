package com.bravitix.applesoftwareforandroid.viewpagertransformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that hands each page and its offset from the current page to onTransform.
 */
public abstract class Apple_BaseTransformer implements ViewPager.PageTransformer {

    public abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page, -1 one page to the left and 1 one to the right,
        // passed on unchanged.
        onTransform(page, position);
    }
}
