/*
 * Reads a partial building's premium-page flag under a second name, as both a property and a
 * function.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding

/** A building shopped through its own building page (the premium page) rather than the details screen. */
@get:JvmName("buildingBasedShopping")
val PartialBuilding.isBuildingBasedShopping: Boolean get() = showBuildingPremiumPage

/**
 * Without the JvmName above, the property getter and this function would both compile to
 * isBuildingBasedShopping and clash.
 */
fun PartialBuilding.isBuildingBasedShopping(): Boolean = isBuildingBasedShopping
