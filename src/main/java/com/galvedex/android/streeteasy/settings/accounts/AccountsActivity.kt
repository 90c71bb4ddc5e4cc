/*
 * Hosts the account list screen, where the user switches, adds or removes signed-in accounts. All
 * the work goes to AccountsViewModel, built here from freshly made managers and repositories, and
 * the activity only draws what it publishes. Taps reach it through the adapter's listener, and
 * swipes through an ItemTouchHelper. Its view state, login requests and dismiss event come back as
 * LiveData and drive the loading bar, the adapter's list, the login screen and the finish. The
 * back button, and the up arrow routed through it, let the view model decide about switching
 * accounts before leaving.
 */
package com.galvedex.android.streeteasy.settings.accounts

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.ShowLoginArgs
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityAccountsBinding
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.presentLogin
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.utils.extensions.addOnBackPressedDispatcherCallback
import com.galvedex.android.streeteasy.utils.extensions.finishWithResult
import kotlin.LazyThreadSafetyMode

class AccountsActivity : SETrackingActivity() {

    /**
     * The factory builds the view model only when no instance is retained, so after a rotation the
     * existing one is reused and these constructors do not run again.
     */
    private val viewModel: AccountsViewModel by viewModels {
        viewModelFactory {
            initializer {
                AccountsViewModel(
                    accountManager = StreetEasyAccountManager(this@AccountsActivity),
                    userManager = UserManager(
                        SavedItemsManager(savedItemsRepository = SavedItemsRepository()),
                        userRepository = UserRepository(),
                        userProfileRepository = UserProfileRepository(),
                    ),
                    accountsApi = AccountsRepository()
                )
            }
        }
    }
    /**
     * Inflated on first access in onCreate. NONE skips locking because binding is only touched
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountsBinding.inflate(layoutInflater)
    }

    private val accountsAdapter = AccountsAdapter(object : AccountsAdapter.ViewHolderListener {
        override fun addAccount() {
            // Opens login from the add-account row. Whatever result comes back reaches the
            // launcher, which refreshes the list.
            presentLogin(this@AccountsActivity, ShowLoginArgs(false, false, null, ""), loginResultLauncher)
        }

        override fun select(index: Int) {
            viewModel.selectAccount(index)
        }
    })

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. It refreshes on any result, including cancellation.
     */
    private val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.refresh() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        binding.accountsRecyclerView.adapter = accountsAdapter

        // No drag directions and swipes only toward the start edge. A swiped row asks the view
        // model to remove that account.
        ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            // The first row and the add-account row cannot be swiped away
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Returning 0 turns swiping off for this holder.
                return if (viewHolder.bindingAdapterPosition == 0 || viewHolder is AccountsAdapter.AddAccountViewHolder)
                    0
                else
                    super.getSwipeDirs(recyclerView, viewHolder)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Dragging is never enabled, so a move is always refused.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row is not taken out here. The adapter only changes when the view
                // model publishes a new Success list.
                viewModel.removeAccount(viewHolder.bindingAdapterPosition)
            }
        }).attachToRecyclerView(binding.accountsRecyclerView)

        // Loading shows the bar but keeps the old list. Success hides the bar and hands the items
        // to the adapter, which diffs them against the current list. Any other state changes
        // nothing.
        viewModel.viewState.observe(this) { viewState ->
            if (viewState is ViewState.Loading) {
                binding.loadingBar.visibility = View.VISIBLE
            } else if (viewState is ViewState.Success) {
                binding.loadingBar.visibility = View.GONE
                accountsAdapter.submitList(viewState.items)
            }
        }

        // The view model can ask for login itself, with its own arguments, using the same launcher
        // and refresh path as the add row.
        viewModel.showLoginEvent.observe(this) { args ->
            presentLogin(this, args, loginResultLauncher)
        }

        viewModel.dismissEvent.observe(this) {
            // Finishes with an empty result Intent whenever the view model signals a dismiss.
            finishWithResult(Intent())
        }

        addOnBackPressedDispatcherCallback {
            // Back does not finish directly. Leaving depends on what the view model emits after
            // deciding whether to switch accounts.
            viewModel.switchAccountIfNeeded()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Turns on the up arrow. onSupportNavigateUp then routes it to the same back callback.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * Masks the class-name hash to its low 16 bits, giving a value from 0 to 65535, the range
         * allowed for activity request codes.
         */
        val REQUEST_CODE_ACCOUNTS = AccountsActivity::class.java.name.hashCode() and 0xffff
    }
}
