/*
 * Each alias forwards to one of three base methods, and @JvmStatic lets Java call them on
 * ViewUtils directly.
 */
package extensions

import android.view.View

/** Show (VISIBLE), hide (GONE) and click helpers, under every name the code uses. */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE, not INVISIBLE, so the view also gives up its layout space.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View) = show(view)

    @JvmStatic
    fun hideView(view: View) = hide(view)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = setClickListener(view, action)

    /**
     * Works like setClickListener, but the action does not receive the clicked view, and the two
     * aliases below forward to it unchanged.
     */
    @JvmStatic
    fun click(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    @JvmStatic
    fun setSafeClickListener(view: View, action: () -> Unit) = click(view, action)

    @JvmStatic
    fun setOnSingleClick(view: View, action: () -> Unit) = click(view, action)
}
