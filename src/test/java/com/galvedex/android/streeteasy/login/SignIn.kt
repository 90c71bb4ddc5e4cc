package com.galvedex.android.streeteasy.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SplashActivity
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.details.buildingdetails.BuildingDetailsActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.settings.SettingsActivity
import com.galvedex.android.streeteasy.zettingz.ZettingzActivity
import com.galvedex.android.streeteasy.zettingz.experiments.ExperimentsActivity
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Idles the main looper until [condition] holds (the server's answers arrive on other threads), at most 10 s. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
    }
}

/** The intent of the screen that [from] started last, which must be a [screen]; with [skip], of the next one of that class (a page may start others first). */
fun startedIntent(from: Activity, screen: Class<*>, skip: Boolean = false): Intent? {
    var intent: Intent? = null
    waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { !skip || it.component?.className == screen.name }?.also { intent = it } != null }
    if (!skip) assertEquals(screen.name, intent?.component?.className)
    return intent
}

/** Starts, as the system does, the screen of class [T] that [from] started (see [startedIntent]); [screens] destroys it after the test. */
inline fun <reified T : Activity> started(from: Activity, skip: Boolean = false, screens: Screens? = null): T =
    Robolectric.buildActivity(T::class.java, startedIntent(from, T::class.java, skip)).setup().also { screens?.controllers?.add(it) }.get()

/** Destroys, last first, the screens started through it after each test, so an answer still on its way reaches no observer of a finished test. */
class Screens : ExternalResource() {
    val controllers = mutableListOf<ActivityController<*>>()

    /** Starts, as the system does, the screen of class [T] that [from] started, and destroys it after the test. */
    inline fun <reified T : Activity> started(from: Activity, skip: Boolean = false): T = started<T>(from, skip, this)

    override fun after() = controllers.asReversed().forEach { it.destroy() }
}

/** Measures and lays this screen's window out on a phone's width, [height] pixels tall. */
fun Activity.layOut(height: Int = 1920) = window.decorView.run {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
}

/** The texts of the text views under [root] that are shown. */
fun texts(root: View): List<String> =
    (if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()) +
        (if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList())

/** The texts this screen shows once its window is laid out [height] pixels tall. */
fun Activity.shown(height: Int = 6000): List<String> = layOut(height).let { texts(window.decorView) }

/** The views of this list's rows that are laid out. */
/** The toolbar menu's item [id], read after a frame passes, as on a phone: the toolbar rebuilds its menu on the next frame. */
fun Activity.toolbarMenuItem(id: Int): MenuItem? {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)
}

/** The view's colour after another half second of frames. */
fun View.colorLater(): Int? {
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    return (background as? ColorDrawable)?.color
}

fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }

/** Starts the servers' stand-in and points the REST client at it; returns the old base. */
fun startServer(): String = SEApi.uriBase.also {
    SEApi.uriBase = StubServer.start().trimEnd('/')
    SEApi.legacyGraphqlEndpoint = SEApi.getLegacyGraphqlEndpoint() // read once per process by the app
}

/** Starts the stand-in before each test of the class that holds it as a rule, and stops it after. */
class StubServerRule : ExternalResource() {
    private lateinit var base: String

    override fun before() {
        base = startServer()
    }

    override fun after() = stopServer(base)
}

/** Stops the stand-in and forgets the signed-in user, their folders and the site's settings that the start loaded from it. */
fun stopServer(base: String) {
    SEApi::class.java.getDeclaredMethod("parseSettings", JSONObject::class.java).apply { isAccessible = true }.invoke(null, JSONObject("{}"))
    forgetUser()
    StubServer.stop()
    SEApi.uriBase = base
}

/** Forgets what the app's process holds of its user: the session, its tokens and folders. */
private fun forgetUser() {
    UserManager.currentUser = User()
    UserManager.selectedFolder = null
    FolderManager.getInstance().clearFolders()
    GraphqlClient.authToken = ""
    SEApi.loginToken = ""
}

/** The app's process ends and starts anew, as after the system stopped it: its memory is gone, its files and settings stay, and the application starts again. */
fun restartProcess() {
    forgetUser()
    (RuntimeEnvironment.getApplication() as StreetEasyApplication).onCreate()
}

/** Signs [email] in as the sign-in form does (UserManager.login) and waits until the app knows the user. */
fun signIn(email: String = "jane.doe@example.com", password: String = "Password1!") {
    var done = false
    UserManager().login(email, password) { done = true }
    waitFor { done }
}

