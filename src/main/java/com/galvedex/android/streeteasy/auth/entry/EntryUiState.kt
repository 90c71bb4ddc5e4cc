/*
 * Entry-screen state: the email string plus five StringResource texts, compared field by field
 * because it is a data class.
 */
package com.galvedex.android.streeteasy.auth.entry

import com.galvedex.android.streeteasy.utils.StringResource

data class EntryUiState(
    val email: String,
    val headerTitle: StringResource,
    val title: StringResource,
    val titleGoogleAction: StringResource,
    val existingAccountLabel: StringResource,
    val entryActionLabel: StringResource
)
