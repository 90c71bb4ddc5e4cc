package com.galvedex.android.streeteasy.views

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.RibbonTextLayout

/**
 * Base class to decorate [RecyclerView] items with a [RibbonTextLayout] when [getRibbonModel]
 * returns a [RibbonModel]. When null, no ribbon will be shown on the item.
 */
abstract class RibbonRecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    protected var triangleSize: Int = context.resources.getDimensionPixelSize(R.dimen.ribbon_triangle_size)

    data class RibbonModel(
        val leftTriangle: Boolean,
        val text: String,
        @ColorInt val backgroundColor: Int,
        @ColorInt val textColor: Int,
        @ColorInt val triangleColor: Int,
        val showIndicator: Boolean = false,
        @ColorInt val indicatorColor: Int = 0
    )

    /**
     * The model for the ribbon to render for the specific ViewHolder/item.
     */
    protected abstract fun getRibbonModel(viewHolder: RecyclerView.ViewHolder): RibbonModel?

    /**
     * Top margin for the ribbon; [onDrawOver] does not apply it.
     */
    protected open fun getMarginTop(context: Context): Int {
        return 0
    }

    /**
     * Margin from the left (or right if rightTriangle) of item to anchor drawing the ribbon.
     */
    protected open fun getMarginHorizontal(context: Context): Int {
        return 0
    }

    /**
     * Extra margin added below the item's top padding before drawing the ribbon.
     */
    protected open fun getExtraMarginTop(context: Context): Int {
        return 0
    }

    /**
     * Specify a custom width or leave default as unspecified to resize based on the
     * text length and size of containing layout.
     */
    protected open fun getRibbonWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // this is called from RecyclerView after the children are drawn, so that
    // decorations are drawn on top of the item views.
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
           // find the currently attached items to check for and apply decoration
           val item = parent.getChildAt(i)
           val holder = parent.getChildViewHolder(item)

           // fetch the model for the current holder to know if this is the view
           // we should apply the ribbon to
           val model = getRibbonModel(holder)
           // A null model means this item gets no ribbon; the check runs again on every draw for
           // every attached child.
           if (model != null) {
                // A new ribbon view is built, measured and laid out on each draw for each matching
                // item. It is never attached to a parent, so it must be measured and laid out by
                // hand before draw().
                val ribbon = RibbonTextLayout(parent.context)
                ribbon.setText(model.text, model.textColor)
                ribbon.setBackgroundColor(model.backgroundColor)
                ribbon.setTriangleColor(model.triangleColor)
                ribbon.showLeftTriangle(model.leftTriangle)
                ribbon.showIndicator(model.showIndicator, model.indicatorColor)

                // WRAP_CONTENT is passed as a raw measure spec. Its value, -1, decodes as a large
                // size in the unspecified mode, so the ribbon sizes to its content.
                ribbon.measure(getRibbonWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                ribbon.layout(0, 0, ribbon.measuredWidth, ribbon.measuredHeight)

                val x: Int
                // getMarginTop is not added here; only the item's padding and getExtraMarginTop
                // offset the ribbon.
                val y: Int = holder.itemView.top + holder.itemView.paddingTop + getExtraMarginTop(parent.context)

                if (model.leftTriangle) {
                    // The left margin is measured from the canvas origin, not the item's left
                    // edge. Subtracting triangleSize pushes the triangle out past the anchor. For
                    // example, margin 16 and triangle 8 give x = 8.
                    x = getMarginHorizontal(parent.context) - triangleSize
                } else {
                    // Mirrors the left case. The ribbon's right edge sits at item.right minus the
                    // margin, then moves out by triangleSize.
                    x = holder.itemView.right - getMarginHorizontal(parent.context) - ribbon.measuredWidth + triangleSize
                }
                // save and restore keep the translation from shifting later ribbons or other
                // decorations.
                canvas.save()
                canvas.translate(x.toFloat(), y.toFloat())
                ribbon.draw(canvas)
                canvas.restore()
           }
        }
    }
}
