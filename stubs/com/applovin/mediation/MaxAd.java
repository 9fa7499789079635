package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX ad; loads never give one, only a test makes one.
 */
public class MaxAd {
}
