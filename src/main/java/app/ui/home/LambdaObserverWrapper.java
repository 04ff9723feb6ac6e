package app.ui.home;

import androidx.lifecycle.Observer;

/**
 * Equality and hash come from the wrapped function, so two wrappers around the same function are
 * equal and hash alike.
 */
public final class LambdaObserverWrapper implements Observer, rh.d_2 {

    public final qh.l_2 function;

    public LambdaObserverWrapper(qh.l_2 function) {
        this.function = function;
    }

    @Override
    public final gh.a_2<?> a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if ((obj instanceof Observer) && (obj instanceof rh.d_2)) {
            Object thisDelegate = function;
            Object otherDelegate = ((rh.d_2) obj).a();

            if (rh.i_2.a(thisDelegate, otherDelegate)) {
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
