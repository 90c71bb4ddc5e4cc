/*
 * Relays the chosen rental id and form type as one pair through showRentalFormEvent to its
 * observers.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.utils.LiveEvent

class RentalFormChooserViewModel : ViewModel() {

    val showRentalFormEvent =
        LiveEvent<Pair<String, FormType>>()

    fun showRentalForm(id: String, formType: FormType) {
        showRentalFormEvent.postValue(id to formType)
    }
}
