/*
 * Immutable holder for a list of AdapterItem entries, empty by default.
 */
package com.galvedex.android.streeteasy.saveditems.listings

data class MyActivityAdapterModel (val items: List<AdapterItem> = emptyList())
