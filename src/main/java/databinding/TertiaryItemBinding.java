/*
 * Reuses SecondaryItemBinding's variable handling and title writing for rows inflated from
 * tertiary_item, so only the layout differs and its root must also be a TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.topilya.rainbowwallpapers.hd.R;

/** The binding of tertiary_item: the same SecondaryItem variable 2 as secondary_item. */
public class TertiaryItemBinding extends SecondaryItemBinding {

    private TertiaryItemBinding(View root) {
        super(root);
    }

    public static TertiaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TertiaryItemBinding(inflater.inflate(R.layout.tertiary_item, parent, attachToParent));
    }
}
