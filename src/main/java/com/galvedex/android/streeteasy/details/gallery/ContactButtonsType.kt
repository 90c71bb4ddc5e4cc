/*
 * A plain enum without fields; a gallery chooses its button set by constant.
 */
package com.galvedex.android.streeteasy.details.gallery

/** Which contact buttons a full-screen gallery shows for the dwelling it pages through. */
enum class ContactButtonsType {
    NONE,
    RENTAL,
    BY_OWNER,
    SALE_AGENT,
    SALE_EXPERTS,
    BDP,
    BDP_EXPERTS,
    CDP,
}
