/*
 * Hosts the onboarding navigation graph: users already marked as logged in are sent on to the main
 * screen, and everyone else gets a toolbar tied to the navigation controller. initComponents first
 * finds the NavHostFragment, then starts Stetho on debuggable builds, reads the login flag, and
 * binds the action bar and toolbar. navController is lateinit, so it must be assigned in
 * initComponents before subscribeListeners or onBackPressed use it, or they throw. Pressing back
 * on namaDeviceFragment or pilihDbFragment asks for confirmation before closing the activity.
 */
package com.galdenix.bee.som.presentation.ui.activities

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ActivityInitialBinding
import com.galdenix.bee.som.presentation.base.BaseActivity
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.viewmodels.InitialViewModel
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.facebook.stetho.Stetho
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitialActivity(
    override val bindingInflater: (LayoutInflater) -> ActivityInitialBinding = ActivityInitialBinding::inflate
) : BaseActivity<ActivityInitialBinding>() {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    private val viewModel by viewModels<InitialViewModel>()

    override fun initComponents() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment

        initStetho()

        navController = navHostFragment.navController
        val navGraph = navController.graph
        // A null openable layout means no drawer is involved, and the fallback returning false
        // means navigating up past the graph's start does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }
            .build()

        // The default of false sends a first launch through the login flow; the cast throws if a
        // non-Boolean is stored under this key.
        val isLogged = BeePreferenceManager.getDataFromPreferences(
            this,
            getString(R.string.pref_is_login),
            false
        ) as Boolean

        // Already logged in: go straight to the main screen
        if (isLogged) {
            // There is no return after finish(), so the toolbar setup below still runs on the
            // finishing activity.
            navController.navigate(R.id.mainActivity)
            finish()
        }

        setSupportActionBar(binding.toolbar)
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
        findViewById<Toolbar>(R.id.toolbar)!!.setupWithNavController(
            navController,
            appBarConfiguration
        )

    }

    override fun subscribeObservers() {

    }

    override fun subscribeListeners() {
        binding.apply {
            // The listener reads currentDestination instead of its own destination argument; both
            // refer to the new destination when it fires. The icon set here replaces the one the
            // toolbar setup assigned.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                when (navController.currentDestination?.id) {
                    R.id.loginFragment -> {
                        toolbar.navigationIcon = null
                    }
                    else -> {
                        toolbar.navigationIcon =
                            ContextCompat.getDrawable(this@InitialActivity, R.drawable.ic_back_black)
                    }
                }
            }
        }
    }

    private fun initStetho() {
        // Non-debuggable builds skip Stetho entirely.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        val initializer =
            Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                .build()
        Stetho.initialize(initializer)
    }

    override fun onBackPressed() {
        when(navController.currentDestination?.id) {
            R.id.namaDeviceFragment, R.id.pilihDbFragment -> {
                // Confirming closes the whole activity rather than popping the back stack.
                DialogBuilderHelper.showDialogChoice(
                    context = this@InitialActivity,
                    title = getString(R.string.yakin_akan_keluar),
                    msg = getString(R.string.konfirmasi_keluar),
                    negativeTxt = getString(R.string.batal),
                    negativeListener = {
                        it.dismiss()
                    },
                    positiveTxt = getString(R.string.keluar),
                    positiveListener = {
                        it.dismiss()
                        finish()
                    }
                ).show(supportFragmentManager, "")
            }
            else -> super.onBackPressed()
        }
    }



}
