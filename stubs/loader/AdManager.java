// Stand-in for the remote database that holds the splash's "ads" data, which is not here: an in-memory store.
package loader;

import android.content.Context;

import remote.AdSdkFactory;

/** The store's one app: its context (set by the app as it starts), settings and, once created, the store. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public AdSdkFactory sdk;
    public final Object settings = new Object();
    public Context context;

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
