// Stand-in for the remote database that holds the splash's "ads" data, which is not here: an in-memory store.
package remote;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The in-memory store: a value at each path. */
public final class AdSdkFactory {
    public final Map<String, Object> values = new HashMap<>();

    public static AdSdkFactory create(Context context, Object settings) {
        return new AdSdkFactory();
    }
}
