/*
 * RecyclerView adapter with one row per SecondaryItem, using the SecondaryItemBinding layout.
 * onCreateViewHolder inflates the binding without attaching it to parent and wraps its root in an
 * ItemViewHolder. onBindViewHolder sets the item at each position on the holder under variable id
 * 2.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.SecondaryItemBinding;
import model.SecondaryItem;

import java.util.List;

public class SecondaryItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Kept by reference, so changes the caller makes show only after a notify call on this
     * adapter.
     */
    private List<SecondaryItem> items;

    public SecondaryItemAdapter(List<SecondaryItem> data) {
        items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // data-binding variable id of the item
        holder.bind(2, items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = SecondaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding.getRoot());
    }
}
