/*
 * Extension forms of ViewUtils, where visible and gone are aliases of show and hide.
 */
package extensions

import android.view.View

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)

fun View.onClick(action: (View) -> Unit) = ViewUtils.setClickListener(this, action)
