package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK configuration; callers read nothing from it.
 */
public class AppLovinSdkConfiguration {
}
