/*
 * Shows a paid master bill and lets the user reprint it. The bill arrives as the "masterbill"
 * argument, is handed to the view model in initComponents, and the fragment then fills its header,
 * list and totals from the view model's activeMaster flow. The print button reads that same active
 * master and sends its bills to PrinterHelper. Snackbar messages and navigation events come
 * through separate flows. The activeMaster collector uses detailAdapter, which only initComponents
 * creates.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.databinding.FragmentDetailPenagihanTerbayarBinding
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.DetailTransaksiState
import com.galdenix.bee.som.presentation.ui.adapters.DetailPenagihanTerbayarAdapter
import com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanTerbayarViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailPenagihanTerbayarFragment(
    override val bindingInflater: (LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentDetailPenagihanTerbayarBinding = FragmentDetailPenagihanTerbayarBinding::inflate,
) : BaseFragment<FragmentDetailPenagihanTerbayarBinding>() {

    @Inject
    public lateinit var printerHelper: PrinterHelper

    private val viewModel:DetailPenagihanTerbayarViewModel by viewModels()
    private lateinit var detailAdapter: DetailPenagihanTerbayarAdapter

    override fun onResume() {
        super.onResume()
    }
    override fun initComponents() {
        // Without the argument nothing is set, and the views fill only if the view model already
        // holds a master.
        arguments?.getParcelable<MasterBill>("masterbill")?.let { master ->
            viewModel.setActiveMaster(master)
        }
        setHasOptionsMenu(true)
        // Click and delete callbacks are empty, so row actions do nothing on this screen.
        detailAdapter = DetailPenagihanTerbayarAdapter(onItemClick = {}, onDeleteItem = {}, false)
        binding.rvList.apply {
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
    override fun subscribeListeners() {
        // Prints the paid bills of the active master bill
        binding.btnBayar.setOnClickListener {
            // Runs in the view's lifecycle scope, so the print call is cancelled if the view is
            // destroyed mid-print.
            this.viewLifecycleOwner.lifecycleScope.launch {
                viewModel.activeMaster.value?.let {
                    val masterbill = it
                    val listbills = masterbill.billList
                    val billPosts = listbills.map {
                        // Every bill needs a non-null id; a null id throws here and nothing is
                        // printed.
                        BillPayPost.BillPost(it.id!!,it.paidBillAmt)
                    }
                    val total = masterbill.total
                    // The bills, their id and amount posts and the master total go to the printer
                    // with duplikat set.
                    printerHelper.printTagihan(listbills,billPosts,total, duplikat = true)
                }
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collectLatest {
                binding.root.showSnackbar(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest drops a
            // half-done bind when a newer master arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.activeMaster.collectLatest {master->
                    master?.let{master->
                        binding.apply {
                            tvCustomer.text = master.bpName
                            tvSalesman.text = master.salesman
                            tvTanggal.text = DateFormatUtils.formatDateToString("dd/MM/yyyy HH:mm",master.createdAt)
                            detailAdapter.submitList(master.billList)
                            // Only the first bill's term type sets the label: "C" shows tunai, any
                            // other value shows kredit; an empty billList makes first() throw.
                            tvPembayaran.text = getString(if(master.billList.first().termType == "C") R.string.tunai else R.string.kredit)
                            // Shows master.total, with the currency symbol from the state cast to
                            // DetailTransaksiState; a null crc passes a null symbol.
                            tvTagihan.text = getString(
                                R.string.mata_uang_nominal,
                                (viewModel.state as DetailTransaksiState).crc?.symbol,
                                CurrencyUtils.formatCurrency(master.total)
                            )

                            // Sums paidBillAmt over the bills instead, so payments of 100 and 50
                            // show 150 whatever master.total holds.
                            tvTotal.text = getString(
                                R.string.mata_uang_nominal,
                                (viewModel.state as DetailTransaksiState).crc?.symbol,
                                CurrencyUtils.formatCurrency(
                                    master.billList.sumOf { it.paidBillAmt }
                                )
                            )
                        }
                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // RequestEdit is ignored; only NavigateList acts, by popping back to the previous
            // screen.
            viewModel.event.collect { event ->
                when (event) {
                    is DetailPenagihanTerbayarViewModel.UIEvent.RequestEdit -> {}
                    DetailPenagihanTerbayarViewModel.UIEvent.NavigateList -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
