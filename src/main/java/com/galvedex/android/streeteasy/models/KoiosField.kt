/*
 * Holds a named, typed field whose value can be changed after creation.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType
import com.galvedex.android.streeteasy.repository.KoiosApi

/**
 * The defaults give an empty name and the UNKNOWN__ type.
 */
data class KoiosField(val name: String = "", val type: KoiosFieldType = KoiosFieldType.UNKNOWN__, var value: Any? = null) {
    constructor(field: KoiosApi.Field) : this(type = field.type, name = field.name, value = field.value)
}
