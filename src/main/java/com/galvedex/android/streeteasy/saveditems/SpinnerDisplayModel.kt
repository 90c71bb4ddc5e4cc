/*
 * Bundles the spinner's items, the selected position and whether touch is disabled.
 */
package com.galvedex.android.streeteasy.saveditems

data class SpinnerDisplayModel (
    val spinnerItems: List<SpinnerItem>,
    val selectedPosition: Int,
    val disableSpinnerTouch: Boolean
)
