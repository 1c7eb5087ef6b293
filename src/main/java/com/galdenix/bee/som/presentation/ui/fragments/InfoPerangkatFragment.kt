/*
 * Shows device, app and license details on one screen. initComponents asks the view model to load
 * the license and fills the fixed fields from the app label, a stored preference, Build constants
 * and RetrofitClient.BC_TYPE. subscribeObservers fills the license fields as states arrive from
 * the view model. The button opens a web page, chosen by BC_TYPE, in an external viewer.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.FragmentInfoPerangkatBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.InfoPerangkatViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoPerangkatFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoPerangkatBinding = FragmentInfoPerangkatBinding::inflate
) : BaseFragment<FragmentInfoPerangkatBinding>() {

    private val viewModel: InfoPerangkatViewModel by viewModels()

    override fun initComponents() {
        viewModel.getLicense()

        val appInfo = requireContext().applicationInfo
        val labelRes = appInfo.labelRes
        // A labelRes of 0 means the app has no label resource, so the plain label text is used
        // instead.
        val appName = if (labelRes == 0) appInfo.nonLocalizedLabel.toString() else getString(labelRes)

        // Reads the stored device name with "" as the fallback; the cast expects the preference to
        // hold a String.
        binding.tvDeviceName.text = BeePreferenceManager.getDataFromPreferences(requireContext(), requireContext().getString(R.string.pref_nama_device), "") as String
        binding.tvNamaPerangkat.text = "${Build.MANUFACTURER} ${Build.MODEL}"
        binding.tvVersiAndro.text = Build.VERSION.RELEASE
        binding.tvVersiApp.text = Utils.getVersionName(requireContext())
        // This when has no else branch, so it must cover every BCType value, and adding a value
        // stops it compiling until a branch is added here.
        binding.tvVersiBc.text = when (RetrofitClient.BC_TYPE) {
            BCType.BC_2 -> "Beecloud 2.0"
            BCType.BC_3 -> "Beecloud 3.0"
        }
    }

    override fun subscribeListeners() {
        binding.btnPrint.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // BC_2 opens one portal page; every other BCType opens the billing page.
            intent.data = Uri.parse(
                if (RetrofitClient.BC_TYPE == BCType.BC_2) "https://my.cloudportal.example"
                else "https://app.portal.example/billing"
            )
            startActivity(intent)
        }
    }

    override fun subscribeObservers() {
        // Collection is tied to the view's lifecycle and pauses below STARTED, so binding is only
        // touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                state?.lisensi?.let { licensi ->
                    binding.tvCmp.text = licensi.name
                    binding.tvVarian.text = licensi.item
                    binding.tvNoLicense.text = licensi.licNumber
                    // A null licExp sets the text to null, which leaves the expiry field empty.
                    binding.tvTanggal.text = licensi.licExp?.let { DateFormatUtils.formatDateToString("dd MMMM yyyy HH:mm", it) }
                }
            }
        }
    }
}
