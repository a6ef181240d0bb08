package views;

import android.view.View;

public final class ViewUtils {
    /**
     * Returns the view with this id inside root, or null when there is none.
     */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
