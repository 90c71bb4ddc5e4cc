/*
 * Shows a transparent dialog that holds a tooltip with an arrow pointing at an anchor view. The
 * constructor inflates the layout, stores the top of the visible display frame as statusBarHeight,
 * and tints both arrows. addContent adds the content and registers a show listener that places the
 * bubble above or below the anchor and turns on the arrow on the matching side. Because placement
 * happens in that listener, addContent must be called before show(). onTouchEvent dismisses the
 * dialog when a touch is released outside the bubble.
 */
package com.galvedex.android.streeteasy.views

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.R.id
import com.galvedex.android.streeteasy.R.layout

class BubbleDialog(
    private val activity: Activity,
    private val direction: Direction,
    tint: Int
) : Dialog(activity, R.style.DialogTransparent){
    private val dialogView: View
    private val arrowUp: ImageView
    private val arrowDown: ImageView
    private val tooltip: FrameLayout
    /**
     * Offset between window coordinates and the coordinates used for the bubble's top margin and
     * for touch hit tests.
     */
    private val statusBarHeight: Int

    init {
        setContentView(layout.dialog_bubble)
        dialogView = findViewById(id.dialogView)
        arrowUp = findViewById(id.arrow_up)
        arrowDown = findViewById(id.arrow_down)
        tooltip = findViewById(id.tooltip)
        val rect = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // rect.top is the distance from the window top to the visible frame. For example, a 63 px
        // frame top turns an anchor at window y 300 into anchorTop 237.
        val statusBarHeight = rect.top
        this.statusBarHeight = statusBarHeight
        // tint is a color resource id, so it is resolved to a color before being applied as a
        // filter.
        arrowDown.setColorFilter(ContextCompat.getColor(activity, tint))
        arrowUp.setColorFilter(ContextCompat.getColor(activity, tint))
    }

    fun addContent(view: View, anchorView: View) {
        tooltip.addView(view)
        val location = IntArray(2) { 0 }
        anchorView.getLocationInWindow(location)
        val anchorLeft = location[0]
        // getLocationInWindow reports window coordinates, and subtracting statusBarHeight moves
        // them into the space where the top margin is applied.
        val anchorTop = location[1] - statusBarHeight
        // Horizontal centre the arrows aim at. For example, left 100 and width 60 give 130.
        val anchorCenterX = anchorLeft + anchorView.width / 2

        // Placement is deferred until the dialog is shown and reads dialogView.height and the
        // arrow widths at that time.
        setOnShowListener {
            val layoutParams = dialogView.layoutParams
            val marginParams = layoutParams as? ViewGroup.MarginLayoutParams

            // If dialogView does not have margin layout params, neither the arrows nor the bubble
            // are moved, but dialogView is still made visible below.
            marginParams?.let {
                // Centres the arrow on the anchor, relative to the bubble's start margin. For
                // example, centre 130, margin start 16 and arrow width 24 give x = 130 - (16 + 12)
                // = 102.
                arrowDown.x = anchorCenterX.toFloat() -
                        (((dialogView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params -> MarginLayoutParamsCompat.getMarginStart(params) } ?: 0) +
                        arrowDown.width / 2)
                arrowUp.x = anchorCenterX.toFloat() -
                        (((dialogView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params -> MarginLayoutParamsCompat.getMarginStart(params) } ?: 0) +
                        arrowUp.width / 2)

                // direction is the preferred side. It flips when the bubble would not fit there.
                when (direction) {
                    Direction.UP -> {
                        // UP puts the bubble below the anchor with the arrow pointing up. For
                        // example, anchorTop 1800 plus height 400 exceeds a decor height of 2000,
                        // so the bubble moves above the anchor with a top margin of 1400.
                        if (anchorTop + dialogView.height > activity.window.decorView.height) {
                            arrowDown.visibility = View.VISIBLE
                            arrowUp.visibility = View.GONE
                            it.setMargins(0, anchorTop - dialogView.height, 0, 0)
                        } else {
                            arrowDown.visibility = View.GONE
                            arrowUp.visibility = View.VISIBLE
                            // This offset uses the anchor's height, as in the DOWN branch.
                            it.setMargins(0, anchorTop + anchorView.height, 0, 0)
                        }
                    }
                    Direction.DOWN -> {
                        // DOWN puts the bubble above the anchor. For example, anchorTop 150 minus
                        // height 400 is below 0, so the bubble goes under the anchor instead.
                        if (anchorTop - dialogView.height < 0) {
                            arrowDown.visibility = View.GONE
                            arrowUp.visibility = View.VISIBLE
                            it.setMargins(0, anchorTop + anchorView.height, 0, 0)
                        } else {
                            arrowDown.visibility = View.VISIBLE
                            arrowUp.visibility = View.GONE
                            it.setMargins(0, anchorTop - dialogView.height, 0, 0)
                        }
                    }
                }
                // Reassigning the params applies the new margins.
                dialogView.layoutParams = it
            }
            dialogView.visibility = View.VISIBLE
        }

    }

    /**
     * Only ACTION_UP is checked. The y value is shifted by statusBarHeight so it matches the hit
     * rect's space, and all other events go to the default Dialog handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val dialogBounds = Rect()
            dialogView.getHitRect(dialogBounds)
            if (!dialogBounds.contains(event.x.toInt(), event.y.toInt() - statusBarHeight)) {
                dismiss()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    enum class Direction {
        UP,
        DOWN,
    }
}
