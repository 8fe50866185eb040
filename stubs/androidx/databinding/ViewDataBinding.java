/*
 * Stand-in for the data-binding runtime, which no registry here serves: only the members that the
 * app calls.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
        // Uses the plain view tag; the library stores bindings under a keyed tag.
        root.setTag(this);
    }

    public View getRoot() {
        return root;
    }

    /** Sets a variable that the layout declares; any other id changes nothing and gives false. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Runs the pending bindings: writes the variables into the row's views. */
    public abstract void executePendingBindings();
}
