package com.selsanex.ui.activities.main

import app.base2.AnalyticsViewModel
import app.core.resume
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.selsanex.R
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.CustomInitialActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.BottomNavBinding
import app.analytics2.TabLabel
import app.login.CardLoginRepository
import nfc.LibraryViewModel
import nfc.NfcReaderCallback
import app.nfc.NfcTagCallback
import app.ui.actions.ParcelableCompat
import util.RefreshableFragment
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var userSessionManager: CardLoginRepository

    // the NavController tied to the hosting NavHostFragment
    lateinit var navController: NavController

    // data binding of the activity layout
    lateinit var binding: BottomNavBinding

    private val localeViewModel: LibraryViewModel by viewModels()
    private val preferencesViewModel: AnalyticsViewModel by viewModels()

    var nfcAdapter: NfcAdapter? = null
    var nfcReader: NfcTagCallback? = null

    /** The reader that discovered tags go to (nfcReader), under the name the RFID checkout screen sets it by. */
    var tagReader: NfcTagCallback?
        get() = nfcReader
        set(value) {
            nfcReader = value
        }

    // when the app goes to background in onStop(), we record the time to lastActiveTime.
    var lastActiveTime = Date()

    /** The activity's binding, under the name the screens call it by. */
    fun getMainBinding(): BottomNavBinding = binding

    /**
     * 1. Apply app_theme and bind the activity layout
     * 2. retrieve support ActionBar and hide it
     * 3. setup screen navigation at beginning
     * 4. observe the application lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate() and before any view is inflated, or the
        // layout would be inflated with the manifest theme.
        setTheme(R.style.app_theme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bottom_nav)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        supportActionBar?.hide()
        // After recreation the navigation is set up again in onRestoreInstanceState() instead, so
        // it is never wired twice.
        if (savedInstanceState == null) {                                           // setup only at beginning
            setupNavigation()                                                       // Library, Borrowing, Search, Shelves & Locations nav links.
        }

        // A new observer is added to the process lifecycle on every onCreate and is never removed
        // here, so recreating the activity adds one more.
        BackgroundObserver().let {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    /**
     * reset lastEngagementTime.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved engagement time when this activity is destroyed, so a later start does
        // not resume the old accumulated time.
        preferencesViewModel.preferences.lastEngagementTime = 0L
    }

    /**
     * Forwards a discovered NFC tag to the reader, or tells the reader that no tag came.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without an NFC tag, such as a plain relaunch, tells the reader to stop instead
        // of being ignored.
        ParcelableCompat.getNfcTag(intent)
            ?.run { nfcReader?.onTagDiscovered(this) }
            ?: nfcReader?.onReaderStopped()
    }

    /**
     * Lets the navigation graph handle menu items that match a destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return findNavController(R.id.navHostFragment)
                .let { item.onNavDestinationSelected(it) } || super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Repeats the navigation setup that onCreate skips when a saved state exists, so
        // navController is initialised in both paths.
        setupNavigation()
    }

    fun disableNfcForeground() {
        try {
            // Both calls throw IllegalStateException when the activity is not in the foreground;
            // the error is logged instead of crashing.
            nfcAdapter?.disableForegroundDispatch(this)
            nfcAdapter?.disableReaderMode(this)
        } catch (e: IllegalStateException) {
            Log.e("NFC ADAPTER", "Error disabling NFC foreground dispatch", e)
        }
    }

    fun enableNfcForeground() {
        try {
            // SINGLE_TOP makes a dispatched tag arrive through onNewIntent() on this instance
            // instead of starting a new activity.
            val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)

            // Reader mode is limited to NFC-V tags and checks every 250 ms whether the tag is
            // still present.
            nfcAdapter?.enableReaderMode(
                this,
                NfcReaderCallback(this),
                NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                Bundle().apply { putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250) }
            )

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun isNfcEnabled(): Boolean {
        val manager = getSystemService(NFC_SERVICE) as NfcManager
        // Also refreshes nfcAdapter, so enableNfcForeground() and disableNfcForeground() do
        // nothing until this has been called on a device with NFC.
        nfcAdapter = manager.defaultAdapter
        return nfcAdapter != null && nfcAdapter!!.isEnabled
    }

    /**
     * Each screen is a destination in the [navController].
     *
     * Sets up the "Library, Borrowing, Search, Shelves & Locations" nav links
     * with the NavHostFragment of this activity.
     */
    private fun setupNavigation() {

        // The layout must contain a NavHostFragment with this id, otherwise the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.navView.setupWithNavController(navController)

        // top-level destinations show no up button
        val appBarConfig = AppBarConfiguration(
            setOf(R.id.libraryConfirmFragment, R.id.nav_borrow_frags, R.id.searchParentFragment, R.id.nav_shelf_frags, R.id.locationsFragment)
        )
        setupActionBarWithNavController(navController, appBarConfig)

        binding.navView.menu.run {
            // Changing the display names w/ translations
            // Note: If the navigation menu loses one of these items, this will crash.

            findItem(R.id.libraryConfirmFragment).apply {
                title = localeViewModel.getString(TabLabel.HOME.key)
                MenuItemCompat.setTooltipText(this, null)
            }
            findItem(R.id.nav_borrow_frags).apply {
                title = localeViewModel.getString(TabLabel.BORROWING.key)
                MenuItemCompat.setTooltipText(this, null)
            }
            findItem(R.id.searchParentFragment).apply {
                title = localeViewModel.getString(TabLabel.SEARCH.key)
                MenuItemCompat.setTooltipText(this, null)
            }
            findItem(R.id.nav_shelf_frags).apply {
                title = localeViewModel.getString(TabLabel.SHELVES.key)
                MenuItemCompat.setTooltipText(this, null)
            }
            findItem(R.id.locationsFragment).apply {
                title = localeViewModel.getString(TabLabel.LOCATIONS.key)
                MenuItemCompat.setTooltipText(this, null)
            }
        }

        // Any time the login state becomes false, onboarding is started on top of this activity; a
        // null state does not trigger it.
        userSessionManager.loginState.observe(this) { loggedIn ->
            if (loggedIn == false) {
                startActivity(Intent(this, OnboardingActivity::class.java))
            }
        }
    }

    /**
     * Observes the lifecycle of the whole application:
     *   - resets the app after more than 30 minutes in background
     *   - restores and saves the accumulated engagement time.
     */
    companion object {
        /** The reader-mode flags enableNfcForeground uses: NFC-V tags, no platform sounds. */
        const val READER_FLAGS = NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
    }

    inner class BackgroundObserver : DefaultLifecycleObserver {
        private fun refreshNavFragments() {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // Only fragments currently in the nav host that implement RefreshableFragment are
            // refreshed.
            navHostFragment.childFragmentManager.fragments.filterIsInstance<RefreshableFragment>().forEach { f ->
                f.refresh()
            }
        }

        /**
         * When user comes back to Active Screen, verify Inactive Time.
         */
        override fun onStart(owner: LifecycleOwner) {
            val currTime = Date()
            // Example: a 45-minute absence gives 2700 seconds, 45 minutes, 0 hours, which is above
            // 30 minutes and resets the app.
            val durationSeconds = (currTime.time - lastActiveTime.time) / 1000
            val days = (durationSeconds / 60) / 60 / 24
            val hours = (durationSeconds / 60) / 60

            // The hours and days checks are already covered by the minutes check, since any whole
            // hour is more than 30 minutes.
            if (days > 0 || hours > 0 || (durationSeconds / 60) > 30) {//If more than 30 minutes passed we need to reset the app
                this@MainActivity.startActivity(Intent(this@MainActivity, CustomInitialActivity::class.java))
                // The engagement time is cleared on reset, but the timer below is still resumed
                // from the preferences.
                localeViewModel.sharedPreferenceStorage.lastEngagementTime = 0
            }

            // This section is only for fragments that have InActive timer
            refreshNavFragments()

            // restore EngagementTimer accumulatedTime
            preferencesViewModel.run {
                timerService.resume(preferences)
            }

        }

        /**
         * When the Application enters background (another app gets into front).
         */
        override fun onStop(owner: LifecycleOwner) {
            // The time is recorded as the app goes to background; onStart() measures the absence
            // from it.
            lastActiveTime = Date()

            // This section is only for fragments that have InActive timer
            refreshNavFragments()

            // save EngagementTimer accumulatedTime
            preferencesViewModel.run {
                // A null accumulated time is stored as 0.
                localeViewModel.sharedPreferenceStorage.lastEngagementTime = timerService.accumulatedTime ?: 0
            }
        }
    }
}
