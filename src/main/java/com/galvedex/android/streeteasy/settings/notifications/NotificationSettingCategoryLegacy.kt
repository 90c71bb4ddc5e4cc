/*
 * Does the same job as NotificationSettingCategory but inflates the legacy category layout. It
 * reads the same NotificationSettingCategory styleable, so both headers accept the same XML
 * attributes.
 */
package com.galvedex.android.streeteasy.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.NotificationSettingCategoryLegacyBinding
import com.galvedex.android.streeteasy.utils.extensions.toButtonClassForAccessibility

class NotificationSettingCategoryLegacy @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = lazy{ NotificationSettingCategoryLegacyBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.NotificationSettingCategory, defStyle, 0
        ).run {
            // Index 1: title, index 0: subtitle
            binding.value.title.text = getString(R.styleable.NotificationSettingCategory_categoryTitle) ?: ""
            binding.value.subtitle.text = getString(R.styleable.NotificationSettingCategory_categorySubtitle) ?: ""
            // An empty subtitle is collapsed with GONE, so the header shrinks to the title line.
            binding.value.subtitle.visibility = if (binding.value.subtitle.text.isNotEmpty()) View.VISIBLE else View.GONE
            recycle()
        }
        // Runs after the attribute block, which has already created the binding, so the root
        // exists here.
        binding.value.root.toButtonClassForAccessibility()
    }
}
