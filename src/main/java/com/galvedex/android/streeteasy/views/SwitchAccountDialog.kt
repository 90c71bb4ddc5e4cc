/*
 * Shows a dialog that offers to sign in with the account behind a token passed in the fragment
 * arguments, or to stay signed in as the current user. onCreate reads the token, and the view
 * model built from it loads both accounts' profiles into two LiveData fields. onViewCreated
 * observes these fields to fill two account rows. Tapping the first row stores the token, loads
 * and saves that user, then dismisses the dialog. Tapping the second row only dismisses it.
 */
package com.galvedex.android.streeteasy.views

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.graphql.AccountQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.graphql.Listener
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.util.Logger
import kotlinx.coroutines.launch

class SwitchAccountDialog : DialogFragment() {

    companion object {
        /**
         * Argument key under which callers put the token string that onCreate reads.
         */
        const val EXTRA_TOKEN = "token"
    }

    internal val userManager = UserManager(UserRepository(), UserProfileRepository())

    /**
     * Set in onCreate; any read before then throws, because the property is lateinit.
     */
    internal lateinit var token: String

    /**
     * onDismiss of the dialog
     */
    var listener: DialogInterface.OnDismissListener? = null

    /**
     * The factory lambda runs on the first access to viewModel, which happens in onViewCreated, so
     * token is already set by then.
     */
    private val viewModel by viewModels<SwitchAccountViewModel> {
        SwitchAccountViewModelFactory(token)
    }

