/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each changed value
 * to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function are equal.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

public final class LambdaObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public LambdaObserverWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Any Observer that also exposes a function delegate can match, not only this class; the
        // delegates are compared with areEqual, which handles nulls.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            Object thisDelegate = function;
            Object otherDelegate = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();

            if (kotlin.jvm.internal.Intrinsics.areEqual(thisDelegate, otherDelegate)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
