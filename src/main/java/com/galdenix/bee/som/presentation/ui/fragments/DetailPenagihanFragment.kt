/*
 * Shows one bill passed in the fragment arguments under "bill". initComponents hands the bill to
 * DetailPenagihanViewModel, and subscribeObservers draws the view model's activeMaster into header
 * fields, money amounts and the item list. Each amount is prefixed with the currency symbol from
 * the view model's state, cast to DetailTransaksiState every time. btnBayar gives the same bill to
 * the activity-scoped ListTagihanViewModel and then navigates on. btnBatal or a NavigateList event
 * pops the back stack.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentDetailPenagihanBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.DetailTransaksiState
import com.galdenix.bee.som.presentation.ui.adapters.DetailPenagihanAdapter
import com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanViewModel
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.getDueDate
import com.galdenix.bee.som.utils.showSnackbar

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DetailPenagihanFragment(
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDetailPenagihanBinding = FragmentDetailPenagihanBinding::inflate
) : Hilt_DetailPenagihanFragment<FragmentDetailPenagihanBinding>() {

    /**
     * Scoped to this fragment, so it holds the bill only for this screen.
     */
    private val viewModel: DetailPenagihanViewModel by viewModels()

    /**
     * Scoped to the activity, so the bill given to onItemClick stays reachable from other
     * fragments in the same activity.
     */
    private val sharedViewModel: ListTagihanViewModel by activityViewModels()

    /**
     * Assigned in initComponents. Reading it earlier, for example from the activeMaster observer,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var detailAdapter: DetailPenagihanAdapter

    /**
     * Formats trxDate as two-digit day, two-digit month and four-digit year, using the device's
     * default locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // Membuat listener untuk dipasang ke NavController
    private val listener = NavController.OnDestinationChangedListener { _, _, _ ->
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initComponents() {

        // With no "bill" argument, setActiveMaster is never called. The observer's null check then
        // leaves every field unset.
        arguments?.getParcelable<Bill>("bill")?.let { viewModel.setActiveMaster(it) }

        setHasOptionsMenu(true)


        // The click and delete callbacks do nothing and isDelete is false, so the list only
        // displays items.
        detailAdapter = DetailPenagihanAdapter(onItemClick = {}, onDeleteItem = {}, isDelete = false)
        binding.rvList.apply {
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // This registration is paired with the removal in onDestroyView. Without that removal,
        // each recreated view would add the listener again.
        findNavController().addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pastikan memanggil removeOnDestinationChangedListener untuk menghapus listener
        findNavController().removeOnDestinationChangedListener(listener)
    }

    override fun subscribeListeners() {
        binding.btnBayar.setOnClickListener {
            with(sharedViewModel) {
                // The `!!` throws if activeMaster is still null when btnBayar is tapped, for
                // example when no bill argument was given.
                onItemClick(viewModel.activeMaster.value!!)
            }
            val action = DetailPenagihanFragmentDirections.actionDetailPenagihanFragmentToDaftarPenagihanFragment2()
            findNavController().navigate(action)
        }

        binding.btnBatal.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun subscribeObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED. collectLatest
        // cancels the previous message's block when a newer message arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collectLatest { msg ->
                binding.root.showSnackbar(msg)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on start, so the current bill is
            // drawn again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.activeMaster.collectLatest{

                    if (it != null){
                        setToolbarTitle(it.trxNo ?: "")
                        binding.tvCustomer.text = it.bpName

                        // The symbol comes from the view model's state, not from the bill. The
                        // amount comes from the bill and is formatted by CurrencyUtils.
                        binding.tvPajak.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.taxamt))

                        binding.tvDiskon.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.discAmt))

                        // This field always shows zero, because it is given BigDecimal.ZERO rather
                        // than a field of the bill.
                        binding.tvPembulatan.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(BigDecimal.ZERO))

                        binding.tvSubtotal.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.subtotal))

                        binding.tvTanggal.text = dateFormat.format(it.trxDate)

                        // An empty string is shown as "-". A null value sets null text, and the
                        // TextView shows nothing.
                        binding.tvNotaManual.text = it.reservedVar1?.ifEmpty { "-" }

                        detailAdapter.submitList(it.billDList)

                        binding.tvPembayaran.text = it.branchName

                        // A missing dueDays counts as 0 days, so getDueDate receives trxDate with
                        // 0.
                        binding.tvJatuhTempo.text = getDueDate(it.trxDate, it.dueDays?.toInt()?: 0)

                        binding.tvTagihan.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.total))

                        binding.tvTerbayar.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.paidAmt))

                        binding.tvTotal.text = getString(R.string.mata_uang_nominal, (viewModel.state as DetailTransaksiState).crc?.symbol, CurrencyUtils.formatCurrency(it.paidBillAmt))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted{
            // Uses collect rather than collectLatest, so each event is handled in full and in
            // order.
            viewModel.event.collect { event ->
                when (event) {
                    // Returns to the previous screen, the same as btnBatal.
                    DetailPenagihanViewModel.UIEvent.NavigateList -> {
                        findNavController().popBackStack()
                    }
                    is DetailPenagihanViewModel.UIEvent.RequestEdit -> {
                        // No action for edit requests on this screen
                    }
                }
            }
        }
    }


}
