/*
 * Holds one UserProfile, read once when the activity is built, and changes it in memory from every
 * click handler. bindSelections recomputes the visible state from that profile after each change.
 * save checks the email, copies the text fields in, writes the profile locally, stores the commute
 * address in the device's profile store, sends the profile to the server and then closes. The
 * photo and the commute address reach the profile by other paths: the add-photo result and a
 * chosen address suggestion.
 */
package com.galvedex.android.streeteasy.profile.editprofile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.databinding.ActivityEditProfileBinding
import com.galvedex.android.streeteasy.flagship.models.user.CommuteAddressDataStore
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.profile.entities.CommuteAddress
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserProfileApi
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Edits the stored profile: photo, name, phone, email, what the user is looking for, moving date,
 * NYC and first-time-buyer answers and the commute address. Saving writes the profile locally,
 * sends it to the server and closes with RESULT_OK.
 */
class EditProfileActivity : SETrackingActivity() {
    /**
     * NONE skips locking; the binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditProfileBinding.inflate(layoutInflater) }
    private val userProfileApi: UserProfileApi = UserProfileRepository()
    /**
     * The fully qualified name sets this device-side repository apart from the imported one that
     * talks to the server.
     */
    private val localProfiles = com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository()
    /**
     * Read once; every handler mutates this instance, and only save and clearProfile write
     * profiles back.
     */
    private val profile = UserProfile.readProfile()
    /**
     * Locale.US keeps the month/day/year pattern in Western digits whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Lazy because binding must exist first; each toggle maps to the search type it selects.
     */
    private val searchTypeToggles by lazy {
        with(binding) { mapOf(rentToggle to SearchType.rent, buyToggle to SearchType.buy, sellToggle to SearchType.sell, buySellToggle to SearchType.buy_sell, browseToggle to SearchType.browse) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.edit_profile_title)

        with(binding) {
            nameEntry.text = profile.name
            phoneEntry.text = profile.phone
            emailEntry.text = profile.email
            commuteEntry.setText(profile.commuteAddress.address)
            // The buy-persona group stays hidden; bindSelections never shows it again.
            buyPersonaGroup.isVisible = false
            photo.setOnClickListener { SERouter.presentAddProfilePhoto() }
            photoAdd.setOnClickListener { SERouter.presentAddProfilePhoto() }
            // Each toggle stores its type and then redraws everything, so only the toggle for the
            // current type stays selected.
            searchTypeToggles.forEach { (toggle, type) -> toggle.setOnClickListener { profile.searchType = type; bindSelections() } }
            liveInNycYesToggle.setOnClickListener { profile.liveInNyc = true; bindSelections() }
            liveInNycNoToggle.setOnClickListener { profile.liveInNyc = false; bindSelections() }
            firstTimeBuyerNycYes.setOnClickListener { profile.firstTimeBuyer = true; bindSelections() }
            firstTimeBuyerNycNo.setOnClickListener { profile.firstTimeBuyer = false; bindSelections() }
            movingDateRent.setOnClickListener { pickMoveInDate() }
            // Replaces the stored profile with a fresh one that keeps only the email, then closes
            // with no result set, so the caller sees RESULT_CANCELED.
            clearProfile.setOnClickListener {
                UserProfile.writeProfile(UserProfile(email = profile.email))
                finish()
            }
            // addresses is shared by the filter and the item click, so a clicked position indexes
            // the list from the latest finished query.
            val addressAdapter = AddressAutoCompleteAdapter(this@EditProfileActivity)
            var addresses: List<UserProfileApi.Address> = emptyList()
            addressAdapter.filterFunction = { query ->
                lifecycleScope.launch {
                    // A failed or null result becomes an empty list, and entries whose address is
                    // null are dropped, so the suggestions and addresses stay index-aligned.
                    addresses = (userProfileApi.getBuildings(query) as? ApiResult.Success)?.data.orEmpty().mapNotNull { it?.address }
                    addressAdapter.data = CommuteAddressDisplayModel(addresses.map { it.prettyAddress }).userAddressOptions
                }
            }
            commuteEntry.setAdapter(addressAdapter)
            // A position outside the current list is ignored; a missing latitude or longitude is
            // stored as 0.0.
            commuteEntry.setOnItemClickListener { _, _, position, _ ->
                addresses.getOrNull(position)?.let { profile.commuteAddress = CommuteAddress(it.prettyAddress, it.latitude ?: 0.0, it.longitude ?: 0.0) }
            }
        }
        bindPhoto()
        bindSelections()
        // The extra holds a ProfileField name; valueOf throws IllegalArgumentException for a name
        // that is not in the enum.
        intent.getStringExtra("EXTRA_SCROLL_TO_FIELD")?.let { field ->
            val target = when (ProfileField.valueOf(field)) {
                ProfileField.PHOTO -> binding.photo
                ProfileField.NAME -> binding.nameEntry
                ProfileField.PHONE -> binding.phoneEntry
                ProfileField.EMAIL -> binding.emailEntry
                ProfileField.SEARCH_PREFERENCE -> binding.searchTypeHeader
                ProfileField.COMMUTE_ADDRESS -> binding.commuteHeader
            }
            // post waits until layout has run, because before that target.top is still 0 and the
            // scroll would not move.
            binding.scrollView.post { binding.scrollView.smoothScrollTo(0, target.top) }
        }
    }

