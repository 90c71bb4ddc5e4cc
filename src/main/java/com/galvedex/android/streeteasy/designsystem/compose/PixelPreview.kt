/*
 * Declares a marker annotation that has no members.
 */
package com.galvedex.android.streeteasy.designsystem.compose

annotation class PixelPreview
