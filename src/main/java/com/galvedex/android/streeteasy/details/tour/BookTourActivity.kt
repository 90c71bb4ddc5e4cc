/*
 * Hosts the tour-booking flow: the view model is built from a BookTourInitialModel taken from the
 * launching intent, its title resource drives the toolbar, and the first screen is a date-picking
 * fragment. Leaving from the booked screen reports RESULT_OK to the caller.
 */
package com.galvedex.android.streeteasy.details.tour

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.tour.booked.TourBookedFragment
import com.galvedex.android.streeteasy.details.tour.date.BookTourDateFragment
import com.galvedex.android.streeteasy.ui.SETrackingActivity

class BookTourActivity : SETrackingActivity() {

    private val viewModel: BookTourViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory reflects on a one-argument constructor taking BookTourInitialModel
                // and feeds it the parcelable stored under the Extra:BookTourModel key.
                return modelClass.getConstructor(BookTourInitialModel::class.java).newInstance(intent.extras?.getParcelable<BookTourInitialModel>("Extra:BookTourModel"))
            }
        }
    }

    override fun onBackPressed() {
        // Only the confirmation screen sets RESULT_OK; backing out of any earlier step leaves the
        // default result.
        if (supportFragmentManager.findFragmentById(R.id.bookTourNavHostFragment) is TourBookedFragment) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_tour)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_x_white)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.displayModel.observe(this) {
            findViewById<Toolbar>(R.id.toolbar).setTitle(it)
        }

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.bookTourNavHostFragment, BookTourDateFragment.newInstance(intent.extras))
        ft.commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, so the same result logic applies.
        onBackPressed()
        return true
    }


    companion object {
        @JvmField
        val REQUEST_CODE_BOOK_TOUR_ACTIVITY = BookTourActivity::class.java.name.hashCode() and 0xFFFF
    }
}
