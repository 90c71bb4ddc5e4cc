/*
 * Draws one checkable filter row with a label, optional helper text, and a must-have group of an
 * icon and a switch, all from a view binding. Setting isChecked marks the label and icon as
 * selected. Unless isMustHaveDisabled is true, it also shows the must-have group and the divider,
 * but only while the row is checked. Because isMustHaveDisabled starts as true, set it to false
 * before isChecked, or the group stays hidden.
 */
package com.galvedex.android.streeteasy.filter.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.FilterListingItemCheckableMustHaveBinding

class FilterItemCheckableView : ConstraintLayout {
    /**
     * The binding is inflated in a property initializer, so it exists before the init block and
     * the constructor body use it.
     */
    private val binding = FilterListingItemCheckableMustHaveBinding.inflate(LayoutInflater.from(context), this)

    var labelContainer: View
    var mustHaveBackground: View
    var switch: SwitchCompat
    var label: String? = ""
        set(value) {
            binding.labelText.text = value
            field = value
        }

    var isChecked: Boolean = false
        set(value) {
            binding.labelContainer.isSelected = value
            binding.mustHaveCheck.isSelected = value
            // While the must-have group is disabled, the divider's visibility is left unchanged.
            if (!isMustHaveDisabled) {
                binding.mustHaveGroup.visibility = if (value) View.VISIBLE else View.GONE
                binding.mustHaveGroup.isSelected = value
                binding.divider.visibility = if (value) View.VISIBLE else View.GONE
            } else {
                binding.mustHaveGroup.visibility = View.GONE
            }
            field = value
        }
    
    var helperLabel: String? = ""
        set(value) {
            binding.helperValue.text = value
            field = value
        }
    var helperVisible: Boolean = false
        set(value) {
            binding.helperValue.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var isMustHaveDisabled: Boolean = true
        set(value) {
            // Setting this to false does not show the group again; a later isChecked or
            // isMustHaveVisible set decides that.
            if (value) {
                binding.mustHaveGroup.visibility = View.GONE
            }
            field = value
        }

    var isMustHaveVisible: Boolean = false
        set(value) {
            // The group shows only when it is both requested and enabled: true with
            // isMustHaveDisabled still true gives GONE.
            binding.mustHaveGroup.visibility = if (value && !isMustHaveDisabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            field = value
        }
    var mustHaveImg: Int = 0
        set(value) {
            binding.mustHaveCheck.setImageResource(value)
            field = value
        }

    var mustHaveSwitchChecked: Boolean = false
        set(value) {
            binding.mustHaveSwitch.isChecked = value
            field = value
        }
    
    init {
        labelContainer = binding.labelContainer
        mustHaveBackground = binding.mustHaveBackground
        switch = binding.mustHaveSwitch
        // The init block adds top padding only, before the constructor reads any attributes.
        setPadding(0, resources.getDimensionPixelSize(R.dimen.two_thirds_margin), 0, 0)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FilterItemCheckable, defStyleAttr, 0)

        val labelResId = attributes.getResourceId(R.styleable.FilterItemCheckable_labelText, 0)
        // When labelText is missing, the resource id is 0, so label becomes null and the text view
        // is cleared.
        label = if (labelResId != 0) context.getString(labelResId) else null

        val helperResId = attributes.getResourceId(R.styleable.FilterItemCheckable_helper, 0)
        helperLabel = if (helperResId != 0) context.getString(helperResId) else null

        val imgResId = attributes.getResourceId(R.styleable.FilterItemCheckable_mustHaveImg, 0)
        // The image is set only for a nonzero id; otherwise the layout's own image is kept.
        if (imgResId != 0) {
            mustHaveImg = imgResId
        }

        val checked = attributes.getBoolean(R.styleable.FilterItemCheckable_labelChecked, false)
        // This runs while isMustHaveDisabled is still true, so the must-have group stays hidden
        // whatever labelChecked says.
        isChecked = checked

        attributes.recycle()

    }
}
