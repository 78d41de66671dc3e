// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): the app only declares a field of it.
package com.google.android.gms.ads;

/**
 * Empty here; the library class takes a Context and loads ads.
 */
public class InterstitialAd {
}
