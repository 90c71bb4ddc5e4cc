package com.galvedex.android.streeteasy.koios

/** One option of a button-themed checkbox group: its value and label. */
data class BedOptionItem(val value: Int, val label: String)
