/*
 * Gives the downloads tab its grid list, a loading Lottie animation, an empty-state text, and the
 * select, delete and cancel controls for choosing items.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/fragment_downloaded, written by hand as the data-binding compiler would generate it. */
public class FragmentDownloadedBinding extends LayoutBinding {
    public final RecyclerView recyclerView;
    public final LottieAnimationView lotteViewLoading;
    public final TextView viewEmpty;
    public final TextView tvSelect;
    public final ImageView imvDelete;
    public final ImageView imvCancel;

    /**
     * Every field is looked up once in the fragment's root view, and a view missing from the
     * layout leaves its field null.
     */
    public FragmentDownloadedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        lotteViewLoading = root.findViewById(R.id.lotteViewLoading);
        viewEmpty = root.findViewById(R.id.viewEmpty);
        tvSelect = root.findViewById(R.id.tvSelect);
        imvDelete = root.findViewById(R.id.imvDelete);
        imvCancel = root.findViewById(R.id.imvCancel);
    }
}
