// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

public class AdRequest extends x2.f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends w6.c_2 {
        public Builder() {
            super(0);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
