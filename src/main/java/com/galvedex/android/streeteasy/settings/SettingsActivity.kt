/*
 * Shows the settings rows and passes each tap to a SettingsPresenter. The presenter sits on a
 * SettingsInteractor built here from the account manager, a Google sign-in client, the lifecycle
 * scope and the user repositories. The presenter pushes a SettingsPresentationModel back through
 * update, which shows or hides the rows. It is asked to reload the user's folders on each resume
 * and is destroyed with the screen.
 */
package com.galvedex.android.streeteasy.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Settings screen: sign in or out, accounts, notifications, feedback, rating, terms, privacy and
 * the version; debuggable builds also link the developer settings.
 */
class SettingsActivity : SETrackingActivity(), SettingsContracts.PresenterToView {
    /**
     * Created in onCreate; every click handler and onResume use it after that.
     */
    private lateinit var presenter: SettingsContracts.ViewToPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.settings_title)

        // The sign-in client uses the default options and is handed only to the interactor.
        val googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN)
        presenter = SettingsPresenter(this, SettingsInteractor(StreetEasyAccountManager(this), googleSignInClient, lifecycleScope, UserRepository(), UserProfileRepository()))

        click(R.id.settingsLogin) { presenter.login() }
        click(R.id.settingsLogout) { presenter.logout() }
        click(R.id.settingsAccounts) { presenter.showAccounts() }
        click(R.id.settingsNotifications) { presenter.showNotifications() }
        click(R.id.settingsBlacklistEmail) { presenter.toggleBlacklistCanadianIP() }
        click(R.id.settingsFeedback) { presenter.sendFeedbackEmail() }
        // The rating URI is built from this app's own package name.
        click(R.id.settingsRateApp) { presenter.rateApp("market://details?id=$packageName") }
        click(R.id.settingsTerms) { presenter.showTermsOfUse() }
        click(R.id.settingsPrivacy) { presenter.showPrivacyPolicy() }
        click(R.id.settingsDeveloper) { SERouter.presentZettingz() }
        // The developer row is visible only when isFlavorDev is true.
        findViewById<View>(R.id.settingsDeveloper).isVisible = StreetEasyApplication.isFlavorDev()

        // versionName may be null, which is shown as "".
        val versionInfo = SettingsContracts.VersionInfoDisplayModel(Build.VERSION.RELEASE, packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        findViewById<TextView>(R.id.settingsVersion).text = getString(R.string.settings_version, versionInfo.applicationVersion, versionInfo.deviceVersion)
    }

    /**
     * Registers a row's click handler; the view must exist in activity_settings.
     */
    private fun click(id: Int, action: () -> Unit) = findViewById<View>(id).setOnClickListener { action() }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the rows reflect changes made on other screens.
        presenter.reloadUserFolders()
    }

    // UserManager's listeners may be called off the UI thread (a switch of account), so the rows change on it.
    override fun update(model: SettingsContracts.SettingsPresentationModel) = runOnUiThread {
        // The login row and the logout and account rows always show opposite states.
        findViewById<View>(R.id.settingsLogin).isVisible = !model.userLoggedIn
        findViewById<View>(R.id.settingsLogout).isVisible = model.userLoggedIn
        findViewById<View>(R.id.settingsAccounts).isVisible = model.userLoggedIn
        findViewById<View>(R.id.settingsNotifications).isVisible = model.showNotifications
        findViewById<CheckBox>(R.id.settingsBlacklistEmail).apply {
            // A null value hides the checkbox, and only true checks it. For example, false shows
            // it unchecked.
            isVisible = model.isBlacklistedEmail != null
            isChecked = model.isBlacklistedEmail == true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy()
        super.onDestroy()
    }
}
