/*
 * Models a state that is either loading or a full set of selection flags and texts; being sealed,
 * a when over it can cover both cases without an else branch.
 */
package com.galvedex.android.streeteasy.profile.editprofile

sealed class MovingDetailsCollectShareState {
    /**
     * Has no fields, so one shared instance stands for the loading case.
     */
    data object Loading : MovingDetailsCollectShareState()

    /**
     * Each option is its own Boolean rather than one enum value, so this class puts no limit on
     * how many are true at once.
     */
    data class MovingDetailsCollectShareDisplayModel(
        val rentSelected: Boolean,
        val buySelected: Boolean,
        val sellSelected: Boolean,
        val sellAndBuySelected: Boolean,
        val browseSelected: Boolean,
        val rentalMoveInDate: String,
        val showRentalMovingDate: Boolean,

        val yesLiveInNycSelected: Boolean,
        val noLiveInNycSelected: Boolean,
        val showLiveInNyc: Boolean,
        val yesFirstTimeBuyerNycSelected: Boolean,
        val noFirstTimeBuyerNycSelected: Boolean,

        val researchingSelected: Boolean,
        val startToursSelected: Boolean,

        val touringSelected: Boolean,

        val preApprovedSelected: Boolean,
        val cashSelected: Boolean,
        val notSureSelected: Boolean,
        val showBuyPersonaFields: Boolean,

        val commuteAddress: String,
        val showCommuteAddress: Boolean
    ) : MovingDetailsCollectShareState()
}
