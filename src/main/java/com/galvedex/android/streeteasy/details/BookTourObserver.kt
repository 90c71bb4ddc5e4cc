/*
 * Forwards each book-tour model from the observed LiveData to SERouter, which presents the booking
 * screen; the companion holds one shared instance for all registrations.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.details.tour.BookTourInitialModel

internal class BookTourObserver : Observer<BookTourInitialModel> {
    override fun onChanged(bookTourInitialModel: BookTourInitialModel) {
        SERouter.presentBookTour(bookTourInitialModel)
    }

    companion object {
        val instance = BookTourObserver()
    }
}
