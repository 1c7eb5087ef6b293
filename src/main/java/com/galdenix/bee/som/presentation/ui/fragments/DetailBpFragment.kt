/*
 * Shows one outlet from its arguments and turns taps into view-model calls, whose answers come
 * back as one-off events. initComponents copies the arguments into DetailBpViewModel's state and
 * then fills every field and list straight from the Bp, so nothing on screen is refreshed
 * afterwards. The menu, the check-in button and list taps go to the view model. subscribeObservers
 * collects its events while the view is at least STARTED and turns each into a navigation, a
 * dialog or a toast. Checking in first passes validateSrep against the activity-wide
 * MainViewModel; DialogExistCheckin and RequstCheckin both end on the check-in screen, the first
 * only after confirmation.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentDetailbpBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.ImageBpAdapter
import com.galdenix.bee.som.presentation.ui.adapters.TransSaleAdapter
import com.galdenix.bee.som.presentation.ui.adapters.TransSoAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.viewmodels.DetailBpViewModel
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One outlet (argument "bp"): names, address, phone, price level, term, tax, location, photos and
 * its last orders and sales. From here it is checked in, edited or deleted, and a transaction is
 * opened. "isUpdate" marks the outlet just saved by its edit form.
 */
@AndroidEntryPoint
class DetailBpFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailbpBinding = FragmentDetailbpBinding::inflate
) : BaseFragment<FragmentDetailbpBinding>() {

    private val viewModel: DetailBpViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set once in initComponents from the "bp" argument, and read by every listener and event
     * handler below. Reading it before then throws.
     */
    private lateinit var mBp: Bp

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that items left by the activity or another fragment are not shown next
        // to edit and delete.
        menu.clear()
        inflater.inflate(R.menu.menu_detail_bp, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> viewModel.onClickEdit()
            R.id.menu_delete -> viewModel.onClickDelete()
        }
        // Handling is asynchronous: edit and delete come back later as the RequestEdit and
        // RequestDelete events.
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        setHasOptionsMenu(true)
        // The !! makes a missing "bp" fail at once, while a missing "isUpdate" reads as false.
        mBp = requireArguments().getParcelable("bp")!!
        viewModel.updateState(viewModel.state.copy(bp = mBp, isUpdate = requireArguments().getBoolean("isUpdate")))

        // After an edit the form and the outlet as it was before are behind this screen; back
        // skips both.
        if (viewModel.state.isUpdate) {
            // Tied to viewLifecycleOwner, so the handler is dropped with the view and is not
            // stacked when the view is made again.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // The first call removes the form and everything above it, this screen included.
                // The second call then removes the entry that was under the form.
                findNavController().popBackStack(R.id.newBpFragment, true)
                findNavController().popBackStack()
            }
        }

        with(binding) {
            // Only the first address and the first account are shown. With none, their fields fall
            // back to "-".
            val addr = mBp.bpAddrList.firstOrNull()
            detailbpTvNamaPerusahaan.text = mBp.cmpName
            detailbpTvNamaCust.text = Utils.generateOwnerBp(mBp)
            detailbpTvAlamat.text = addr?.address?.ifEmpty { null } ?: "-"
            detailbpTvNoHp.text = addr?.phone?.ifEmpty { null } ?: "-"
            detailbpTvPriceLvl.text = mBp.priceLvl?.name ?: "-"
            val termType = mBp.bpAccList.firstOrNull()?.saleTermType
            // For example, termType "R" with arDueDays "30" shows "Kredit 30 hari", and with
            // arDueDays null or empty only "Kredit". Any code other than "C" or "R" shows "-".
            detailbpTvTermin.text = when (termType) {
                "C" -> "Cash"
                "R" -> if (mBp.arDueDays.isNullOrEmpty()) "Kredit" else "Kredit ${mBp.arDueDays} hari"
                else -> "-"
            }
            // taxIncOnSale is tested first, so an outlet with both flags set reads as
            // tax-inclusive.
            tvPajak.text = when {
                mBp.taxIncOnSale -> "Kena pajak, harga termasuk pajak"
                mBp.taxedOnSale -> "Kena pajak"
                else -> "Tidak kena pajak"
            }
            tvKoordinat.text = mBp.coordinate?.ifEmpty { null } ?: "-"
            // The no-map placeholder shows exactly when the coordinate text falls back to "-".
            detailbpLlNoMap.isVisible = mBp.coordinate.isNullOrEmpty()

            val imageAdapter = ImageBpAdapter()
            rvImageOutlet.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvImageOutlet.adapter = imageAdapter
            imageAdapter.generate(mBp.imageBpList)
            tvEmptyPhoto.isVisible = mBp.imageBpList.isEmpty()

            // Both lists open the same transaction detail screen, each row wrapped in Master and
            // told apart by TipeTransaksi.
            val soAdapter = TransSoAdapter { so -> viewModel.onItemClick(Master(so), TipeTransaksi.ORDER) }
            rvLastTrans.layoutManager = LinearLayoutManager(requireContext())
            rvLastTrans.adapter = soAdapter
            soAdapter.submitList(mBp.soList)
            val saleAdapter = TransSaleAdapter { sale -> viewModel.onItemClick(Master(sale), TipeTransaksi.SALE) }
            rvLastTransSale.layoutManager = LinearLayoutManager(requireContext())
            rvLastTransSale.adapter = saleAdapter
            saleAdapter.submitList(mBp.saleList)
            // The whole transaction section hides only when both lists are empty.
            llListTransaksi.isVisible = mBp.soList.isNotEmpty() || mBp.saleList.isNotEmpty()
        }
    }

    override fun subscribeListeners() {
        binding.detailbpBtnCheckin.setOnClickListener {
            // A failed check shows its own dialog, and nothing reaches the view model in that
            // case.
            if (validateSrep()) viewModel.onClickCheckin(mBp)
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is DetailBpViewModel.UIEvent.RequstCheckin -> findNavController().navigate(
                            DetailBpFragmentDirections.actionDetailBpFragmentToCheckinFragment(event.bp)
                        )
                        is DetailBpViewModel.UIEvent.DialogExistCheckin -> DialogBuilderHelper.showDialogChoice(
                            requireContext(),
                            "Anda Sudah Check In Disini",
                            "Anda sudah check in di outlet ini hari ini.\nApakah anda yakin ingin melakukan check in lagi?",
                            "Check In Lagi",
                            {
                                // Confirming opens the same check-in screen as RequstCheckin, with
                                // the outlet carried by the event.
                                it.dismiss()
                                findNavController().navigate(
                                    DetailBpFragmentDirections.actionDetailBpFragmentToCheckinFragment(event.bp)
                                )
                            },
                            getString(R.string.batal),
                            { it.dismiss() }
                        ).show(parentFragmentManager, "")
                        is DetailBpViewModel.UIEvent.RequstDetailTrans -> findNavController().navigate(
                            DetailBpFragmentDirections.actionDetailBpFragmentToDetailTransaksiFragment(event.type, event.master)
                        )
                        DetailBpViewModel.UIEvent.RequestEdit -> {
                            // Access is read from the view-model state when the event arrives. The
                            // edit form receives mBp, the outlet as this screen loaded it.
                            if (viewModel.state.accessEdit) {
                                findNavController().navigate(DetailBpFragmentDirections.actionDetailBpFragmentToNewBpFragment(mBp))
                            } else {
                                TidakAdaAksesDialog { it.dismiss() }.show(parentFragmentManager, "")
                            }
                        }
                        DetailBpViewModel.UIEvent.RequestDelete -> DialogBuilderHelper.showDialogChoice(
                            requireContext(),
                            "Hapus Outlet",
                            "Apakah anda yakin ingin menghapus outlet ${mBp.cmpName}?",
                            getString(R.string.hapus),
                            {
                                it.dismiss()
                                // Deletion is asked of the view model only after confirmation. The
                                // outcome comes back as DoDelete or WarningDelete.
                                viewModel.onDoDelete(mBp)
                            },
                            getString(R.string.batal),
                            { it.dismiss() }
                        ).show(parentFragmentManager, "")
                        DetailBpViewModel.UIEvent.DoDelete -> {
                            showToast(requireContext(), "Outlet berhasil dihapus")
                            // Pops once, back to whatever opened this detail screen.
                            findNavController().popBackStack()
                        }
                        DetailBpViewModel.UIEvent.WarningDelete -> DialogBuilderHelper.showDialogInfo(
                            requireContext(),
                            "Info",
                            "Outlet tidak dapat dihapus karena sudah memiliki transaksi atau aktifitas."
                        ) { it.dismiss() }.show(parentFragmentManager, "")
                        DetailBpViewModel.UIEvent.NavigateToSettingUmum -> findNavController().navigate(
                            DetailBpFragmentDirections.actionDetailBpFragmentToSettingUmumFragment(DataType.OTHER)
                        )
                    }
                }
            }
        }
    }

    /**
     * Checking in needs both a salesman and a warehouse in the user's settings.
     */
    private fun validateSrep(): Boolean {
        val regNew = mainViewModel.state.regNew
        // srepId and whId must both be non-null, and a null regNew fails the check. The smart cast
        // lets regNew.whId be read after the null-safe srepId test.
        val isValid = regNew?.srepId != null && regNew.whId != null
        if (!isValid) {
            DialogBuilderHelper.showDialogInfo(
                requireActivity(),
                getString(R.string.profil_belum_lengkap),
                "Pilih gudang dan salesman untuk melanjutkan"
            ) {
                // The settings request is made before the dialog is dismissed, and the check-in is
                // not retried afterwards.
                viewModel.onSettingUmum()
                it.dismiss()
            }.show(parentFragmentManager, "")
        }
        return isValid
    }
}
