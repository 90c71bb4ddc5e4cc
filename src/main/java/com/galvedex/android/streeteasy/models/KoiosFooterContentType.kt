/*
 * Maps footer component kinds to the componentType strings found in Koios page elements.
 */
package com.galvedex.android.streeteasy.models

enum class KoiosFooterContentType(val type: String) {
    CONTACT_BOX_FOOTER("ContactBoxFooter")
}
