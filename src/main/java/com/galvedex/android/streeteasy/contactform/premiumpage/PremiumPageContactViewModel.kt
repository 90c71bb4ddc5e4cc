/*
 * Drives a contact form page inside a page flow. On creation it subscribes to the page flow for
 * pageFlowId, keeps the latest one and publishes a new display model on each emission. A step
 * action copies the form's non-empty name, phone and email into stored hints, and for zero-reg
 * users into the stored profile. It then saves the building if it is not saved yet, in that order
 * on one coroutine. A finish action emits either a search-results event or a dismiss event, and
 * clearing the view model asks the API to clear the page.
 */
package com.galvedex.android.streeteasy.contactform.premiumpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.ShowSearchArgs
import com.galvedex.android.streeteasy.koios.toNavigationBarItem
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.models.AppNavigation
import com.galvedex.android.streeteasy.models.InputField
import com.galvedex.android.streeteasy.models.InputFieldType
import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.KoiosApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PremiumPageContactViewModel(
    private val pageFlowId: String,
    private val buildingId: String,
    private val savedItemsManager: SavedItemsManager,
    private val koiosApi: KoiosApi
) : ViewModel() {
    /**
     * Null until the first emission, so updateDisplayModel calls toNavigationBarItem on a null
     * appNavBar before then.
     */
    private var koiosPageFlow: KoiosPageFlow? = null

    val pageDisplayModel = MutableLiveData<ContactFormPageDisplayModel>()
    val dismissEvent = LiveEvent<Unit>()
    val showSrpEvent = LiveEvent<ShowSearchArgs>()

    init {
        // Collection runs in viewModelScope and stops when the view model is cleared.
        koiosApi.observePage(pageFlowId)
            .onEach {
                koiosPageFlow = it
                updateDisplayModel()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the first field of the given type is checked. A missing field, a non-String value or an
     * empty text all give null, so a later field of the same type is never used.
     */
    fun List<InputField>.getFieldValue(inputFieldType: InputFieldType) =
        this.firstOrNull { it.inputFieldType == inputFieldType }?.let { field ->
            when (val value = field.field?.value) {
                is String -> value
                else -> null
            }
        }?.takeIf { it.isNotEmpty() }

    private fun isSaved(id: String) =
        SavedItemsManager.getSavedBuildings().containsKey(id)

    /**
     * Runs on the IO dispatcher because it writes shared preferences and the profile.
     */
    private suspend fun saveFieldsData(pageFlow: KoiosPageFlow) = withContext(Dispatchers.IO) {
        val fields = pageFlow.elements.filterIsInstance<InputField>()

        val name = fields.getFieldValue(InputFieldType.TEXT)
        val phone = fields.getFieldValue(InputFieldType.PHONE)
        val email = fields.getFieldValue(InputFieldType.EMAIL)

        // Null values skip the write, so earlier hints stay as they were.
        name?.also { SharedPrefsHelper.saveUserNameHint(it) }
        phone?.also { SharedPrefsHelper.saveUserPhoneHint(it) }
        email?.also { SharedPrefsHelper.saveUserEmailHint(it) }

        // Only zero-reg users get their profile changed, and profile values whose field is null
        // keep what was read.
        if (UserManager.getCurrentUser().isZeroReg) {
            val userProfile = UserProfile.readProfile()

            name?.also { userProfile.name = it }
            phone?.also { userProfile.phone = it }
            email?.also { userProfile.email = it }

            UserProfile.writeProfile(userProfile)
        }
    }

    /**
     * The check keeps a repeated step from saving the same building twice.
     */
    private suspend fun saveItem() {
        if (!isSaved(buildingId)) {
            savedItemsManager.saveBuilding(buildingId)
        }
    }

    private fun updateDisplayModel() {
        val navigationBarItem = koiosPageFlow?.pageConfig?.appNavBar.toNavigationBarItem()
        pageDisplayModel.value = ContactFormPageDisplayModel(navigationBarItem = navigationBarItem)
    }

    fun handleFinishAction(appLevelNavigation: AppNavigation?) {
        when (appLevelNavigation) {
            is AppNavigation.SearchResult -> {
                // The criteria string is parsed into SearchCriteria and sent through showSrpEvent.
                val args = ShowSearchArgs(
                    SearchCriteria.fromSearchString(appLevelNavigation.criteria)
                )
                showSrpEvent.value = args
            }
            // Only a missing navigation dismisses; other navigation types are ignored
            null -> dismissEvent.emit()
            else -> Unit
        }
    }

    fun handleStepAction(pageFlow: KoiosPageFlow) {
        // Fields are saved before the building, one after the other, and the work is cancelled
        // with viewModelScope.
        viewModelScope.launch {
            saveFieldsData(pageFlow)
            saveItem()
        }
    }

    override fun onCleared() {
        // The page is cleared before the base class finishes clearing.
        koiosApi.clearPage(pageFlowId)

        super.onCleared()
    }
}
