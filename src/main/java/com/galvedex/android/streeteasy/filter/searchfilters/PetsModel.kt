/*
 * Pets checkbox state: whether it is checked and its helper text.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

import com.galvedex.android.streeteasy.utils.StringResource

data class PetsModel(val isChecked: Boolean, val helperText: StringResource)
