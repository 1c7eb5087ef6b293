/*
 * Hosts the navigation graph under a toolbar and a bottom navigation bar, and runs license checks,
 * GPS tracking and printer connection around it. initComponents wires the NavController, printers
 * and GPS. subscribeListeners handles the floating button and destination changes.
 * subscribeObservers follows license and token results and one-off UI events from MainViewModel.
 * The activity writes shared state into the view model with copy() and reads it back through
 * viewStates() to draw the license banner, and the _dialog field allows at most one license dialog
 * at a time.
 */
package com.galdenix.bee.som.presentation.ui.activities

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.ActivityMainBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.printer.PrinterFactory
import com.galdenix.bee.som.presentation.base.BaseActivity
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.dialogs.CustomDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.getDateDiff
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.openGPSSetting
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.visible
import com.facebook.stetho.Stetho
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Every constructor parameter has a default, so the class can also be built with no arguments,
 * which the platform needs to create the activity; the default inflater supplies the binding that
 * BaseActivity exposes as binding.
 */
@AndroidEntryPoint
class MainActivity(
    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate,
) : BaseActivity<ActivityMainBinding>(),
    GpsListener {

    val viewModel: MainViewModel by viewModels()
    /**
     * subscribeListeners and subscribeObservers both read this field, so it must be assigned in
     * initComponents before they run.
     */
    lateinit var navController: NavController

    /**
     * The license dialog currently on screen, shared by showDialogLicense and
     * showDialogLicenseBC3. While it is non-null, new license dialogs are skipped, and each dialog
     * button sets it back to null before dismissing.
     */
    private var _dialog: CustomDialogBuilder? = null

    @Inject
    lateinit var printerFactory: PrinterFactory

    private lateinit var loadingDialog: LoadingDialogHelper

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Created with this activity as both context and GpsListener, so location results come back
     * through onGetLocation and onUpdateLocation.
     */
    lateinit var gpsTracker: GpsTracker

    /**
     * Holds the most recent dialog built by dialogGpsOff().
     */
    private lateinit var dialogGpsOff: CustomDialogBuilder

    override fun initComponents() {
        Utils.checkAppVersion(this, supportFragmentManager)
        // GPS is initialised here but only started in onResume and stopped in onPause, so tracking
        // runs while the activity is in the foreground.
        gpsTracker = GpsTracker(this, this)
        gpsTracker.initGps()

        // The NavHostFragment must be found before navController is read from it a few lines
        // below.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        initStetho()
        // Printer setup waits until the activity is started, and connectAll runs only after
        // initPrinter has returned inside the same coroutine.
        lifecycleScope.launchWhenStarted {
            printerFactory.initPrinter(this@MainActivity)
            printerFactory.connectAll()
        }

        navController = navHostFragment.navController

        // Built from the graph, so only the graph's start destination counts as top level. The
        // fallback returns false, so navigateUp reports failure instead of leaving the activity
        // when there is nowhere to go.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }.build()

        viewModel.loadData()
        loadingDialog = LoadingDialogHelper(this)
        setSupportActionBar(binding.toolbar)
        binding.bottomAppBar.setBackgroundResource(R.color.white)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // Bottom navigation items select destinations whose ids match the menu item ids.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.setupWithNavController(
            navController,
        )
        findViewById<Toolbar>(R.id.toolbar)!!.setupWithNavController(
            navController,
            appBarConfiguration,
        )
        viewModel.refreshRegNew()
    }

    override fun subscribeListeners() {
        // Each tap refreshes the registration and opens the transaction-type picker.
        binding.fab.setOnClickListener {
            viewModel.refreshRegNew()
            TipeTransDialog({ result ->
                val transaksiTipe = when (result) {
                    getString(R.string.penjualan) -> TipeTransaksi.SALE
                    getString(R.string.order) -> TipeTransaksi.ORDER
                    getString(R.string.outlet) -> TipeTransaksi.OUTLET
                    else -> {
                        TipeTransaksi.ORDER
                    }
                }
                // The chosen type is stored in the shared view-model state before the follow-up
                // call, so later screens can read it from there.
                viewModel.updateState(viewModel.state.copy(tipeTrans = transaksiTipe))
                val bundle = Bundle()
                bundle.putSerializable("tipeTrans", transaksiTipe)
                when (transaksiTipe) {
                    TipeTransaksi.ORDER, TipeTransaksi.SALE -> {
                        viewModel.onClickTipeTrans(this, result)
                    }
                    TipeTransaksi.OUTLET -> {
                        viewModel.onClickOutlet()
                    }
                    else -> {}
                }
            }).show(supportFragmentManager, "")
        }

        // Runs on every destination change and sets up toolbar icons, bottom-bar visibility and
        // per-screen view-model calls.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            if (navController.currentDestination?.id == R.id.berandaFragment) {
                binding.toolbar.navigationIcon = null
            } else if (navController.currentDestination?.id == R.id.transaksiSuksesFragment) {
                binding.toolbar.navigationIcon = null
            } else if (navController.currentDestination?.id == R.id.tambahBpSuksesFragment) {
                binding.toolbar.navigationIcon = null
            } else {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_black)
                viewModel.updateState(viewModel.state.copy(false))
            }
            // The bottom bar and floating button are shown only on the three listed destinations
            // and hidden everywhere else.
            setVisibilityBottom(
                (
                    destination.id == R.id.berandaFragment ||
                        destination.id == R.id.tipeTransDialog || destination.id == R.id.lainnyaFragment
                    ),
            )
            // The listener is set again on each change, so the toolbar's navigation icon always
            // triggers the activity's back handling.
            binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
            // Screens with a collapsible search view get a back icon for collapsing it. Entering
            // the list or check-in screens also notifies the view model each time they become
            // current.
            when (navController.currentDestination?.id) {
                R.id.cariProdukFragment,
                R.id.pilihPidFragment,
                R.id.listTransaksiFragment, R.id.listBpFragment, -> {
                    binding.toolbar.collapseIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_black)
                }
                R.id.listTagihanFragment -> {
                    binding.toolbar.collapseIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_black)
                    viewModel.onListTagihan()
                }
                R.id.checkinFragment -> {
                    viewModel.onCheckIn()
                }
                else -> binding.toolbar.collapseIcon = null
            }
        }
        // Reselecting the current tab first goes up one level and then navigates to the tab's
        // destination again.
        binding.bottomNavigationView.setOnItemReselectedListener {
            navController.navigateUp()
            navController.navigate(it.itemId)
        }
    }

    override fun subscribeObservers() {
        // RetrofitClient.BC_TYPE selects the license flow. With BC_2 the license endpoints are
        // observed directly. Otherwise a token refresh is observed first, and its success starts
        // the BC3 license request.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            // Removes observers this activity already registered, so a repeated subscription does
            // not handle each result twice, provided the same LiveData is returned each time.
            viewModel.observeLicense().removeObservers(this)
            viewModel.observeLicense().observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Only the first license in the list is checked. An empty list makes
                        // activeLic null, and the null is stored as the active license.
                        it.data?.let { res ->
                            val activeLic = res.firstOrNull()
                            if (activeLic != null) {
                                when {
                                    // A license with no expiry date whose data holds one of the
                                    // two known messages opens the blocking license dialog. Any
                                    // other license is stored in state, where the banner code
                                    // reads its licExp.
                                    activeLic.licExp == null && activeLic.data.contains("Maaf, Lisensi sudah expired") -> {
                                        showDialogLicense(
                                            "Maaf Lisensi Beecloud Sales Order Anda Telah Berakhir. Silahkan Kontak Sales Kami atau Silahkan tunggu 5 menit",
                                        )
                                    }
                                    activeLic.licExp == null && activeLic.data.contains("Maaf, device anda tidak teraktifasi") -> {
                                        showDialogLicense(
                                            "Maaf Lisensi Beecloud Sales Order Anda belum teraktifasi. Silahkan Kontak support kami atau Silahkan tunggu 5 menit",
                                        )
                                    }
                                    else -> {
                                        viewModel.updateState(
                                            viewModel.state.copy(activeLicense = activeLic),
                                        )
                                    }
                                }
                            } else {
                                viewModel.updateState(
                                    viewModel.state.copy(activeLicense = activeLic),
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Results of the retry started from the license dialog. LOADING shows the loading
            // dialog, and both ERROR and SUCCESS hide it.
            viewModel.observerReactiveLicense().observe(this) {
                when (it.status) {
                    Resource.Status.ERROR -> {
                        loadingDialog.hide()
                    }
                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }
                    Resource.Status.SUCCESS -> {
                        loadingDialog.hide()
                        val activeLic = it.data
                        if (activeLic != null) {
                            when {
                                activeLic.licExp == null && activeLic.data.contains("Maaf, Lisensi sudah expired") -> {
                                    showDialogLicense(
                                        "Maaf Lisensi Beecloud Sales Order Anda Telah Berakhir. Silahkan Kontak Sales Kami atau Silahkan tunggu 5 menit",
                                    )
                                }
                                activeLic.licExp == null && activeLic.data.contains("Maaf, device anda tidak teraktifasi") -> {
                                    showDialogLicense(
                                        "Maaf Lisensi Beecloud Sales Order Anda belum teraktifasi. Silahkan Kontak support kami atau Silahkan tunggu 5 menit",
                                    )
                                }
                            }
                        } else {
                            viewModel.updateState(
                                viewModel.state.copy(activeLicense = activeLic),
                            )
                        }
                    }
                    else -> {}
                }
            }
        } else {
            viewModel.observeRefreshToken().removeObservers(this)
            viewModel.observeRefreshToken().observe(this) {
                when (it.status) {
                    Resource.Status.ERROR -> {
                        // The error code and both messages go to licHelper, which decides how to
                        // react. The two messages are joined with a line break.
                        viewModel.licHelper.handleError(
                            it.errorObject?.code,
                            "${it.message}\n${it.errorObject?.messageError}",
                            this,
                            supportFragmentManager,
                        )
                    }
                    Resource.Status.NOINTERNET -> {
                        // The retry callback asks for a new token, and the second callback does
                        // nothing.
                        showDialogNoInternet(supportFragmentManager, {
                            viewModel.refreshToken()
                        }, {
                        })
                    }
                    Resource.Status.UNAUTHORIZED -> {
                        // An expired session is refreshed through the view model.
                        viewModel.doRefreshSession()
                    }
                    Resource.Status.SUCCESS -> {
                        it.data?.let { res ->
                            if (res.status) {
                                viewModel.state.copy(activeLicense = null)
                                viewModel.postLicenseBC3()
                            } else {
                                showDialogLicenseBC3(res.message)
                            }
                        }
                    }
                    else -> {}
                }
            }
            viewModel.observeLicenseBC3().removeObservers(this)
            viewModel.observeLicenseBC3().observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { res ->
                            if (res.status) {
                                // A valid BC3 response is handed to the view model as a license. A
                                // false status reuses the same retry/close dialog as the token
                                // step.
                                viewModel.addLicense(res.data)
                            } else {
                                showDialogLicenseBC3(res.message)
                            }
                        }
                    }
                    Resource.Status.UNAUTHORIZED -> {
                        viewModel.doRefreshSession()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least started. collectLatest
            // cancels handling of the previous event when a new one arrives, which also stops an
            // ongoing dataList collection.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collectLatest { event ->
                    if (event == MainViewModel.UIEvent.RequestOutlet) {
                        // Each SUCCESS emission navigates: a non-empty list opens rekomBpDialog,
                        // and a null or empty list opens newBpFragment.
                        viewModel.dataList.collect {
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    val listBp = it.data
                                    if (listBp != null && listBp.isNotEmpty()) {
                                        navController.navigate(R.id.rekomBpDialog)
                                    } else {
                                        navController.navigate(R.id.newBpFragment)
                                    }
                                }
                                Resource.Status.UNAUTHORIZED -> {
                                    viewModel.doRefreshSession()
                                }
                                else -> {}
                            }
                        }
                    } else if (event is MainViewModel.UIEvent.NavigateToTrans) {
                        // The event carries its own bundle of navigation arguments for the
                        // transaction screen.
                        navController.navigate(
                            R.id.tambahTransaksiFragment,
                            event.bundle,
                        )
                    } else if (event == MainViewModel.UIEvent.ShowDialogSrep) {
                        // The positive button opens settingUmumFragment with type OTHER and then
                        // closes the dialog.
                        DialogBuilderHelper.showDialogInfo(
                            this@MainActivity,
                            getString(R.string.profil_belum_lengkap),
                            "Pilih gudang dan salesman untuk melanjutkan",
                            positiveListener = {
                                navController.navigate(R.id.settingUmumFragment, bundleOf("type" to DataType.OTHER))
                                it.dismiss()
                            },
                        ).show(supportFragmentManager, "")
                    } else if (event == MainViewModel.UIEvent.ShowDialogTidakAdaAkses) {
                        TidakAdaAksesDialog {
                            it.dismiss()
                        }.show(supportFragmentManager, "")
                    } else if (event == MainViewModel.UIEvent.RequestBack) {
                        navController.popBackStack()
                    } else if (event == MainViewModel.UIEvent.RequestValidateSession) {
                        viewModel.licHelper.doValidateSession(
                            this@MainActivity,
                            supportFragmentManager,
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection continues while the activity is created but not started, so the banner is
            // already up to date when the activity returns to the screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewStates().collect {
                    // A null state is skipped and leaves the views as they are.
                    it ?: return@collect
                    // The license banner belongs only to berandaFragment. INVISIBLE hides the
                    // toolbar but keeps its space, while GONE removes the banner from the layout.
                    if (navController.currentDestination?.id == R.id.berandaFragment) {
                        binding.llLicense.visibility =
                            if (it.isShowLicense) View.VISIBLE else View.GONE
                        binding.toolbar.visibility =
                            if (it.isShowLicense) View.INVISIBLE else View.VISIBLE
                        val dateToday = Date()
                        // With no active license, the current date is used as the expiry date.
                        val dateLicense = it.activeLicense?.run { licExp } ?: Date()
                        val datediff = getDateDiff(dateToday, dateLicense)
                        // A positive difference fills the remaining-time string with that number;
                        // for example, a difference of 5 is passed as the format argument 5. Zero
                        // or a negative value shows the ended text.
                        if (datediff > 0) {
                            binding.tvLisensi.text =
                                getString(R.string.masa_aktif_lisensi_device_anda_akan_berakhir_, datediff)
                        } else {
                            binding.tvLisensi.text =
                                getString(R.string.masa_aktif_lisensi_anda_telah_berakhir)
                        }
                    } else {
                        binding.toolbar.visible()
                        binding.llLicense.gone()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The GPS-off dialog is shown on every resume while GPS is off, and tracking is started
        // either way.
        if (!Utils.gpsCheck(this)) {
            dialogGpsOff()
        }
        gpsTracker.starTrack()
    }

    override fun onPause() {
        super.onPause()
        gpsTracker.stopTrack()
    }

    private fun setVisibilityBottom(show: Boolean) {
        if (show) {
            binding.bottomAppBar.visible()
            binding.fab.visible()
        } else {
            binding.bottomAppBar.gone()
            binding.fab.gone()
        }
    }

    private fun initStetho() {
        // Stetho is initialised only when the app is built debuggable; any other build returns
        // here.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        val stetho = Stetho.newInitializerBuilder(this)
            .enableDumpapp(
                Stetho.defaultDumperPluginsProvider(this),
            )
            .enableWebKitInspector(
                Stetho.defaultInspectorModulesProvider(this),
            )
            .build()
        Stetho.initialize(stetho)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.mainHostFragment)
        // Falls back to the default up handling when the navigation controller cannot go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun showDialogLicense(info: String) {
        if (_dialog == null) {
            // The positive button retries activation with the email and device name stored in
            // preferences, using empty strings when they are missing, plus the app version.
            // Results arrive through observerReactiveLicense.
            val dialog = DialogBuilderHelper.showDialogChoice(
                this,
                "Validasi Lisensi",
                info,
                "Coba Lagi",
                positiveListener = {
                    _dialog = null
                    it.dismiss()
                    val email =
                        BeePreferenceManager.getDataFromPreferences(
                            this,
                            getString(R.string.pref_email),
                            "",
                        ) as String
                    val deviceName =
                        BeePreferenceManager.getDataFromPreferences(
                            this,
                            getString(R.string.pref_nama_device),
                            "",
                        ) as String
                    viewModel.reactiveLicense(email, deviceName, Utils.getVersionName(this))
                },
                "Tutup",
                negativeListener = {
                    _dialog = null
                    it.dismiss()
                    backToLogin()
                },
            )
            _dialog = dialog
            // Only its buttons, which clear _dialog, may close it.
            dialog.isCancelable = false
            dialog?.show(supportFragmentManager, "")
        }
    }

    private fun showDialogLicenseBC3(message: String) {
        if (_dialog == null) {
            val dialog = DialogBuilderHelper.showDialogChoice(
                this,
                "Validasi Lisensi",
                message,
                "Coba Lagi",
                positiveListener = {
                    _dialog = null
                    it.dismiss()
                    viewModel.postLicenseBC3()
                },
                "Tutup",
                negativeListener = {
                    _dialog = null
                    it.dismiss()
                    backToLogin()
                },
            )
            _dialog = dialog
            // Only its buttons, which clear _dialog, may close it.
            dialog.isCancelable = false
            dialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * The login screen belongs to InitialActivity: the login flag is cleared so that it stays
     * there instead of coming back here.
     */
    private fun backToLogin() {
        // The login flag is cleared before this activity finishes and the next one starts.
        BeePreferenceManager.saveToPreferences(this, getString(R.string.pref_is_login), false)
        finish()
        startActivity(Intent(this, InitialActivity::class.java))
    }

    private fun dialogGpsOff() {
        // The dialog has only a positive action, which closes it and opens the system GPS
        // settings.
        DialogBuilderHelper.showDialogChoice(
            this,
            "GPS Tidak Aktif",
            "Aktifkan gps pada handphone anda untuk menggunakan fitur ini",
            "Aktifkan",
            positiveListener = {
                it.dismiss()
                openGPSSetting()
            },
        ).also {
            dialogGpsOff = it
        }.also {
            it.show(supportFragmentManager, "")
        }
    }

    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        // Coordinates reach the view model before the mock check, so they are stored even when the
        // location is flagged as mock.
        viewModel.onCoordinate(mLat, mLong)
        if (isMock) {
            // A mock location shows a dialog that cannot be cancelled, and its button finishes the
            // activity.
            DialogBuilderHelper.showDialogInfo(
                this,
                "Info",
                "Tidak dapat melanjutkan aksi, karena teridentifikasi menggunakan aplikasi ilegal (Fake GPS)",
                "Tutup",
                positiveListener = {
                    finish()
                },
            ).apply {
                show(supportFragmentManager, "")
                isCancelable = false
            }
        }
    }

    /**
     * Tracking updates go to the same view-model call as the first fix, without the mock check.
     */
    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.onCoordinate(mLat, mLong)
    }

    /**
     * A failed location request is ignored.
     */
    override fun onFailedGetLocation() {}
}
