/*
 * Defines a header for a group of notification settings. It inflates its layout and copies the
 * title and subtitle from the NotificationSettingCategory XML attributes. It hides the subtitle
 * when that text is empty and marks the root as a button for accessibility.
 */
package com.galvedex.android.streeteasy.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.NotificationSettingCategoryBinding
import com.galvedex.android.streeteasy.utils.extensions.toButtonClassForAccessibility

class NotificationSettingCategory @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = lazy{ NotificationSettingCategoryBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // The attributes are read even when attributeSet is null, and a null from getString
        // becomes an empty string, so both text fields are always set.
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.NotificationSettingCategory, defStyle, 0
        ).run {
            // Index 1: title, index 0: subtitle
            binding.value.title.text = getString(R.styleable.NotificationSettingCategory_categoryTitle) ?: ""
            binding.value.subtitle.text = getString(R.styleable.NotificationSettingCategory_categorySubtitle) ?: ""
            // GONE is used instead of INVISIBLE so a missing subtitle takes no space; a category
            // that declares only categoryTitle shows a single line.
            binding.value.subtitle.visibility = if (binding.value.subtitle.text.isNotEmpty()) View.VISIBLE else View.GONE
            // Recycle only after the last read, because the TypedArray cannot be read once it is
            // returned.
            recycle()
        }
        binding.value.root.toButtonClassForAccessibility()
    }
}
