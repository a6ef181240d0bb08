package f4;

import android.view.View;

import views.ViewUtils;

public final class g_2 {
    public static View n(View root, int id) {
        return ViewUtils.findChildViewById(root, id);
    }
}
