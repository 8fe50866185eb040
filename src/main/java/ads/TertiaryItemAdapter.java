/*
 * RecyclerView adapter using the TertiaryItemBinding layout while holding SecondaryItem objects.
 * Each item is bound under the same variable id 2 as SecondaryItemAdapter. onCreateViewHolder
 * inflates the binding unattached and wraps its root in an ItemViewHolder, and there is one row
 * per list element.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TertiaryItemBinding;
import model.SecondaryItem;

import java.util.List;

public class TertiaryItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Stores the caller's list by reference; edits to it show up only after a notify call on this
     * adapter.
     */
    private List<SecondaryItem> tertiaryItems;

    public TertiaryItemAdapter(List<SecondaryItem> data) {
        tertiaryItems = data;

    }

    @Override
    public int getItemCount() {
        return tertiaryItems.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // data-binding variable id of the item
        holder.bind(2, tertiaryItems.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = TertiaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemViewHolder(binding.getRoot());
    }


}
