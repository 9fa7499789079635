package com.bravitix.applesoftwareforandroid.ui.activities;

/** No-op AdCompleteListener that does nothing. */
public final class NoOpAdCompleteListener implements MyApplication.OnShowAdCompleteListener {
  /**
   * Used where a completion callback is required but nothing should happen after the ad.
   */
  @Override
  public final void onShowAdComplete() {
    // Do nothing.
  }
}
