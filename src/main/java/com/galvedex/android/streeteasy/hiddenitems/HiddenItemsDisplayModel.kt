package com.galvedex.android.streeteasy.hiddenitems

import com.galvedex.android.streeteasy.util.api.Dwelling

/**
 * State for the hidden items screen: whether a load is still in progress, whether the last one
 * failed, and the dwellings to list.
 */
data class HiddenItemsDisplayModel(
    val isLoading: Boolean,
    val isError: Boolean = false,
    val dwellings: List<Dwelling>
)
