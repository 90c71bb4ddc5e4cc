/*
 * Carries one transit option's label, drawable icon resource and checked state; isLarge defaults
 * to false.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

import androidx.annotation.DrawableRes

data class FilterTransitItem(val label: String, 
                             @DrawableRes val iconRes: Int,
                             val checked: Boolean,
                             val isLarge: Boolean = false)
