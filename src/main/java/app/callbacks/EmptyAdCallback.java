/*
 * Ad listener that ignores load failures; every other event keeps the AdListener base behaviour.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdCallback extends AdListener {

    // The option value is not used.
    public EmptyAdCallback(int option) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
