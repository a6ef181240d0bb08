// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package banner;

import requests.AdRequestBuilder;

public class BannerRequest extends x2.f_2 {
    public BannerRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
