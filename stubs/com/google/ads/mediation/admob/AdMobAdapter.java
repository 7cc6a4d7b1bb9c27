package com.google.ads.mediation.admob;

/**
 * Stand-in for the ads SDK's own ad network adapter (the SDK is not served here). It only names
 * the network that an ad request's extras bundle is meant for.
 */
public class AdMobAdapter {
}
