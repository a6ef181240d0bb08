/*
 * Interstitial ad unit ids. INTERSTITIAL_ALT aliases AdUnitIds.INTERSTITIAL_AD_UNIT_ID, which
 * LaunchFragment loads.
 */
package config;

import ads.AdUnitIds;

public final class AdUnits {
    public static final String INTERSTITIAL_MAIN = "ca-app-pub-3940256099942544/1033173712";
    public static final String INTERSTITIAL_ALT = AdUnitIds.INTERSTITIAL_AD_UNIT_ID;
}
