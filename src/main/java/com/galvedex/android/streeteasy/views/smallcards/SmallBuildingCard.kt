/*
 * Turns one partial building into the model a padded building card binds. It reads the
 * saved-buildings map and the sign-in state at the moment of the call, so a card built before a
 * save or a sign-in keeps its old icon until it is built again. The save icon, its content
 * description and whether a click animates all follow from those two reads; the other fields come
 * straight from the building.
 */
package com.galvedex.android.streeteasy.views.smallcards

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * Builds the padded building card (PaddedBuildingCardModel) of the building page's nearby
 * buildings from a partial building.
 */
class SmallBuildingCard {
    companion object {
        fun toPaddedBuildingCardModel(building: PartialBuilding): PaddedBuildingCardModel {
            // Saved means the building's id is a key of the saved-buildings map, and this one flag
            // picks both the filled icon and the unsave description.
            val saved = SavedItemsManager.getSavedBuildings().containsKey(building.id)
            // Open rentals and sales are added into one count: 2 open rentals and 1 open sale give
            // a label made from "3" and the active string.
            val active = building.openRentalsCount + building.openSalesCount
            return PaddedBuildingCardModel(
                id = building.id,
                // The medium image, falling back to the small one when it is missing.
                image = building.mediumImageUri.ifEmpty { building.smallImageUri }.ifEmpty { null },
                area = building.area.name,
                title = building.title,
                units = StringResource(
                    R.string.one_string_format,
                    PluralResource(R.plurals.small_card_formatted_units, building.residentialUnitCount)
                ),
                // No floor count (0) hides the stories row; no active listing hides that label.
                floors = if (building.floorCount > 0) HideableText(
                    StringResource(R.string.one_string_format, PluralResource(R.plurals.small_card_formatted_stories, building.floorCount))
                ) else HideableText.empty(),
                activeListings = if (active > 0) HideableText(
                    StringResource(R.string.two_strings_format, active.toString(), StringResource(R.string.active))
                ) else HideableText.empty(),
                saveIconFrame = if (saved) SaveIconFrame.FILLED else SaveIconFrame.EMPTY_START,
                saveContentDescription = StringResource(if (saved) R.string.unsave else R.string.save),
                isAnimationByClickEnabled = UserManager.isLoggedIn(),
            )
        }
    }
}
