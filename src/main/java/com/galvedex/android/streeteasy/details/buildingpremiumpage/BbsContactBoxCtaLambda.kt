/*
 * Builds the contact box's prefill values by reading the user profile once and picking, field by
 * field, between profile or account data and the stored hints.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import kotlinx.coroutines.CoroutineScope

// Name, e-mail and phone for the contact box, falling back to the stored hints when the profile lacks them.
internal class BbsContactBoxCtaLambda() {
    suspend operator fun invoke(scope: CoroutineScope) : Triple<kotlin.CharSequence, kotlin.String, kotlin.CharSequence> {
            var profile = UserProfile.readProfile()
                var profileName = profile.name
                // Only an empty name falls back to the hint, so a name made of spaces is kept as
                // is.
                var name = if (profileName.isEmpty()) SharedPrefsHelper.userNameHint else profileName
                // E-mail comes from the current user's account rather than the profile, and only
                // when that account's address is valid.
                var email = if (UserManager.hasValidEmail()) UserManager.currentUser.email else SharedPrefsHelper.userEmailHint
                var profilePhone = profile.formattedOnlyLocalDigitsPhoneNumber()
                // The check runs on the formatted local-digits form, so a number that formats to
                // nothing also falls back to the hint.
                var phone = if (profilePhone.isEmpty()) SharedPrefsHelper.userPhoneHint else profilePhone
                return Triple(name, email, phone)
    }
}
