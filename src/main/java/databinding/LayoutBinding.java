/*
 * Gives every binding here a ViewDataBinding with no observables, no variables and nothing to
 * execute, so subclasses only store views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the hand-written bindings: what the data-binding compiler generates for a layout without variables. */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, since none are tracked.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that data-binding lookups on the view can find it.
        setRootTag(root);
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
