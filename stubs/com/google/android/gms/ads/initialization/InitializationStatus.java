package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's initialization status; callers read nothing from it.
 */
public class InitializationStatus {
}
