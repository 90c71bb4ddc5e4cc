package com.galvedex.android.streeteasy

/** What the rental form chooser shows: the rental and its address. */
data class ShowRentalFormChooserArgs(val rentalId: String, val addrStreet: String?, val addrUnit: String?)
