/*
 * Builds its swatches from the layout's own children, so adding a colour needs only a new child
 * with a hex tag.
 */
package colorpicker

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ColorPickerListener

/** A row of colour swatches; a tap passes the swatch's hex (tag, no '#') to the listener and closes. */
class ColorPickerDialog(
    activity: Activity,
    private val listener: ColorPickerListener,
    dismissListener: DialogInterface.OnDismissListener
) : Dialog(activity) {

    init {
        // Runs on every dismiss, including the one that follows a pick.
        setOnDismissListener(dismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_color_picker)
        val swatches = findViewById<ViewGroup>(R.id.layout_swatches)
        for (i in 0 until swatches.childCount) {
            val swatch = swatches.getChildAt(i)
            // A tag that is not a String throws ClassCastException.
            val hex = swatch.tag as String
            // parseColor takes six or eight hex digits after '#'. Tag FF0000 paints the swatch red
            // and the listener gets FF0000; other forms throw IllegalArgumentException.
            swatch.setBackgroundColor(Color.parseColor("#$hex"))
            swatch.setOnClickListener {
                listener.onColorPicked(hex)
                dismiss()
            }
        }
    }
}
