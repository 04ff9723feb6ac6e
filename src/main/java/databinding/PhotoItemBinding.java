package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/item_photo_in_list, written by hand as the data-binding compiler would generate it. */
public class PhotoItemBinding extends ViewDataBinding {
    public final ImageView imvThumbnail;
    public final ImageView imvDownload;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        imvThumbnail = root.findViewById(R.id.imvThumbnail);
        imvDownload = root.findViewById(R.id.imvDownload);
        setRootTag(root);
    }

    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_photo_in_list, parent, attachToParent);
    }

    public static PhotoItemBinding bind(View view) {
        return (PhotoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo_in_list);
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
