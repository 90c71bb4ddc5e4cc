/*
 * Holds the count text and label resource for one fact row, visible by default.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.StringResource

public data class FactCountAndStringResDisplayModel(val count: String = "", val label: StringResource = StringResource(""), val isVisible: Boolean = true)
