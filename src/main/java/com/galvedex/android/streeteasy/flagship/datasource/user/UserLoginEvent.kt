package com.galvedex.android.streeteasy.flagship.datasource.user

/**
 * Sent through UserRepository.sendUserLoginEvent when the user signs in.
 */
class UserLoginEvent
