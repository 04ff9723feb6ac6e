/*
 * Gives the rating dialog its star bar, Rate and Later buttons, feedback field, icon, title and
 * message, all found once at construction.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of layout/dialog_rating_app, written by hand as the data-binding compiler would generate it. */
public class DialogRatingAppBinding extends LayoutBinding {
    public final RatingBar ratingBar;
    public final AppCompatButton btnRate;
    public final AppCompatButton btnLater;
    /**
     * The binding does not store typed text, so callers read editFeedback when they need it.
     */
    public final EditText editFeedback;
    public final ImageView ratingIcon;
    public final TextView tvTitle;
    public final TextView tvMessage;

    /**
     * All seven fields are final and set only here, so they keep the views found when the binding
     * was created.
     */
    public DialogRatingAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ratingBar = root.findViewById(R.id.ratingBar);
        btnRate = root.findViewById(R.id.btnRate);
        btnLater = root.findViewById(R.id.btnLater);
        editFeedback = root.findViewById(R.id.editFeedback);
        ratingIcon = root.findViewById(R.id.ratingIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvMessage = root.findViewById(R.id.tvMessage);
    }
}
