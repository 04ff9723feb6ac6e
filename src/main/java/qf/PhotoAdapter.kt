/*
 * Turns pages of PhotoModel into thumbnail rows. Each row carries a download badge until its file
 * exists locally, and taps go to onItemClick. Diff treats rows with the same id as the same item
 * and redraws one only when the two models are not equal.
 */
package qf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import databinding.PhotoItemBinding
import utils.StoragePathUtils
import java.io.File

class PhotoAdapter : PagingDataAdapter<PhotoModel, PhotoAdapter.ViewHolder>(Diff) {
    /**
     * The callback is read when a tap happens, not when the row binds, so one set after binding
     * still receives clicks.
     */
    var onItemClick: ((PhotoModel) -> Unit)? = null

    class ViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    object Diff : DiffUtil.ItemCallback<PhotoModel>() {
        override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_photo_in_list, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. The holder is then left
        // as it is until the real item arrives and the row is bound again.
        val item = getItem(position) ?: return
        val context = holder.binding.root.context
        Glide.with(holder.binding.root).load(context.getString(R.string.server_url) + item.thumbnail)
            .into(holder.binding.imvThumbnail)
        // The download mark shows while the file is not in the download folder.
        val downloaded = File(StoragePathUtils.getBasePath(context) + item.path.substring(item.path.lastIndexOf("/"))).exists()
        holder.binding.imvDownload.visibility = if (downloaded) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
