package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/fragment_downloaded, written by hand as the data-binding compiler would generate it. */
public class FragmentDownloadedBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LottieAnimationView lotteViewLoading;
    public final TextView viewEmpty;
    public final TextView tvSelect;
    public final ImageView imvDelete;
    public final ImageView imvCancel;

    public FragmentDownloadedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        lotteViewLoading = root.findViewById(R.id.lotteViewLoading);
        viewEmpty = root.findViewById(R.id.viewEmpty);
        tvSelect = root.findViewById(R.id.tvSelect);
        imvDelete = root.findViewById(R.id.imvDelete);
        imvCancel = root.findViewById(R.id.imvCancel);
        setRootTag(root);
    }

    public static FragmentDownloadedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded, parent, attachToParent);
    }

    public static FragmentDownloadedBinding bind(View view) {
        return (FragmentDownloadedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_downloaded);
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
