// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/** Loads a native ad: a blank one when online, else a LoadAdError to the event listener. */
public class e_2 {
    public final d_2 builder;

    public e_2(d_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        post(builder.context, () -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd());
            }
        }, error -> {
            if (builder.adListener != null) {
                builder.adListener.b(error);
            }
        });
    }

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Answers on the main looper: loaded when online, else failed with a LoadAdError. */
    public static void post(Context context, Runnable loaded, Consumer<l_2> failed) {
        boolean online = online(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loaded.run();
            } else {
                failed.accept(new l_2("No network connection"));
            }
        });
    }
}
