/*
 * Builds its binding in onCreate, which the platform calls on the first show or create, so
 * getBinding returns null until then.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Dialog whose content is the data-binding layout layoutId(); setupDialog() then bindViews() run once in onCreate. */
public abstract class BaseBindingDialog<VB extends ViewDataBinding> extends Dialog {

    private VB binding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    public abstract int layoutId();

    public abstract void setupDialog();

    public void bindViews() {
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no parent, the root's own layout_width and layout_height are not applied when it is
        // inflated.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId(), null, false);
        setContentView(binding.getRoot());
        setupDialog();
        bindViews();
    }
}