/**
 * Starts the app from its launcher as a user does: the splash loads the site's settings and the configuration, then opens Home,
 * which is returned once the start has loaded the user (the saved session, or a new visitor's guest one) when it had none.
 */
fun launchApp(): HomeActivity {
    val start = UserLoad().takeUnless { UserManager.isLoggedIn() }?.also { UserManager.subscribe(it) }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitFor { splash.isFinishing && start?.done != false }
    start?.let { UserManager.unsubscribe(it) }
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

/** Hears the end of the start's user load: a session signed in, its folders refreshed, or an error. */
private class UserLoad : UserLoginListener {
    var done = false
    override fun onUserLogin(value: Unit) { done = true }
    override fun onUserLogout(value: Unit) {}
    override fun onFoldersRefresh() { done = true }
    override fun onError(errors: List<GraphqlError>, type: ErrorType) { done = true }
    override fun onV4Error(error: SEApi.Error?, callType: SEApi.ApiCallType) { done = true }
}

/** Starts the app from its launcher (the splash loads the site's settings), then signs Jane in. */
fun launchAndSignIn(): HomeActivity = launchApp().also { signIn() }

/** The page that Home's featured-buildings card of [title] opens, once it has loaded. */
fun featuredBuilding(home: HomeActivity, title: String, screens: Screens? = null): BuildingDetailsActivity {
    val featured = home.findViewById<View>(R.id.featured_buildings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
    fun card() = featured.rows().firstOrNull { it.findViewById<TextView>(R.id.title)?.text.toString() == title }
    waitFor { home.layOut(6000); card() != null }
    card()!!.performClick()
    return started<BuildingDetailsActivity>(home, skip = true, screens).also { b -> waitFor { b.findViewById<View>(R.id.bdp_loading).visibility == View.GONE } }
}

/** The listing page that the first of Home's recommended listings opens (Home starts on sales: sale 3001, 410 West 22nd Street #11A), once it shows the listing's price. */
fun homeCard(home: HomeActivity, screens: Screens? = null): ListingDetailsActivity {
    val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
    waitFor { home.layOut(); cards.childCount > 0 }
    cards.getChildAt(0).performClick()
    return started<ListingDetailsActivity>(home, screens = screens).also { p -> waitFor { texts(p.window.decorView).contains("$1,895,000") } }
}

/**
 * Sets [experiment] to [option] as a developer does from [home]: Profile tab, Settings, Developer settings
 * (a dev build's row), Experiments, the experiment's row, the option; then goes back. The app keeps the override on the device.
 */
fun overrideExperiment(home: HomeActivity, experiment: String, option: String) {
    home.findViewById<View>(R.id.profile).performClick()
    val profile = Robolectric.buildActivity(ProfileView::class.java, shadowOf(home).nextStartedActivity).setup().get()
    profile.findViewById<View>(R.id.settings).performClick()
    val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    settings.findViewById<View>(R.id.settingsDeveloper).performClick()
    val zettingz = Robolectric.buildActivity(ZettingzActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    zettingz.findViewById<View>(R.id.zettingzExperiments).performClick()
    val experiments = Robolectric.buildActivity(ExperimentsActivity::class.java, shadowOf(zettingz).nextStartedActivity).setup().get()
    val list = experiments.findViewById<ListView>(R.id.experimentsList)
    val row = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().startsWith("$experiment: ") }
    list.performItemClick(null, row, 0)
    val options = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView
    options.performItemClick(null, (0 until options.adapter.count).first { options.adapter.getItem(it) == option }, 0)
    waitFor { list.adapter.getItem(row) == experiments.getString(R.string.experiment_row, experiment, option) }
    listOf(experiments, zettingz, settings, profile).forEach { it.finish() }
}

/** What [email]'s user has saved on the stand-in (each entry's type, id, folder), as it stands now. */
@Suppress("UNCHECKED_CAST")
fun savedOnServer(email: String = "jane.doe@example.com"): List<Map<String, Any?>> =
    synchronized(StubServer) { (StubServer.data.user(email)!!["saved"] as List<Map<String, Any?>>).toList() }

/** Jane's token from the stand-in's login mutation, for tests that hand it to a client themselves. */
fun janesToken(): String {
    val body = JSONObject().put("query", "mutation { login(email: \"jane.doe@example.com\", password: \"Password1!\") { token } }")
    val request = Request.Builder().url(SEApi.getLegacyGraphqlEndpoint())
        .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use {
        JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("login").getString("token")
    }
}
