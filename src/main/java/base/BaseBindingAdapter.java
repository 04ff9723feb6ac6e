/*
 * RecyclerView adapter whose rows come straight from items by position. onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder hands it to the subclass twice: first for
 * content, then for listeners.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** List adapter over items: each row is the data-binding layout getLayoutResId(), filled by bindItem and bindListeners. */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter<T>.BindingViewHolder> {

    /**
     * Public and mutable; after a change the caller must call a notify method, since getItemCount
     * reads the size live and RecyclerView does not watch the list.
     */
    public final ArrayList<T> items = new ArrayList<>();

    /** The same list as items. */
    public ArrayList<T> getListData() {
        return items;
    }

    public abstract int getLayoutResId();

    public abstract void bindItem(ViewDataBinding binding, T item, int position);

    public abstract void bindListeners(ViewDataBinding binding, T item, int position);

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = items.get(position);
        bindItem(holder.binding, item, position);
        bindListeners(holder.binding, item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