    override fun getTheme(): Int {
        return R.style.SwitchAccountsDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, the token falls back to an empty string, so the
        // lateinit property is always set after this line.
        token = arguments?.getString(EXTRA_TOKEN, "") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Called on the dialog as soon as it is created, before any content is attached, so
            // that no title bar is shown.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_switch_accounts, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs after the fragment's own dismiss handling; it is a plain
        // field, so a recreated fragment starts with null.
        listener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        // Both rows use the same item layout, so each label is found by searching inside its own
        // row container.
        requireView().findViewById<View>(R.id.accountItemOne).findViewById<TextView>(R.id.itemAction).text = getString(R.string.sign_in_with)
        requireView().findViewById<View>(R.id.accountItemTwo).findViewById<TextView>(R.id.itemAction).text = getString(R.string.stay_sign_in_with)

        // The user is fetched only inside the addToken callback, in a coroutine tied to the
        // fragment's lifecycle. If the user comes back null, nothing is saved, but the dialog
        // still closes.
        requireView().findViewById<View>(R.id.accountItemOne).setOnClickListener { view ->
            StreetEasyAccountManager(view.context).addToken(token) {
                lifecycleScope.launch {
                    val user = userManager.getUserWithToken(token)
                    user?.let {
                        Logger.log("Login ${it.email} (${it.id}) from deeplink")
                        userManager.saveUser()
                    }
                    dismiss()
                }
            }
        }

        requireView().findViewById<View>(R.id.accountItemTwo).setOnClickListener {
            dismiss()
        }

        // Fills row one from the token account's profile; Glide shows the placeholder until the
        // headshot loads.
        viewModel.accountModelOne.observe(this) {
            requireView().findViewById<View>(R.id.accountItemOne).apply {
                findViewById<TextView>(R.id.accountEmail).text = it.email
                val accountIcon = findViewById<ImageView>(R.id.accountIcon)
                Glide.with(accountIcon)
                    .load(it.headshot)
                    .apply(RequestOptions().placeholder(R.drawable.ic_consumer_placeholder).lock())
                    .into(accountIcon)
                findViewById<ImageView>(R.id.accountPro).visibility = if (it.isPro) View.VISIBLE else View.GONE
            }
        }
        viewModel.accountModelTwo.observe(this) {
            // When the current user is zero-reg, a text message replaces the second row.
            if (it.isZeroReg) {
                requireView().findViewById<View>(R.id.accountItemTwo).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.zeroregText).apply {
                    visibility = View.VISIBLE

                    // The email is added only if it is non-empty and does not contain that domain;
                    // otherwise the generic message is shown.
                    if (it.email.isNotEmpty() && !it.email.contains("app.streeteasy.com")) {
                        val formattedString = getString(R.string.switch_accounts_zeroreg_email, it.email)
                        val boldTextIndex = formattedString.indexOf(it.email)

                        val spannable = SpannableString(formattedString)
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldTextIndex,
                            boldTextIndex + it.email.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        this.text = spannable
                    } else {
                        this.text = getString(R.string.switch_accounts_zeroreg)
                    }
                }
            } else {
                requireView().findViewById<View>(R.id.accountItemTwo).apply {
                    visibility = View.VISIBLE
                    // This uses requireView because a plain findViewById inside apply would search
                    // only the row, and the zeroreg text lies outside it.
                    requireView().findViewById<TextView>(R.id.zeroregText).visibility = View.GONE
                    findViewById<TextView>(R.id.accountEmail).text = it.email
                    val accountIcon = findViewById<ImageView>(R.id.accountIcon)
                    Glide.with(accountIcon)
                        .load(it.headshot)
                        .apply(RequestOptions().placeholder(R.drawable.ic_consumer_placeholder).lock())
                        .into(accountIcon)
                    findViewById<ImageView>(R.id.accountPro).visibility = if (it.isPro) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Passes the token into the view model constructor; the cast is unchecked because the factory
     * returns this one type whatever modelClass is asked for.
     */
    class SwitchAccountViewModelFactory(val token: String) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SwitchAccountViewModel(token) as T
        }
    }

    /**
     * Data for one account row; headshot is an empty string when the account has no photo.
     */
    data class AccountModel(val email: String, val headshot: String, val isPro: Boolean, val isZeroReg: Boolean)

    class SwitchAccountViewModel(token: String) : ViewModel() {

        val accountModelOne = MutableLiveData<AccountModel>()
        val accountModelTwo = MutableLiveData<AccountModel>()

        /**
         * Row two first gets the locally stored current user at once, and the remote query below
         * may then replace it. postValue lets the repository callbacks deliver from background
         * threads; if several posts arrive before the main thread runs, only the latest is
         * delivered.
         */
        init {
            UserManager.getCurrentUser().let {
                accountModelTwo.postValue(
                    AccountModel(
                        it.email,
                        it.industryProfessional?.photo ?: "",
                        it.industryProfessional?.isPro ?: false,
                        it.isZeroReg
                    )
                )
            }

            // This query uses the current user's GraphQL token, while the second query uses the
            // dialog's token.
            AccountsRepository.getAccount(UserManager.getGraphQLToken(), object : Listener<AccountQuery.Viewer> {
                override fun onUpdate(value: AccountQuery.Viewer?) {
                    if (null != value) {
                        val email = value.email()
                        val headshot = value.industry_professional()?.headshot()?.url() ?: ""
                        val isPro = value.industry_professional()?.is_pro() ?: false
                        // The zero-reg flag comes from the local current user, not from the query
                        // result.
                        val isZeroreg = UserManager.getCurrentUser().isZeroReg
                        accountModelTwo.postValue(AccountModel(email, headshot, isPro, isZeroreg))
                    }
                }

                // Errors are only logged, so row two keeps the local data it was given above.
                override fun onError(errors: List<GraphqlError>) {
                    Logger.log(errors.toString())
                }
            })

            AccountsRepository.getAccount(token, object : Listener<AccountQuery.Viewer> {
                override fun onUpdate(value: AccountQuery.Viewer?) {
                    if (null != value) {
                        val email = value.email()
                        val headshot = value.industry_professional()?.headshot()?.url() ?: ""
                        val isPro = value.industry_professional()?.is_pro() ?: false
                        // isZeroReg is fixed at false because the row-one observer never reads it.
                        accountModelOne.postValue(AccountModel(email, headshot, isPro, false))
                    }
                }

                // On error, accountModelOne is never posted, so row one keeps whatever the layout
                // shows by default.
                override fun onError(errors: List<GraphqlError>) {
                    Logger.log(errors.toString())
                }
            })
        }

    }
}
