package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.databinding.FragmentSettingUmumBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * General settings: branch, warehouse, salesman and cash account of the user, the receipt's
 * header, footer and logo, and the reset of transaction numbers. Views are filled and events
 * handled by the collectors beside this file (ViewStatesCollector, UiEventCollector,
 * NotaPreferencesCollector, PreferencesCollector, applyRegNew). The argument "type" opens the
 * warehouse or salesman choice at once (typeReload).
 */
@AndroidEntryPoint
class SettingUmumFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingUmumBinding = SettingUmumBindingInflater
) : BaseFragment<FragmentSettingUmumBinding>() {

    /**
     * The view models are made as viewModels() and activityViewModels() make them: this
     * fragment's own from its store and factory, the activity's shared one from the activity's.
     */
    private val owner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, OwnerStoreProducer(FragmentOwnerProducer(this)))
    val viewModel: SettingUmumViewModel by createViewModelLazy(
        SettingUmumViewModel::class,
        OwnerLazyStoreProducer(owner),
        OwnerLazyExtrasProducer(null, owner),
        OwnerLazyFactoryProducer(this, owner)
    )
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityStoreProducer(this),
        ActivityExtrasProducer(null, this),
        ActivityFactoryProducer(this)
    )
    lateinit var loadingDialog: LoadingDialogHelper

    /**
     * The chosen picture is copied into the app's files, where printing reads the logo from.
     */
    private val pickLogo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) {
            binding.swLoadLogo.isChecked = false
            return@registerForActivityResult
        }
        try {
            val file = File(requireContext().filesDir, "logo")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            viewModel.onLoadLogo(true, file.absolutePath)
        } catch (e: Exception) {
            binding.swLoadLogo.isChecked = false
            binding.root.showSnackbar(e.message ?: "")
        }
    }

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireActivity())
        viewModel.loadData()
    }

    override fun subscribeListeners() {
        with(binding) {
            clCabang.setOnClickListener { viewModel.onClickCabang() }
            clGudang.setOnClickListener { viewModel.onClickGudang() }
            clSalesman.setOnClickListener { viewModel.onClickSales() }
            clKasPenjualan.setOnClickListener { viewModel.onClickKas() }
            clAturHeader.setOnClickListener { viewModel.onClickAturHeader() }
            clAturFooter.setOnClickListener { viewModel.onClickAturFooter() }
            // Clicks, not checked-state changes: the collectors set the switches from the stored
            // preferences, which must not be written back.
            swcHeader.setOnClickListener { viewModel.onClickHeader(swcHeader.isChecked) }
            swcFooter.setOnClickListener { viewModel.onClickFooter(swcFooter.isChecked) }
            swPrintLogo.setOnClickListener { viewModel.onPrintLogo(swPrintLogo.isChecked) }
            swResetTrans.setOnClickListener { viewModel.onReset(swResetTrans.isChecked) }
            swLoadLogo.setOnClickListener {
                if (swLoadLogo.isChecked) pickLogo.launch("image/*") else viewModel.onLoadLogo(false, "")
            }
        }
    }

    override fun subscribeObservers() {
        launchOnStarted { observeViewStates() }
        launchOnStarted { observeUiEvents() }
        launchOnStarted { observeNotaPreferences() }
        launchOnStarted { observeSistemPreferences() }
        launchOnStarted { collectMsg() }
        launchOnStarted { viewModel.getRegNewUseCase().collect { applyRegNew(it) } }

        // The choice asked for by the argument opens once, not again when coming back.
        (arguments?.getSerializable("type") as? DataType)?.let { type ->
            arguments?.remove("type")
            viewLifecycleOwner.lifecycleScope.launch { typeReload(type) }
        }
    }

    private fun launchOnStarted(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }
}
