/*
 * Compile-time constant holding the banner ad unit id string.
 */
package config;

public final class AdIds {
    public static final String bannerUnitId = "ca-app-pub-3940256099942544/9214589741";
}
