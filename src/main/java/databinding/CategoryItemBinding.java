package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/items_category_main, written by hand as the data-binding compiler would generate it. */
public class CategoryItemBinding extends ViewDataBinding {
    public final TextView tvSeeMore;
    public final TextView tvCategoryName;
    public final RecyclerView rvPhotos;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvSeeMore = root.findViewById(R.id.tvSeeMore);
        tvCategoryName = root.findViewById(R.id.tvCategoryName);
        rvPhotos = root.findViewById(R.id.rvPhotos);
        setRootTag(root);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.items_category_main, parent, attachToParent);
    }

    public static CategoryItemBinding bind(View view) {
        return (CategoryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.items_category_main);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
