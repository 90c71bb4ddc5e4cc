/*
 * A custom bottom navigation tab that inflates a title, an icon and a notification badge, then
 * styles them from XML attributes. Assigning itemSelected recolors the title, and the icon too
 * when enableColorFilter is on, between the brand color and the secondary text color.
 * showNotification shows or hides the badge. The first time it is shown with animation, it pulses
 * the icon and then springs the badge from double size back to normal.
 */
package com.galvedex.android.streeteasy.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.galvedex.android.streeteasy.R

class BottomNavItem : ConstraintLayout {
    /**
     * Stays false for items built without attributes, while the XML constructor defaults it to
     * true; set it before itemSelected, because the setter reads it only at assignment time.
     */
    var enableColorFilter: Boolean = false

    var itemSelected: Boolean = false
        set(value) {
            // Colors are applied only on assignment, so a freshly inflated item keeps its layout
            // colors until itemSelected is first set.
            field = value

            if (value) {
                findViewById<TextView>(R.id.title)
                        .setTextColor(ContextCompat.getColor(context, R.color.brand))

                if (enableColorFilter) {
                    findViewById<ImageView>(R.id.icon)
                            .setColorFilter(ContextCompat.getColor(context, R.color.brand))
                }
            } else {
                findViewById<TextView>(R.id.title)
                        .setTextColor(ContextCompat.getColor(context, R.color.text_secondary))

                if (enableColorFilter) {
                    findViewById<ImageView>(R.id.icon)
                            .setColorFilter(ContextCompat.getColor(context, R.color.text_secondary))
                }
            }
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so the layout is inflated into this view before any
     * attribute is read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_item, this)

        // With null attrs, the title, icon and color filter flag keep their defaults.
        attrs?.let {
            val styledAttrs = context.theme.obtainStyledAttributes(it, R.styleable.BottomNavItem, defStyleAttr, 0)
            try {
                findViewById<TextView>(R.id.title)
                        .text = styledAttrs.getString(R.styleable.BottomNavItem_title)

                findViewById<ImageView>(R.id.icon)
                        .setImageDrawable(AppCompatResources.getDrawable(context, styledAttrs.getResourceId(R.styleable.BottomNavItem_icon, 0)))

                enableColorFilter = styledAttrs.getBoolean(
                        R.styleable.BottomNavItem_enableColorFilter,
                        true
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                styledAttrs.recycle()
            }
        }
    }

    /**
     * Set to true only when the first animation ends, and this class never resets it, so later
     * calls just show the badge.
     */
    var hasNotificationAnimated = false

    fun showNotification(show: Boolean, animate: Boolean = true) {
        if (show) {
            findViewById<ImageView>(R.id.notification).visibility = View.VISIBLE

            // Until the first animation ends the flag is still false, so a second call during it
            // starts another pulse.
            if (animate && !hasNotificationAnimated) {
                val itemIcon = findViewById<ImageView>(R.id.icon)
                // Scales the icon from 1x to 1.5x around its center; with repeatCount 1 and
                // REVERSE, it grows over 200 ms and shrinks back over another 200 ms.
                val anim = ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

                anim.duration = SAVED_ANIM_DURATION
                anim.repeatCount = 1
                anim.repeatMode = Animation.REVERSE

                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // The badge jumps to 2x here, and the springs below pull it back toward
                        // the final position 1f.
                        findViewById<ImageView>(R.id.notification).scaleX = 2f
                        findViewById<ImageView>(R.id.notification).scaleY = 2f

                        val springForce = SpringForce(1f)
                        // A damping ratio of 0.2, well under 1, makes the badge overshoot and
                        // wobble around 1x before settling; stiffness 1500 keeps the motion fast.
                        springForce.dampingRatio = 0.2f
                        springForce.stiffness = 1500F


                        // X and Y get separate animations sharing one force, so the badge scales
                        // evenly on both axes.
                        SpringAnimation(findViewById<ImageView>(R.id.notification), DynamicAnimation.SCALE_X)
                                .apply {
                                    spring = springForce
                                    start()
                                }

                        SpringAnimation(findViewById<ImageView>(R.id.notification), DynamicAnimation.SCALE_Y)
                                .apply {
                                    spring = springForce
                                    start()
                                }

                        hasNotificationAnimated = true
                    }
                })

                itemIcon.startAnimation(anim)
            }
        } else {
            // Hiding leaves hasNotificationAnimated unchanged, so a badge shown again later
            // appears without animation.
            findViewById<ImageView>(R.id.notification).visibility = View.GONE
        }
    }

    companion object {
        private const val SAVED_ANIM_DURATION: Long = 200
    }
}
