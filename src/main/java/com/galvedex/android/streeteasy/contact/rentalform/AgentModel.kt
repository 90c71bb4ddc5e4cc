/*
 * Holds one agent's contact details for the rental contact form and turns them into a User,
 * copying every field except the three show flags, which stay only on this model.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import com.galvedex.android.streeteasy.util.api.User

data class AgentModel(
    val id: Int,
    val photo: String,
    val name: String,
    val license: String,
    val showLicense: Boolean,
    val email: String,
    val brokerage: String,
    val brokerageLogo: String,
    val showBrokerage: Boolean,
    val phone: String,
    val showPhone: Boolean,
    val isPro: Boolean
) {

    fun toUser(): User {
        val user = User()
        user.id = this.id
        user.smallImageUri = this.photo
        user.name = this.name
        user.displayLicenseType = this.license
        user.email = this.email
        user.sourceGroup = this.brokerage
        user.sourceGroupLogo = this.brokerageLogo
        user.phone = this.phone
        user.isPro = this.isPro
        // Every converted user is marked as an agent, since this model has no field for it.
        user.isAgent = true
        // Both listing lists start empty because the model carries no listing data.
        user.activeSales = arrayListOf()
        user.activeRentals = arrayListOf()
        return user
    }
}
