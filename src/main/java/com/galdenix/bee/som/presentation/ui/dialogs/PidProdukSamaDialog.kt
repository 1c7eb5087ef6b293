/*
 * Lists every transaction detail that shares one product id, lets the user raise or lower each
 * quantity, and opens a picker to add another. The item arrives as a navigation argument. The
 * details live in the activity-scoped TransaksiViewModel, which owns the transaction and receives
 * all edits and deletions. This dialog's own view model only turns plus clicks into events. Each
 * emission of the transaction state re-filters the details and redraws the list.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogPidProdukSamaBinding
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.PidProdukSamaAdapter
import com.galdenix.bee.som.presentation.viewmodels.PidProdukSamaViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class PidProdukSamaDialog(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPidProdukSamaBinding = DialogPidProdukSamaBinding::inflate
) : Hilt_PidProdukSamaDialog<DialogPidProdukSamaBinding>() {
    private val viewModel: PidProdukSamaViewModel by viewModels()
    /**
     * Shared with the host activity, so quantity edits made here show up on the transaction screen
     * too.
     */
    private val mainViewModel: TransaksiViewModel by activityViewModels()

    lateinit var item: Item
    lateinit var pidProdukSamaAdapter: PidProdukSamaAdapter

    override fun initComponents() {
        // If arguments are null, item stays uninitialized and the later reads in the button
        // listener and state collector throw; the !! also throws when the "item" key is missing.
        arguments?.let { args ->
            item = args.getParcelable<Item>("item")!!
        }

        // Copied once at setup, so later changes to the transaction type do not reach this view
        // model.
        viewModel.state.tipeTrans = mainViewModel.tipeTransaksi.value

        pidProdukSamaAdapter = PidProdukSamaAdapter(
            onPlusClick = { detail -> viewModel.onPlusClick(detail) },
            onMinusClick = { detail ->
                if (detail.qty > BigDecimal.ONE) {
                    // Only reached when qty is above one, e.g. 3 becomes 2; at exactly 1 the
                    // branch below asks first, so minus never yields zero.
                    detail.qty = detail.qty.subtract(BigDecimal.ONE)
                    mainViewModel.onEditDetail(detail)
                } else {
                    // Quantity would drop below one: ask before removing the product
                    DialogBuilderHelper.showDialogChoice(
                        this@PidProdukSamaDialog.requireContext(),
                        getString(R.string.hapus_produk),
                        getString(R.string.msg_hapus_produk),
                        positiveTxt = getString(R.string.ya),
                        positiveListener = { dialog ->
                            dialog.dismiss()
                            mainViewModel.onDeleteDetail(detail)
                        },
                        negativeTxt = getString(R.string.batal),
                        negativeListener = { it.dismiss() }
                    ).show(this@PidProdukSamaDialog.parentFragmentManager, "")

                }
            }
        )

        binding.recyclerView.apply {
            adapter = pidProdukSamaAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    override fun subscribeListeners() {
        binding.btnTambah.setOnClickListener {
            // The current item goes to the picker so it can add another detail for the same
            // product.
            val action = PidProdukSamaDialogDirections.actionPidProdukSamaDialogToPilihPidFragment(item)
            findNavController().navigate(action)
        }

        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Not gated by repeatOnLifecycle, so messages are collected until the view is
            // destroyed.
            viewModel.msg.collectLatest {
                showToast(requireActivity(), it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are only collected while the view is at least STARTED and resume on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collectLatest { event ->
                    when (event) {
                        is PidProdukSamaViewModel.UIEvent.RequestPlus -> {
                            event.detail?.let {
                                // Mutates the detail object in place, then hands it to the shared
                                // view model to persist.
                                it.qty = it.qty + BigDecimal.ONE
                                mainViewModel.onEditDetail(it)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.viewStates().collectLatest { state ->
                state?.let {
                    // Keeps only details whose itemId matches this dialog's item.
                    val listSama = mainViewModel.masterTrans.listDetail.filter { detail -> detail.itemId == item.id }
                    pidProdukSamaAdapter.submitList(listSama)
                    // Rebinds every row, which also redraws quantities changed in place on the
                    // same detail objects.
                    pidProdukSamaAdapter.notifyDataSetChanged()
                    // After the last matching detail is deleted the list is empty, so the dialog
                    // closes itself.
                    if (listSama.isEmpty()) dismiss()
                }
            }
        }
    }
}