    private fun bindPhoto() {
        // Shows the placeholder while loading or when there is no photo, and crops the result to a
        // circle.
        Glide.with(binding.photo).load(profile.photo).apply(RequestOptions().placeholder(R.drawable.ic_consumer_placeholder).circleCrop()).into(binding.photo)
    }

    /**
     * Rebuilds every selection and visibility from the profile alone, so calling it any number of
     * times is harmless. For example, searchType buy selects only the buy toggle, shows the
     * live-in-NYC and first-time-buyer questions and the commute field, and hides the rental date.
     * A null searchType selects nothing and hides both questions but still shows the commute
     * field, since null is not sell. The sale moving-date fields are always off.
     */
    private fun bindSelections() {
        val model = MovingDetailsDisplayModel(
            rentSelected = profile.searchType == SearchType.rent,
            buySelected = profile.searchType == SearchType.buy,
            sellSelected = profile.searchType == SearchType.sell,
            sellAndBuySelected = profile.searchType == SearchType.buy_sell,
            browseSelected = profile.searchType == SearchType.browse,
            saleMove0To3MonthsSelected = false,
            saleMove3To6MonthsSelected = false,
            saleMove6To12MonthsSelected = false,
            saleMove12MonthsSelected = false,
            showSaleMovingDate = false,
            rentalMoveInDate = profile.rentMoveInDate?.let { dateFormat.format(it) } ?: getString(R.string.profile_add),
            showRentalMovingDate = profile.searchType == SearchType.rent,
            yesLiveInNycSelected = profile.liveInNyc == true,
            noLiveInNycSelected = profile.liveInNyc == false,
            showLiveInNyc = profile.searchType != null && profile.searchType != SearchType.browse,
            yesFirstTimeBuyerSelected = profile.firstTimeBuyer == true,
            noFirstTimeBuyerSelected = profile.firstTimeBuyer == false,
            showFirstTimeBuyer = profile.searchType == SearchType.buy || profile.searchType == SearchType.buy_sell,
            commuteAddress = profile.commuteAddress.address,
            showCommuteAddress = profile.searchType != SearchType.sell,
        )
        with(binding) {
            rentToggle.isSelected = model.rentSelected
            buyToggle.isSelected = model.buySelected
            sellToggle.isSelected = model.sellSelected
            buySellToggle.isSelected = model.sellAndBuySelected
            browseToggle.isSelected = model.browseSelected
            movingDateRent.text = model.rentalMoveInDate
            movingDateRentGroup.isVisible = model.showRentalMovingDate
            liveInNycYesToggle.isSelected = model.yesLiveInNycSelected
            liveInNycNoToggle.isSelected = model.noLiveInNycSelected
            liveInNycHeaderGroup.isVisible = model.showLiveInNyc
            firstTimeBuyerNycYes.isSelected = model.yesFirstTimeBuyerSelected
            firstTimeBuyerNycNo.isSelected = model.noFirstTimeBuyerSelected
            // GONE rather than INVISIBLE, so the hidden first-time-buyer rows take no space.
            val firstTimeBuyerVisibility = if (model.showFirstTimeBuyer) View.VISIBLE else View.GONE
            firstTimeBuyerNycHeader.visibility = firstTimeBuyerVisibility
            firstTimeBuyerNycYes.visibility = firstTimeBuyerVisibility
            firstTimeBuyerNycNo.visibility = firstTimeBuyerVisibility
            commuteGroup.isVisible = model.showCommuteAddress
        }
    }

