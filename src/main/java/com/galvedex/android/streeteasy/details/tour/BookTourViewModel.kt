/*
 * Prepares booking form state from the initial model and falls back to the current user's profile
 * for name and phone. It also publishes which toolbar title applies.
 */
package com.galvedex.android.streeteasy.details.tour

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager

class BookTourViewModel(bookTourInitialModel: BookTourInitialModel) : ViewModel() {

    val displayModel = MutableLiveData<Int>()

    val bookTourInfo = BookTourInfo()

    init {
        // A user name that is just the e-mail address is not used as the name
        bookTourInfo.name = bookTourInitialModel.name ?: UserManager.getCurrentUser().name.takeIf { it != UserManager.getCurrentUser().email } ?: ""
        bookTourInfo.phone = bookTourInitialModel.phone ?: UserManager.getCurrentUser().phone
        // Any non-empty phone is treated as verified; null or "" gives false.
        bookTourInfo.isPhoneVerified = bookTourInfo.phone.isNullOrEmpty().not()


        // A null tourId means a new booking, while an existing tourId selects the modify title
        // instead.
        displayModel.postValue(
                if (bookTourInitialModel.tourId == null)
                    R.string.book_tour_toolbar_title
                else
                    R.string.modify_tour_toolbar_title)
    }
}
