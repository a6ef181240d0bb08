// Stand-in for the remote database that holds the splash's "ads" data, which is not here: an in-memory store.
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;

import remote.AdConfig;
import remote.AdSdkFactory;

/** Reads one path: online it answers on the main looper with the value there; offline it does not answer. */
public final class AdDataLoader {
    public final AdSdkFactory sdk;
    public final AdConfig config;

    public AdDataLoader(AdSdkFactory sdk, AdConfig config) {
        this.sdk = sdk;
        this.config = config;
    }

    public void load(Listener listener) {
        Context context = AdManager.getInstance().context;
        if (context != null && AdLoader.online(context)) {
            Object value = sdk.values.get(config.path);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(value));
        }
    }

    public interface Listener {
        void onResult(Object value);

        void onError(Exception error);
    }
}
