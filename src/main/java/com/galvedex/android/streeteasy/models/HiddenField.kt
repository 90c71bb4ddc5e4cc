/*
 * Wraps an optional API field as a hidden element with no layout; a null field stays null.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi

data class HiddenField(
    override val field: KoiosField?,
    override val appLayout: AppLayout? = null
): KoiosElement(field = field, appLayout = appLayout) {
    constructor(field: KoiosApi.Field?) : this(field?.let { KoiosField(it) })
}
