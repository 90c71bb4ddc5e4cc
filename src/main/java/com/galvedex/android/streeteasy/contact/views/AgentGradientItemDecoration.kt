/*
 * Paints over a RecyclerView's items along its bottom edge. A gradient appears when items lie
 * below the last fully visible one, then a divider is drawn over the same bottom strip. Both
 * drawables load once at construction and take their intrinsic height.
 */
package com.galvedex.android.streeteasy.contact.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

class AgentGradientItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    val gradient: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.agent_to_agent_gradient)
    val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.divider_horizontal_separator)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With one or no child, neither drawable is drawn.
        if (parent.childCount <= 1) return

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        var lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // A last view cut off at the bottom doesn't count as fully shown
        val lastView = layoutManager.findViewByPosition(lastVisiblePosition)
        // A position with no view counts as bottom 0, so nothing is subtracted.
        if ((lastView?.bottom ?: 0) > parent.height) {
            lastVisiblePosition -= 1
        }

        // Example: 5 children and a last fully shown position of 3 gives 3 < 4, so the gradient is
        // drawn.
        if (lastVisiblePosition < parent.childCount - 1) {
            gradient?.apply {
                setBounds(
                    0,
                    parent.height - intrinsicHeight,
                    parent.width,
                    parent.height
                )
                draw(canvas)
            }
        }

        // Drawn after the gradient, so it sits on top of it.
        divider?.apply {
            setBounds(
                0,
                parent.height - intrinsicHeight,
                parent.width,
                parent.height
            )
            draw(canvas)
        }
    }
}
