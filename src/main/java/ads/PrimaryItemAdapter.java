/*
 * RecyclerView adapter with one row per PrimaryItem, using the PrimaryItemBinding layout.
 * onCreateViewHolder inflates the binding without attaching it to parent and wraps its root view
 * in an ItemViewHolder. onBindViewHolder hands the item at each position to that holder under
 * variable id 1.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.PrimaryItemBinding;
import model.PrimaryItem;

import java.util.List;

public class PrimaryItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it appear only after the caller
     * invokes one of the adapter's notify methods.
     */
    private List<PrimaryItem> items;

    public PrimaryItemAdapter(List<PrimaryItem> data) {
        items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // data-binding variable id of the item
        holder.bind(1, items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = PrimaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding.getRoot());
    }
}
