/*
 * A RecyclerView view holder used by all three item adapters. It binds its row view once at
 * construction, and each bind call then sets one data-binding variable and applies it at once.
 */
package ads;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    ItemViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * executePendingBindings applies the change now rather than on the next frame, so a reused row
     * is drawn with the new item.
     */
    void bind(int variableId, Object obj) {
        binding.setVariable(variableId, obj);
        binding.executePendingBindings();
    }
}
