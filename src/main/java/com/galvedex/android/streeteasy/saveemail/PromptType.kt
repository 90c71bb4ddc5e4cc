/*
 * Lists six prompt kinds, from save and view counts to amenities and buildings.
 */
package com.galvedex.android.streeteasy.saveemail

enum class PromptType {
    NUMBER_OF_SAVES,
    NUMBER_OF_VIEWS,
    PRICE_CHANGE,
    NEW_LISTING,
    AMENITIES,
    BUILDING
}
