/*
 * Connects a SecondaryItem to a row inflated from secondary_item. setVariable keeps the item only
 * for id 2, and executePendingBindings writes its title, or null before any item, into the root
 * TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topilya.rainbowwallpapers.hd.R;

import model.SecondaryItem;

/** The binding of secondary_item: variable 2 is the SecondaryItem whose title the row shows. */
public class SecondaryItemBinding extends ViewDataBinding {

    private SecondaryItem item;

    /**
     * Package-private, unlike the primary binding's constructor, so TertiaryItemBinding can call
     * it with its own root view.
     */
    SecondaryItemBinding(View root) {
        super(root);
    }

    public static SecondaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SecondaryItemBinding(inflater.inflate(R.layout.secondary_item, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 2) {
            return false;
        }
        item = (SecondaryItem) value;
        return true;
    }

    @Override
    public void executePendingBindings() {
        ((TextView) getRoot()).setText(item == null ? null : item.getTitle());
    }
}
