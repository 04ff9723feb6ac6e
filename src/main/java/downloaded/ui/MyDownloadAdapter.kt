/*
 * Shows downloaded files as thumbnails that Glide loads from their paths. Two public flags control
 * it: showCheckbox only shows or hides the boxes, while selectMode decides whether a tap toggles
 * selection or goes to onClick.
 */
package downloaded.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.animation.batterycharging.chargingeffect.R
import java.io.File

/** Grid of downloaded file paths; in select mode a tap toggles the row's check box. */
class MyDownloadAdapter(
    private val activity: FragmentActivity,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<MyDownloadAdapter.ViewHolder>() {
    /**
     * Both lists are public and mutable. Callers must notify the adapter after changing items, and
     * because selection matches by path, duplicate paths are selected together.
     */
    val items = mutableListOf<String>()
    val selected = mutableListOf<String>()
    var selectMode = false
    var showCheckbox = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.imvThumbnail)
        val checkBox: CheckBox = view.findViewById(R.id.cbSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_downloaded, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = items[position]
        Glide.with(activity).load(File(path)).into(holder.thumbnail)
        holder.checkBox.visibility = if (showCheckbox) View.VISIBLE else View.GONE
        // The check state is set on every bind because recycled holders keep the previous row's
        // state.
        holder.checkBox.isChecked = path in selected
        holder.itemView.setOnClickListener {
            if (selectMode) {
                // remove returns false when the path was not selected, so one tap adds it and the
                // next removes it.
                if (!selected.remove(path)) selected.add(path)
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                onClick(path)
            }
        }
    }
}