    private fun pickMoveInDate() {
        // Starts from the stored move-in date when there is one, otherwise from now.
        val calendar = Calendar.getInstance().apply { profile.rentMoveInDate?.let { time = it } }
        val args = DatePickerArgs(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
        DatePickerDialog(this, { _, year, month, day ->
            profile.rentMoveInDate = Calendar.getInstance().apply { set(year, month, day) }.time
            bindSelections()
        }, args.currentYear, args.currentMonth, args.currentDay).show()
    }

    private fun save() {
        // Only the email is validated: an empty or well-formed address passes, anything else gets
        // the invalid-email message. The phone error is always the default.
        val userInfo = UserInfoDisplayModel(
            userPhoto = profile.photo,
            userName = binding.nameEntry.text,
            userPhone = binding.phoneEntry.text,
            userEmail = binding.emailEntry.text,
            userEmailInputType = 0,
            userEmailEditable = true,
            phoneError = StringResource(),
            emailError = if (binding.emailEntry.text.isEmpty() || binding.emailEntry.text.isValidEmail()) StringResource()
                else StringResource(R.string.error_invalid_email_message),
        )
        // The error is set before the check, so every save refreshes what the email field shows.
        binding.emailEntry.setError(userInfo.emailError.resolve(this))
        // On an invalid email nothing is copied or written and the screen stays open.
        if (userInfo.emailError != StringResource()) return
        profile.name = userInfo.userName
        profile.phone = userInfo.userPhone
        profile.email = userInfo.userEmail
        // Typing alone never changes profile.commuteAddress, since only picking a suggestion does;
        // a blank field is the one way to clear it.
        if (binding.commuteEntry.text.isNullOrBlank()) profile.commuteAddress = CommuteAddress()
        // Written to local storage before any network call, so the edits are kept even if the
        // coroutine below never finishes.
        UserProfile.writeProfile(profile)
        // The save flag in this model is not applied here; only the loading overlay is shown.
        val saveModel = SaveDisplayModel(saveEnabled = false, showLoadingOverlay = true)
        binding.loadingOverlay.isVisible = saveModel.showLoadingOverlay
        // lifecycleScope cancels this block if the activity is destroyed, and then neither the
        // result nor finish happens.
        lifecycleScope.launch {
            // The details pages read the commute address from the profile stored on the device.
            localProfiles.saveUserProfileLocal(localProfiles.getUserProfileLocal().copy(commuteAddress = profile.commuteAddress.run { CommuteAddressDataStore(address, latitude, longitude) }))
            // The server's answer is not inspected; the screen closes with RESULT_OK either way.
            userProfileApi.updateUserProfile(UserProfile.userProfileParams(profile), Source.app_profile, false)
            binding.loadingOverlay.isVisible = false
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // SHOW_AS_ACTION_ALWAYS keeps Save in the toolbar; its id is what onOptionsItemSelected
        // routes to save.
        menu.add(Menu.NONE, R.id.editProfileSave, Menu.NONE, R.string.edit_profile_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.editProfileSave) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted result for code 447 counts; the new path arrives under
        // EXTRA_PROFILE_PHOTO_PATH.
        if (requestCode == REQUEST_CODE_ADD_PROFILE_PHOTO && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("EXTRA_PROFILE_PHOTO_PATH")?.let {
                // The photo changes only in memory here and is written with the rest on save, but
                // the listeners hear about it at once.
                profile.photo = it
                UserProfile.onPhotoChangedListeners.forEach { listener -> listener.onUserPhotoChanged(it) }
                bindPhoto()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled like Back, so any back callbacks registered with the dispatcher run.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * Masking the class name's hash with 0xffff keeps only its low 16 bits, the range a
         * FragmentActivity accepts for request codes; a hash of -5, for instance, becomes 65531.
         */
        val REQUEST_CODE_SHOW_EDIT_PROFILE = EditProfileActivity::class.java.name.hashCode() and 0xffff
        private const val REQUEST_CODE_ADD_PROFILE_PHOTO = 447
    }
}
