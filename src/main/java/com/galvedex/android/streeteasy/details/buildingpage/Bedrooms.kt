/*
 * Pairs each bedroom category with an Int count; FOUR_AND_MORE carries 4.
 */
package com.galvedex.android.streeteasy.details.buildingpage

enum class Bedrooms(val number: Int) {
    STUDIO(0),
    ONE_BED(1),
    TWO_BEDS(2),
    TREE_BEDS(3),
    FOUR_AND_MORE(4)
}
