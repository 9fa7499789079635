/*
 * Scales and shifts each page by its swipe position.
 */
package com.bravitix.applesoftwareforandroid.viewpagertransformers;

import android.view.View;

public class Apple_BackgroundToForegroundTransformerApple extends Apple_BaseTransformer {

    @Override
    public void onTransform(View view, float position) {
        final float height = view.getHeight();
        final float width = view.getWidth();
        // Example: at position 0.5 the scale is max(0.5, 0.5) = 0.5 and the translation is minus
        // width times 0.125; at -0.5 the scale is 1 and the translation is minus half the width.
        final float scale = Math.max(position < 0 ? 1f : Math.abs(1f - position), 0.5f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 0.5f);
        view.setTranslationX(position < 0 ? width * position : -width * position * 0.25f);
    }
}
