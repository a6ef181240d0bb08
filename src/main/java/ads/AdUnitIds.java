/*
 * Ad unit id constants. AppOpenAdManager and ResultCallback load app-open ads with the third one,
 * and AdUnits re-exports the interstitial one.
 */
package ads;

/**
 * Google's published test ad units.
 */
public final class AdUnitIds {
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/8691691433";
    public static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
}
