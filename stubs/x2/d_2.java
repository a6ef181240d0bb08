// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.il;

/** Builds a native ad loader: b sets the ad listener, c the event listener, a builds. */
public class d_2 {
    public final Context context;
    public final Options b = new Options();
    public NativeAd.OnNativeAdLoadedListener nativeListener;
    public c_2 adListener;

    public d_2(Context context, String adUnitId) {
        this.context = context;
    }

    public void b(NativeAd.OnNativeAdLoadedListener listener) {
        this.nativeListener = listener;
    }

    public void c(c_2 listener) {
        this.adListener = listener;
    }

    public e_2 a() {
        return new e_2(this);
    }

    /** Native ad options; a blank ad has nothing they change. */
    public static final class Options {
        public void V0(il options) throws RemoteException {
        }
    }
}
