/*
 * Connects a PrimaryItem to a row inflated from primary_item. inflate wraps the new view,
 * setVariable keeps the item, and executePendingBindings copies its title into the root view,
 * which must be a TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topilya.rainbowwallpapers.hd.R;

import model.PrimaryItem;

/** The binding of primary_item: variable 1 is the PrimaryItem whose title the row shows. */
public class PrimaryItemBinding extends ViewDataBinding {

    private PrimaryItem item;

    private PrimaryItemBinding(View root) {
        super(root);
    }

    public static PrimaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PrimaryItemBinding(inflater.inflate(R.layout.primary_item, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id leaves the stored item as it was and reports false.
        if (variableId != 1) {
            return false;
        }
        item = (PrimaryItem) value;
        return true;
    }

    /**
     * Until an item is set, this clears the text to null.
     */
    @Override
    public void executePendingBindings() {
        ((TextView) getRoot()).setText(item == null ? null : item.getTitle());
    }
}
