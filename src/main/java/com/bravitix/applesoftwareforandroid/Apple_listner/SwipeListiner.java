/*
 * Callback pair reporting an upward or a downward swipe gesture.
 */
package com.bravitix.applesoftwareforandroid.Apple_listner;

public interface SwipeListiner {

 public void onSwipeUp();
 public void onSwipDown();
}
