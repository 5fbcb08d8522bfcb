// Stand-in for androidx.core's ViewCompat (androidx is not served by the registries here): the one
// member the app calls, handed on to the platform.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
