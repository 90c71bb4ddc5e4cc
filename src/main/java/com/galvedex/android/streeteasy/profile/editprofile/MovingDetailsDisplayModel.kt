package com.galvedex.android.streeteasy.profile.editprofile

/**
 * Contains information about the moving details selections
 *
 * @property rentSelected Flag indicating if future plans 'rent' selection should be checked
 * @property buySelected Flag indicating if future plans 'buy' selection should be checked
 * @property sellSelected Flag indicating if future plans 'sell' selection should be checked
 * @property sellAndBuySelected Flag indicating if future plans 'sell and buy' selection should be checked
 * @property browseSelected Flag indicating if future plans 'browse' selection should be checked
 * @property saleMove0To3MonthsSelected Flag indicating if sale moving timeline '0-3 months' selection should be checked
 * @property saleMove3To6MonthsSelected Flag indicating if sale moving timeline '3-6 months' selection should be checked
 * @property saleMove6To12MonthsSelected Flag indicating if sale moving timeline '6-12 months' selection should be checked
 * @property saleMove12MonthsSelected Flag indicating if sale moving timeline '12 months+' selection should be checked
 * @property showSaleMovingDate Flag indicating if sale moving timeline should be displayed
 * @property rentalMoveInDate Value representing rental move in date
 * @property showRentalMovingDate Flag indicating if rental move in date should be displayed
 * @property yesLiveInNycSelected Flag indicating if live in NYC 'yes' selection should be checked
 * @property noLiveInNycSelected Flag indicating if live in NYC 'no' selection should be checked
 * @property showLiveInNyc Flag indicating if the live in NYC question should be displayed
 * @property yesFirstTimeBuyerSelected Flag indicating if first time buyer 'yes' selection should be checked
 * @property noFirstTimeBuyerSelected Flag indicating if first time buyer 'no' selection should be checked
 * @property showFirstTimeBuyer Flag indicating if the first time buyer question should be displayed
 * @property commuteAddress Value representing commute address
 * @property showCommuteAddress Flag indicating if commute address should be displayed
 */
data class MovingDetailsDisplayModel(
    val rentSelected: Boolean,
    val buySelected: Boolean,
    val sellSelected: Boolean,
    val sellAndBuySelected: Boolean,
    val browseSelected: Boolean,
    val saleMove0To3MonthsSelected: Boolean,
    val saleMove3To6MonthsSelected: Boolean,
    val saleMove6To12MonthsSelected: Boolean,
    val saleMove12MonthsSelected: Boolean,
    val showSaleMovingDate: Boolean,
    val rentalMoveInDate: String,
    val showRentalMovingDate: Boolean,
    val yesLiveInNycSelected: Boolean,
    val noLiveInNycSelected: Boolean,
    val showLiveInNyc: Boolean,
    val yesFirstTimeBuyerSelected: Boolean,
    val noFirstTimeBuyerSelected: Boolean,
    val showFirstTimeBuyer: Boolean,
    val commuteAddress: String,
    val showCommuteAddress: Boolean
)
