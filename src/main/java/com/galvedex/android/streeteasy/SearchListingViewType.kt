package com.galvedex.android.streeteasy

/**

 * Source of call of SaveDwelling . Defines last viewed screen with dwelling Listing

 */
enum class SearchListingViewType {
    /**
     * Each value names the screen a save or unsave started from and is passed through to tracking.
     */
    SavedListingsListView,
    SavedBuildingListView,
    SavedSearchListView,
    AgentListView,
    NotificationsListView,
    HiddenItemsListView,
    BuildingListView,
    AgentTools,
    Profile,
    SearchListView
}
