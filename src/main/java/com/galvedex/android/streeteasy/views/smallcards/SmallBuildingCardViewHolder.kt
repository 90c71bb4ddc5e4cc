/*
 * Shows a compact building or community card in a recycler list. A holder finds its child views
 * once, at creation. Each later call to bind then copies a SmallBuildingCardModel onto those
 * views: it loads the image with a placeholder and picks plural strings for the unit count and for
 * either floors or buildings. Taps on the card and on its save icon go to the optional listener,
 * together with the holder's current adapter position. A nested item decoration adds extra bottom
 * space under the last adapter item when that item uses this holder.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter

open class SmallBuildingCardViewHolder(
    itemView: View,
    open val listener: ViewHolderListener? = null
) :
    SERecyclerAdapter.ViewHolder(itemView) {

    interface ViewHolderListener {
        fun onBuildingItemClick(position: Int)
        /**
         * The empty default body means a listener that only handles card taps does not have to
         * override this.
         */
        fun onBuildingSaveClick(position: Int) {}
    }

    data class SmallBuildingCardModel(
        val elevated: Boolean,
        val image: String,
        val activeListings: Int,
        val area: String,
        val title: String,
        val units: Int,
        val floors: Int? = null,
        val buildings: Int? = null,
        val saved: Boolean = false
    )

    private val image: ImageView
    private val area: TextView
    private val title: TextView
    private val units: TextView
    private val floorsIcon: ImageView
    private val floors: TextView
    val activeListings : TextView
    val saved: ImageView

    init {
        image = itemView.findViewById(R.id.image)
        area = itemView.findViewById(R.id.area)
        title = itemView.findViewById(R.id.title)
        units = itemView.findViewById(R.id.units)
        floorsIcon = itemView.findViewById(R.id.storiesIcon)
        floors = itemView.findViewById(R.id.stories)
        activeListings = itemView.findViewById(R.id.activeListings)
        saved = itemView.findViewById(R.id.saveIcon)

        // The listener property and adapterPosition are both read when the tap happens, not when
        // the holder is built. So an overridden listener in a subclass is used, and the position
        // reflects any moves since binding.
        itemView.setOnClickListener {
            listener?.onBuildingItemClick(adapterPosition)
        }
    }

    /**
     * The flush subclass's bind methods all call this first and then add their own changes.
     */
    protected fun bind(model: SmallBuildingCardModel) {
        // Elevated cards use the standard card elevation resource, turned from pixels into a
        // float. Flat cards get zero, which also clears any elevation left on a recycled view.
        itemView.elevation = if (model.elevated) {
            itemView.context.resources.getDimensionPixelSize(
                R.dimen.cardview_default_elevation
            ).toFloat()
        } else {
            0f
        }

        Glide.with(itemView)
            .load(model.image)
            .apply(RequestOptions().placeholder(R.drawable.building_placeholder))
            .into(image)

        area.text = model.area
        title.text = model.title
        // The count serves twice: as the plural selector and, as a string, as the format argument.
        // For example, 1 picks the singular form, while 12 picks the plural form with "12"
        // inserted.
        units.text = itemView.context.resources.getQuantityString(
            R.plurals.small_card_formatted_units, model.units, model.units.toString()
        )

        // Floors and buildings share one icon and one text view. If a model sets both, the
        // buildings block runs second and its icon and text are the ones shown.
        model.floors?.let {
            floorsIcon.setImageResource(R.drawable.ic_floors)
            floors.text = itemView.context.resources.getQuantityString(
                R.plurals.small_card_formatted_stories, it, it.toString()
            )
        }

        model.buildings?.let {
            floorsIcon.setImageResource(R.drawable.ic_complex_building)
            floors.text = itemView.context.resources.getQuantityString(
                R.plurals.small_cards_formatted_buildings, it, it.toString()
            )
        }

        // Saved
        if (model.saved) {
            saved.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_saved))
            saved.setColorFilter(ContextCompat.getColor(itemView.context, R.color.brand))
        } else {
            saved.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_unsaved))
            // Color 0 applies a fully transparent tint, which leaves the icon's own colors. This
            // undoes the brand tint that a recycled, previously saved view may still carry.
            saved.setColorFilter(0)
        }
        // The click listener is set again on every bind; it reports the holder's position at tap
        // time rather than the model.
        saved.setOnClickListener {
            listener?.onBuildingSaveClick(adapterPosition)
        }
    }

    /**
     * Adds padding_xheavy below the final adapter item, but only when that item's holder is this
     * type or a subclass. For example, with 5 items only position 4 gets the extra space.
     */
    class SmallBuildingCardRecyclerViewItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // While no adapter is attached, the item count cannot be known, so no offsets are set.
            val adapter = parent.adapter ?: return

            if (parent.getChildViewHolder(view) is SmallBuildingCardViewHolder) {
                val position = parent.getChildAdapterPosition(view)

                if (position == adapter.itemCount - 1) {
                    outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.padding_xheavy)
                }
            }
        }
    }
}
