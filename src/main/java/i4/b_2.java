package i4;

import ads.AdUnitIds;
import config.AdIds;
import config.AdUnits;

/**
 * Ad units: k interstitial, l banner, m native.
 */
public final class b_2 {
    public static final String k = AdUnits.INTERSTITIAL_MAIN;
    public static final String l = AdIds.bannerUnitId;
    public static final String m = AdUnitIds.NATIVE_AD_UNIT_ID;
}
