package com.galvedex.android.streeteasy.contactform.rentalform

/** The two rental forms the chooser offers. */
enum class FormType { REQUEST_TOUR, ASK_QUESTION }
