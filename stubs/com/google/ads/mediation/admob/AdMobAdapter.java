// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.ads.mediation.admob;

/** The network whose extras an ad request carries. */
public final class AdMobAdapter {
}
