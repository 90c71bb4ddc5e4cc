/*
 * Treatment names as strings. CONTROL is SplitClientManager's fallback.
 */
package com.galvedex.android.streeteasy

enum class Treatment(val value: String) {
    CONTROL("control"), OFF("off"), ON("on"), VARIANT("variant")
}
