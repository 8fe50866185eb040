/* Stand-in for the data-binding runtime's lookup of a binding by its root view. */
package androidx.databinding;

import android.view.View;

public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** The binding that owns this root view, or null. */
    public static ViewDataBinding bind(View root) {
        Object tag = root.getTag();
        // Unbound views give null here; the library throws IllegalArgumentException.
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }
}
