/*
 * Converts the auth request objects into string maps with fixed keys such as push_token. For
 * UserOAuthProperties, absent values are kept as null entries.
 */
package com.galvedex.android.streeteasy.shared

fun VerifyCodeRequest.toMap(): Map<String, String> = mapOf("email" to email, "code" to code)

fun CheckPasswordRequest.toMap(): Map<String, String> = mapOf("email" to email, "password" to password)

fun UserOAuthProperties.toMap(): Map<String, String?> = mapOf("origin" to origin, "push_token" to pushToken, "environment" to environment)
