/*
 * Maps bedroom choices to counts; FOUR_AND_MORE still carries number 4.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

enum class Bedrooms(val number: Int) {
    STUDIO(number = 0),
    ONE_BED(number = 1),
    TWO_BEDS(number = 2),
    TREE_BEDS(number = 3),
    FOUR_AND_MORE(number = 4)
}
