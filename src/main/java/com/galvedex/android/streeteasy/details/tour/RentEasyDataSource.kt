/*
 * Kotlin singleton holding contact fields and a phone-verified flag, all starting empty or false.
 */
package com.galvedex.android.streeteasy.details.tour

object RentEasyDataSource {
    var name = ""
    var email = ""
    var phone = ""
    var isPhoneVerified = false
}
