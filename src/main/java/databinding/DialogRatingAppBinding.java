package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_rating_app, written by hand as the data-binding compiler would generate it. */
public class DialogRatingAppBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final AppCompatButton btnRate;
    public final AppCompatButton btnLater;
    public final EditText editFeedback;
    public final ImageView ratingIcon;
    public final TextView tvTitle;
    public final TextView tvMessage;

    public DialogRatingAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ratingBar = root.findViewById(R.id.ratingBar);
        btnRate = root.findViewById(R.id.btnRate);
        btnLater = root.findViewById(R.id.btnLater);
        editFeedback = root.findViewById(R.id.editFeedback);
        ratingIcon = root.findViewById(R.id.ratingIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvMessage = root.findViewById(R.id.tvMessage);
        setRootTag(root);
    }

    public static DialogRatingAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_rating_app, parent, attachToParent);
    }

    public static DialogRatingAppBinding bind(View view) {
        return (DialogRatingAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rating_app);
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
