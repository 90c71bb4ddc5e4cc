/*
 * Display text for one school entry: its name and details line.
 */
package com.galvedex.android.streeteasy.details

data class SchoolItemDisplayModel(val name: String, val details: String)
