/*
 * Pairs a category with its photos, and @JvmField lets Java read both without getters.
 */
package entity

import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel

class CategoryItem(@JvmField val category: CategoryModel, @JvmField val photos: List<PhotoModel>)
