/*
 * Lets the user enter a URL and, once it is a valid non-empty URL, asks the view model to import a
 * database from it. Each text change pushes the trimmed input into the view model. The view
 * model's url flow is then observed to enable or disable the send button. The import status stream
 * drives a loading dialog, toasts, a retry dialog, or closing the activity. loadingDialogHelper is
 * lateinit, so initComponents must run before any import status reaches the observer.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.databinding.FragmentImportDatabaseBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.ImportDatabaseViewModel
import com.galdenix.bee.som.utils.isValidUrl
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ImportDatabaseFragment(override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImportDatabaseBinding = FragmentImportDatabaseBinding::inflate) :
    BaseFragment<FragmentImportDatabaseBinding>() {

    @Inject
    lateinit var dbHelper: DbHelper

    /**
     * Reading this before initComponents assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialogHelper: LoadingDialogHelper
    override fun initComponents() {
        loadingDialogHelper = LoadingDialogHelper(requireActivity())
    }

    override fun subscribeListeners() {
        binding.apply {
            etNama.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable) {
                    viewModel.onUrl(etNama.text.trim().toString())
                }

            })

            btnKirim.setOnClickListener {
                // The outcome is not returned here; it arrives through observeImportDb in
                // subscribeObservers.
                viewModel.onImportDbClick()
            }
        }
    }

    override fun subscribeObservers() {
        // Collection is suspended while the view lifecycle is below STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collectLatest {
                showToast(requireActivity(), it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.url.collect {
                // Any value that fails either check, including an initial empty one, leaves the
                // button disabled with the disabled background.
                if (it.isNotEmpty() && it.isValidUrl()) {
                    binding.btnKirim.isEnabled = true
                    binding.btnKirim.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.btn_rect_primary
                        )
                } else {
                    binding.btnKirim.isEnabled = false
                    binding.btnKirim.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.btn_rect_disable
                        )
                }
            }
        }
        // The observer is tied to the view lifecycle, so status updates stop when the view is
        // destroyed.
        viewModel.observeImportDb().observe(viewLifecycleOwner){
            when(it.status){
                com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status.LOADING -> {
                    loadingDialogHelper.show()
                }
                com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status.SUCCESS -> {
                    loadingDialogHelper.hide()
                    // A success carrying null data only hides the loading dialog and stays on this
                    // screen.
                    if (it.data != null) {

                        Toast.makeText(
                            requireActivity(),
                            "Berhasil Import Database, Harap buka aplikasi kembali!",
                            Toast.LENGTH_LONG
                        ).show()
                        // The long toast is shown first, and then the main thread pauses for one
                        // second before the screen is left.
                        Thread.sleep(1000)
                        // Popping the back stack and then finishing the activity closes the whole
                        // activity, which matches the toast asking the user to reopen the app.
                        findNavController().popBackStack()
                        requireActivity().finish()
                    }
                }
                com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status.ERROR -> {
                    loadingDialogHelper.hide()
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG)
                        .show()
                }
                com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status.NOINTERNET -> {
                    loadingDialogHelper.hide()
                    // The first callback retries the same import. The second one is empty, so
                    // dismissing the dialog does nothing further.
                    showDialogNoInternet(parentFragmentManager,{
                        viewModel.onImportDbClick()
                    },{
                    })
                }
                else -> {

                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access, which happens
     * inside the listeners and observers.
     */
    val viewModel : ImportDatabaseViewModel by viewModels()

}
