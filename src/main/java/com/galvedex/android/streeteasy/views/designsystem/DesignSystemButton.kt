/*
 * Wraps an inflated inner button and progress bar in a FrameLayout, and reads the label, variant,
 * height, icon, padding and enabled flags from XML attributes in init. The variant decides
 * background, text color, icon tint and ripple in setButtonStyle. That method runs again when
 * updateStyle changes the variant and when loading stops. Switching isLoading from false to true
 * starts a looping progress animation that alternates two progress drawables and tints the label
 * with the loading color. Switching it back restores the style and cancels the animator. Clicks
 * and the enabled state are passed to the inner button rather than kept on the frame.
 */
package com.galvedex.android.streeteasy.views.designsystem

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DesignSystemButtonBinding

class DesignSystemButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first use; init reads binding first, so inflation happens during construction.
     */
    private val binding by lazy {
        DesignSystemButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Both drawables load lazily and may be null. The loading animation runs only when
     * progressStyle1 exists.
     */
    private val progressStyle1 by lazy {
        ContextCompat.getDrawable(context, R.drawable.progress_style_1)
    }

    private val progressStyle2 by lazy {
        ContextCompat.getDrawable(context, R.drawable.progress_style_2)
    }
    /**
     * Records which drawable the progress bar shows now, so onAnimationEnd knows which one to swap
     * to.
     */
    private var usingProgressStyle1 = true
    /**
     * Enabled state given to both inner views while loading, read from buttonEnabledWhileLoading
     * with a default of true.
     */
    private var enabledWhileLoading = true
    /**
     * Built once on the first load and reused afterwards; stays null until startLoadingAnimation
     * runs with progressStyle1 present.
     */
    private var animator: ValueAnimator? = null

    /**
     * Set only by init and updateStyle. A value matching no TYPE_ constant makes setButtonStyle
     * change nothing.
     */
    var variant: Int = TYPE_PRIMARY
        private set
    /**
     * Only a change of value starts or stops the animation; assigning the current value again only
     * stores it. Calling startLoadingAnimation or stopLoadingAnimation directly does not update
     * this flag, and onAttachedToWindow reads it.
     */
    var isLoading = false
        set(value) {
            if (!field && value) {
                startLoadingAnimation()
            }

            if (field && !value) {
                stopLoadingAnimation()
            }
            field = value
        }

    init {
        // The progress bar starts hidden. onAnimationEnd checks its visibility to decide whether
        // to loop again.
        binding.progressBar.visibility = GONE
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.DesignSystemButton, defStyleAttr, 0)
        setText(styledAttributes.getString(R.styleable.DesignSystemButton_designSystemButtonText) ?: "")
        variant = styledAttributes.getInt(R.styleable.DesignSystemButton_designSystemButtonType, TYPE_PRIMARY)
        // Takes layout_height as an exact size or a MATCH_PARENT/WRAP_CONTENT constant, falling
        // back to app_button_height when the attribute is absent.
        val height = styledAttributes.getLayoutDimension(
            R.styleable.DesignSystemButton_android_layout_height,
            styledAttributes.resources.getDimension(R.dimen.app_button_height).toInt(),
        )
        // WRAP_CONTENT becomes app_button_height in pixels; MATCH_PARENT and exact sizes pass
        // through unchanged. For example, layout_height="wrap_content" gives the inner button the
        // fixed design height.
        binding.systemButton.layoutParams = binding.systemButton.layoutParams.apply {
            this.height = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                styledAttributes.resources.getDimensionPixelSize(R.dimen.app_button_height)
            } else {
                height
            }
        }

        // Has to come after variant is read above, because the colors are chosen by variant.
        setButtonStyle()
        styledAttributes.getDrawable(R.styleable.DesignSystemButton_designSystemButtonIcon)?.let {
            setIcon(it)
        }
        // When the attribute is absent, the inner button keeps its current gravity.
        binding.systemButton.iconGravity =
            styledAttributes.getInt(R.styleable.DesignSystemButton_designSystemButtonIconGravity, binding.systemButton.iconGravity)
        // Horizontal padding moves from the frame to the inner button. The frame keeps only its
        // top and bottom padding, and the inner button gets the attribute value (default 0) on
        // left and right.
        val padding = styledAttributes.getDimension(R.styleable.DesignSystemButton_designSystemButtonPadding, 0f)
        setPadding(0, paddingTop, 0, paddingBottom)
        binding.systemButton.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        // Applied to binding.root directly, not through the setEnabled override below.
        binding.root.isEnabled = styledAttributes.getBoolean(R.styleable.DesignSystemButton_android_enabled, true)
        enabledWhileLoading = styledAttributes.getBoolean(R.styleable.DesignSystemButton_buttonEnabledWhileLoading, true)
        // Recycling comes after the last styledAttributes read; no read may follow it.
        styledAttributes.recycle()
    }

    /**
     * Resets background, text color, icon tint and ripple for the current variant. Besides init
     * and updateStyle, stopLoadingAnimation calls it to undo the loading tint.
     */
    private fun setButtonStyle() {
        val context = context
        when (variant) {
            TYPE_PRIMARY -> {
                setBackgroundResource(R.drawable.button_primary_background)
                binding.systemButton.setTextColor(context.getColor(R.color.background_primary))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.background_primary))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.background_alpha))
            }

            TYPE_SECONDARY -> {
                setBackgroundResource(R.drawable.button_secondary_background)
                binding.systemButton.setTextColor(
                    context.getColor(
                        if (isInEditMode) {
                            R.color.surface_inverse
                        } else {
                            R.color.brand_primary
                        },
                    ),
                )
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(
                        context.getColor(
                            if (!isInEditMode) {
                                R.color.brand_primary
                            } else {
                                R.color.surface_inverse
                            },
                        ),
                    )
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_DARK -> {
                setBackgroundResource(R.drawable.button_dark_background)
                binding.systemButton.setTextColor(context.getColor(R.color.background_primary))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.background_primary))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_CLEAR -> {
                // The clear variants set a flat background color instead of a drawable.
                setBackgroundColor(context.getColor(R.color.button_default_background))
                binding.systemButton.setTextColor(context.getColor(R.color.surface_inverse))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_CLEAR_DARK -> {
                setBackgroundColor(context.getColor(R.color.button_default_background))
                binding.systemButton.setTextColor(context.getColor(R.color.text_primary_inverse))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.text_primary_inverse))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_CLEAR_SECONDARY -> {
                setBackgroundColor(context.getColor(R.color.button_default_background))
                binding.systemButton.setTextColor(context.getColor(R.color.text_tertiary_inverse))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.text_tertiary_inverse))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_BLACK -> {
                setBackgroundResource(R.drawable.button_black_background)
                binding.systemButton.setTextColor(context.getColor(R.color.background_primary))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.background_primary))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_DARK_BG -> {
                setBackgroundResource(R.drawable.button_dark_bg_background)
                binding.systemButton.setTextColor(context.getColor(R.color.background_primary))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.background_primary))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_GOOGLE -> {
                setBackgroundResource(R.drawable.button_google_background)
                binding.systemButton.setTextColor(context.getColor(R.color.text_primary))
                // A null tint leaves the icon in its own colors.
                binding.systemButton.iconTint = null
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }

            TYPE_SELECTED -> {
                setBackgroundColor(context.getColor(R.color.surface_selected))
                binding.systemButton.setTextColor(context.getColor(R.color.text_primary_inverse))
                binding.systemButton.iconTint =
                    ColorStateList.valueOf(context.getColor(R.color.text_primary_inverse))
                binding.systemButton.rippleColor =
                    ColorStateList.valueOf(context.getColor(R.color.surface_inverse_alpha))
            }
        }
    }

    /** The label as a property too, for callers that write `text = ...`. */
    var text: String
        /**
         * These JVM names are needed because the property's accessors would otherwise have the
         * same signatures as getText() and setText(String) below.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("textValue") set(value) = setText(value)

    /** Callers that write setLoading(...) get the same rule as isLoading. */
    @JvmName("setLoadingState")
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setText(value: String) {
        binding.systemButton.text = value
        // When this view is wrap-content wide, the inner button lays out again so its width
        // follows the new label. Before layout params exist, the label is only stored.
        layoutParams?.let {
            if (it.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                binding.systemButton.requestLayout()
            }
        }
    }

    fun setText(@StringRes res: Int) {
        setText(context.getString(res))
    }

    /**
     * An unknown resource id clears the icon instead of throwing.
     */
    fun setImageResource(@DrawableRes drawableId: Int) {
        setIcon(
            try {
                ResourcesCompat.getDrawable(resources, drawableId, context.theme)
            } catch (e: Resources.NotFoundException) {
                null
            },
        )
    }

    private fun setIcon(value: Drawable?) {
        binding.systemButton.icon = value
    }

    private fun getIcon(): Drawable? = binding.systemButton.icon

    fun getText(): String = binding.systemButton.text.toString()

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is registered on the inner button; the frame itself keeps no click
        // listener.
        binding.systemButton.setOnClickListener(l)
    }

    /** The inner button takes clicks, so it takes the enabled state too. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.systemButton.isEnabled = enabled
    }

    override fun setSelected(selected: Boolean) {
        // Only the secondary variant recolors on selection. Selected uses background_primary for
        // text and icon, unselected uses surface_inverse. Every variant still gets the base
        // selected state below.
        if (variant == TYPE_SECONDARY) {
            binding.systemButton.setTextColor(
                context.getColor(
                    if (selected) {
                        R.color.background_primary
                    } else {
                        R.color.surface_inverse
                    },
                ),
            )
            binding.systemButton.iconTint =
                ColorStateList.valueOf(
                    context.getColor(
                        if (selected) {
                            R.color.background_primary
                        } else {
                            R.color.surface_inverse
                        },
                    ),
                )
        }
        super.setSelected(selected)
    }

    /**
     * Enables or disables both views according to enabledWhileLoading, shows the progress bar, and
     * tints the label and icon with surface_loading_indicator. Nothing is animated if
     * progressStyle1 is null.
     */
    fun startLoadingAnimation() {
        binding.root.isEnabled = enabledWhileLoading
        binding.systemButton.isEnabled = enabledWhileLoading
        binding.progressBar.visibility = VISIBLE
        binding.systemButton.iconTint =
            ColorStateList.valueOf(context.getColor(R.color.surface_loading_indicator))
        binding.systemButton.setTextColor(context.getColor(R.color.surface_loading_indicator))

        progressStyle1?.let {
            binding.progressBar.progressDrawable = it
            usingProgressStyle1 = true

            if (animator == null) {
                // Animates the progress value up to MAX_VALUE (100) over ANIM_DURATION (800 ms) on
                // each pass.
                animator = ValueAnimator.ofInt(MAX_VALUE)
                    .setDuration(ANIM_DURATION).apply {
                        addUpdateListener { animation ->
                            binding.progressBar.progress = animation.animatedValue as Int
                        }

                        val parentAnimator = this
                        // Alternate between the two progress drawables and restart on each pass
                        this.addListener(object : Animator.AnimatorListener {
                            // Set by cancel() and cleared on each start, so a cancel stops only
                            // the current loop.
                            private var canceled = false

                            override fun onAnimationStart(animation: Animator) {
                                canceled = false
                            }

                            // Each pass ends by swapping drawables: style 1 becomes style 2 (it
                            // stays on style 1 if style 2 is null), and style 2 becomes style 1.
                            // The same animator restarts only if it was not canceled and the
                            // progress bar is still visible.
                            override fun onAnimationEnd(animation: Animator) {
                                if (usingProgressStyle1) {
                                    progressStyle2?.let { progressStyle2 ->
                                        binding.progressBar.progressDrawable = progressStyle2
                                        usingProgressStyle1 = false
                                    }
                                } else {
                                    binding.progressBar.progressDrawable = progressStyle1
                                    usingProgressStyle1 = true
                                }
                                if (!canceled && binding.progressBar.visibility == VISIBLE) parentAnimator.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                canceled = true
                            }

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
            }
            // Runs on every call, whether the animator was just built or reused.
            animator?.start()
        }
    }

    fun stopLoadingAnimation() {
        // Re-enables both views whatever their enabled state was before loading.
        binding.root.isEnabled = true
        binding.systemButton.isEnabled = true
        binding.systemButton.text = getText()

        // Restores the variant colors that the loading tint replaced. For the secondary variant,
        // the colors setSelected applies are not reapplied here.
        setButtonStyle()
        // Hiding the bar before cancel() means the end callback sees it GONE as well as canceled.
        binding.progressBar.visibility = GONE
        // cancel() is followed by onAnimationEnd, which does not restart a canceled animator.
        animator?.cancel()
    }

    /**
     * Accepts any Int; a value outside the TYPE_ constants leaves the previous colors in place.
     */
    fun updateStyle(styleIndex: Int) {
        variant = styleIndex
        setButtonStyle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the loop after reattachment only when isLoading is true and an animator exists.
        // onDetachedFromWindow canceled it, and onAnimationStart clears the canceled flag.
        if (isLoading) animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * init reads designSystemButtonType as an Int and compares it with these values.
         */
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
        const val TYPE_DARK = 2
        const val TYPE_CLEAR = 3
        const val TYPE_CLEAR_DARK = 4
        const val TYPE_CLEAR_SECONDARY = 5
        const val TYPE_BLACK = 6
        const val TYPE_DARK_BG = 7
        const val TYPE_GOOGLE = 8
        const val TYPE_SELECTED = 9

        private const val ANIM_DURATION = 800L
        private const val MAX_VALUE = 100
    }
}
