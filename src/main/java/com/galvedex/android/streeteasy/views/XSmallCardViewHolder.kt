/*
 * Fills compact result cards with an image, title, description and optional pro badge, plus one
 * item decoration that draws dividers between them. Companion factories turn agents, buildings,
 * communities and schools into an XSmallCardModel, and bind then pushes that model into views
 * found once at construction. Description text is built from counts and plural resources, with
 * segments joined by a spaced bullet. The nested decoration reserves space below each item and
 * paints a divider there. Under a SearchResultRecyclerAdapter it skips the last item and any item
 * whose next item falls under a different header.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.SearchResultRecyclerAdapter
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.School
import com.galvedex.android.streeteasy.util.api.User

import java.util.Locale

class XSmallCardViewHolder(itemView: View) : SERecyclerAdapter.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder, so each bind while recycling only assigns values
     * instead of searching the hierarchy again.
     */
    private val image: ImageView = itemView.findViewById(R.id.photo)
    private val pro: ImageView = itemView.findViewById(R.id.pro)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val description: TextView = itemView.findViewById(R.id.description)

    data class XSmallCardModel(
        val image: String,
        @DrawableRes val placeholder: Int,
        val title: String,
        val description: String,
        val isCircular: Boolean,
        val isPro: Boolean
    )

    /**
     * Factories pass an empty image string when no URI exists; the placeholder drawable is the one
     * shown while Glide loads into the photo view.
     */
    fun bind(model: XSmallCardModel) {
        when {
            // Circular and square cards differ only in the final circleCrop() on the request options; both
            // use the same placeholder.
            model.isCircular -> Glide.with(itemView)
                .load(model.image)
                .apply(RequestOptions().centerCrop().placeholder(model.placeholder).circleCrop())
                .into(image)
            else -> Glide.with(itemView)
                .load(model.image)
                .apply(RequestOptions().centerCrop().placeholder(model.placeholder))
                .into(image)
        }
        title.text = model.title
        description.text = model.description
        // Visibility is set on every bind because recycled holders keep the previous card's badge
        // state, and GONE keeps a hidden badge from taking space.
        pro.visibility = when {
            model.isPro -> View.VISIBLE
            else -> View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun fromAgent(agent: User): XSmallCardModel {
            return XSmallCardModel(
                image = agent.smallImageUri ?: "",
                placeholder = R.drawable.agent_placeholder,
                title = agent.name,
                description = agent.sourceGroup,
                isCircular = true,
                isPro = agent.isPro
            )
        }

        @JvmStatic
        fun fromBuilding(context: Context, building: Building): XSmallCardModel {
            return XSmallCardModel(
                image = building.mediumImageUri ?: building.smallImageUri ?: "",
                placeholder = R.drawable.building_placeholder,
                title = fullNameAndAddress(building),
                description = description(building, context),
                isCircular = false,
                isPro = false
            )
        }

        /**
         * When the title equals the landmark name, the subtitle is added in parentheses: title T,
         * subtitle S, city C, state ST, zip Z gives "T (S, C, ST Z)", while otherwise the result
         * is "T, C, ST Z".
         */
        private fun fullNameAndAddress(building: Building): String {
            return when (building.title) {
                building.landmarkName -> String.format(
                    Locale.US,
                    "%s (%s, %s, %s %s)",
                    building.title,
                    building.subtitle,
                    building.addrCity,
                    building.addrState,
                    building.addrZip
                )
                else -> String.format(
                    Locale.US,
                    "%s, %s, %s %s",
                    building.title,
                    building.addrCity,
                    building.addrState,
                    building.addrZip
                )
            }
        }

        /**
         * Always yields exactly three segments, even for zero counts. Sales and rentals use
         * plurals chosen by count, then lowercased, while past listings take a fixed string after
         * summing closed sales and rentals, so 2, 0, 3 and 1 give "2 sales • 0 rentals • 4 …".
         */
        private fun description(building: Building, context: Context): String {
            return listOf(
                String.format(
                    Locale.US,
                    "%d %s",
                    building.openSalesCount,
                    context.resources
                        .getQuantityString(R.plurals.sales, building.openSalesCount)
                        .lowercase()
                ),
                String.format(
                    Locale.US,
                    "%d %s",
                    building.openRentalsCount,
                    context.resources
                        .getQuantityString(R.plurals.rentals, building.openRentalsCount)
                        .lowercase()
                ),
                String.format(
                    Locale.US,
                    "%d %s",
                    building.closedSalesCount + building.closedRentalsCount,
                    context.getString(R.string.pastlistings)
                )
            ).joinToString("  \u2022  ")
        }

        @JvmStatic
        fun fromCommunity(context: Context, community: Community): XSmallCardModel {
            return XSmallCardModel(
                image = community.mediumImageUri ?: community.smallImageUri ?: "",
                placeholder = R.drawable.building_placeholder,
                title = community.name,
                description = description(community, context),
                isCircular = false,
                isPro = false
            )
        }

        /**
         * Unlike the building version, only the building count is always shown, and it is not
         * lowercased. Every other segment maps a count of zero or below to null, and listOfNotNull
         * drops it. With 5 buildings, 0 sales, 2 rentals and 0 previous listings, the result keeps
         * just the buildings and rentals segments.
         */
        private fun description(community: Community, context: Context): String {
            return listOfNotNull(
                String.format(
                    Locale.US,
                    "%d %s",
                    community.buildingCount,
                    context.resources
                        .getQuantityString(R.plurals.buildings, community.buildingCount)
                ),
                when (val count = community.activeSalesCount) {
                    in Int.MIN_VALUE..0 -> null
                    else -> String.format(
                        Locale.US,
                        "%d %s",
                        count,
                        context.resources
                            .getQuantityString(R.plurals.sales, count)
                            .lowercase()
                    )
                },
                when (val count = community.activeRentalsCount) {
                    in Int.MIN_VALUE..0 -> null
                    else -> String.format(
                        Locale.US,
                        "%d %s",
                        count,
                        context.resources
                            .getQuantityString(R.plurals.rentals, count)
                            .lowercase()
                    )
                },
                when (val count = community.previousSalesCount + community.previousRentalsCount) {
                    in Int.MIN_VALUE..0 -> null
                    else -> String.format(
                        Locale.US,
                        "%d %s",
                        count,
                        context.getString(R.string.pastlistings)
                    )
                }
            ).joinToString("  \u2022  ")
        }

        @JvmStatic
        fun fromSchool(context: Context, school: School): XSmallCardModel {
            return XSmallCardModel(
                image = "",
                placeholder = R.drawable.ic_school_result,
                title = school.name,
                description = description(school, context),
                isCircular = false,
                isPro = false
            )
        }

        private fun description(school: School, context: Context): String {
            // The district value is passed as the format argument of the district string resource;
            // the area comes first unchanged.
            return listOf(
                school.area,
                context.getString(R.string.district, school.district)
            ).joinToString("  \u2022  ")
        }
    }

    class XSmallCardSeparatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * If this drawable is null, getItemOffsets reserves no space and onDraw paints nothing.
         */
        private val divider: Drawable? =
            context.getDrawable(R.drawable.divider_horizontal_separator)
        /**
         * Applied on both sides, so every divider spans the parent width minus twice this padding.
         */
        private val padding: Int =
            context.resources.getDimensionPixelSize(R.dimen.padding_xxheavy)
        /**
         * Reused for each child on every draw pass to avoid allocating a Rect per frame.
         */
        private val bounds = Rect()

        // Without a search result adapter every item gets a divider; otherwise only
        // items followed by another item under the same header.
        private fun drawDivider(position: Int, parent: RecyclerView): Boolean {
            // The position + 1 check means the adapter's final item never gets a divider; with
            // itemCount 5, position 4 fails 5 < 5.
            return (parent.adapter as? SearchResultRecyclerAdapter)
                ?.let { position + 1 < it.itemCount && it.getHeaderId(position) == it.getHeaderId(
                    position + 1
                ) } ?: true
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            var dividerBottomSpacing = 0
            if (drawDivider(parent.getChildAdapterPosition(view), parent)) {
                divider?.let {
                    dividerBottomSpacing = it.intrinsicHeight
                }
            }
            // Only the bottom edge is offset, by the divider's height, which is the strip onDraw
            // paints into.
            outRect.set(0, 0, 0, dividerBottomSpacing)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            canvas.save()
            val left = padding
            val right = parent.width - padding
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Only the two compact card holders get a divider painted; getItemOffsets does not
                // check holder type.
                when (val holder = parent.getChildViewHolder(child)) {
                    is XSmallCardViewHolder, is XSmallAreaCardViewHolder -> {
                        if (drawDivider(holder.adapterPosition, parent)) {
                            parent.getDecoratedBoundsWithMargins(child, bounds)
                            val bottom =
                                bounds.bottom + Math.round(child.translationY)
                            val top =
                                bottom - (divider?.intrinsicHeight ?: 0)
                            divider?.setBounds(left, top, right, bottom)
                            divider?.draw(canvas)
                        }
                    }
                }
            }
        }
    }
}
