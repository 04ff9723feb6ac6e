/*
 * Binds each page to an item's image and string resource ids, and the owner fills the list.
 */
package nf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.animation.batterycharging.chargingeffect.R
import ze.OnBoardingItem

/** Onboarding pages: picture and title of each item. */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.PageHolder>() {

    /**
     * The list is public and mutable, and nothing here notifies the adapter after pages are added,
     * so the owner must do it.
     */
    val items: MutableList<OnBoardingItem> = mutableListOf()

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivOnBoarding)
        val title: TextView = view.findViewById(R.id.tvOnBoardingTitle)
    }

    /**
     * The view is inflated with attachToRoot false because the list attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.imageRes)
        // setText with an Int reads a string resource, so titleRes must be a resource id, not a
        // number to display.
        holder.title.setText(item.titleRes)
    }

    override fun getItemCount(): Int = items.size
}
