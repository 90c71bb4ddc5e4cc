/*
 * Defines a settings row that holds a title and a checkbox. The title comes from the
 * NotificationSettingItem XML attributes at construction. The checkbox follows the checked
 * property each time that property is set.
 */
package com.galvedex.android.streeteasy.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.NotificationSettingItemBinding

class NotificationItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Inflation waits until the first access, which is the init block when attributes are given or
     * else the first checked assignment; passing true attaches the layout as this view's child.
     */
    private val binding = lazy{ NotificationSettingItemBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        attributeSet?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.NotificationSettingItem, defStyle, 0
            )
            try {
                // Index 0: the item's title attribute
                binding.value.notificationSettingTitle.text = typedArray.getString(R.styleable.NotificationSettingItem_notificationSettingTitle)
            } finally {
                // Recycling inside finally returns the TypedArray even if setting the title
                // throws.
                typedArray.recycle()
            }
        }
    }

    var checked: Boolean = false
        set(value) {
            field = value
            // Writes to the checkbox only; nothing in this class copies the checkbox state back
            // into this field.
            binding.value.notificationSettingCheckbox.isChecked = field
        }
}
