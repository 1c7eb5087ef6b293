/*
 * Edits one cart line. initComponents seeds EditProdukViewModel's state from the arguments and
 * from the shared transaction type and outlet, then loads unit and stock data; from then on the
 * view model's state is the source of truth. Text fields, the plus and minus buttons and the unit
 * spinner feed changes into the view model, and render writes its state back to the screen.
 * One-off events decide the exit: a changed line returns once, a new line returns to the cart past
 * the product search, and a delete goes through confirmDelete.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentEditItemBinding
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.EditItemState
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.viewmodels.EditProdukViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.hideKeyboard
import com.galdenix.bee.som.utils.removeSymbol
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * One line of the cart: a product to add (argument "item", with its PID as "pid") or a line to
 * change (argument "detail"). Quantity, unit, price and discount go through EditProdukViewModel;
 * the finished line goes to the activity's TransaksiViewModel.
 */
@AndroidEntryPoint
class EditProdukFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditItemBinding = FragmentEditItemBinding::inflate
) : BaseFragment<FragmentEditItemBinding>() {

    private val viewModel: EditProdukViewModel by viewModels()
    private val sharedViewModel: TransaksiViewModel by activityViewModels()

    override fun initComponents() {
        // The form is filled from the arguments once; a view made again keeps what was typed.
        if (viewModel.state.item == null && viewModel.state.detail == null) {
            val tipeTrans = sharedViewModel.tipeTransaksi.value
            val bp = sharedViewModel.activeBp.value
            val detail = arguments?.getParcelable<Detail>("detail")
            val item = arguments?.getParcelable<Item>("item")
            // If both "detail" and "item" are given, detail wins. If neither is given, the state
            // stays empty and only the discount handler below runs.
            if (detail != null) {
                viewModel.updateState(
                    viewModel.state.copy(
                        detail = detail,
                        qty = detail.qty,
                        listPrice = detail.listPrice,
                        diskon = detail.discExp,
                        discAmt = detail.discAmt,
                        note = detail.dNotes,
                        pid = detail.pid,
                        bp = bp,
                        tipeTrans = tipeTrans
                    )
                )
                // An existing line looks up units and stock by its own unit, while a new product
                // starts from its sale unit.
                viewModel.loadData(tipeTrans, detail.itemId, detail.unitId)
            } else if (item != null) {
                // A new line starts at quantity 1 with the product's price and discount
                // expression. Its discount amount is left to be derived.
                viewModel.updateState(
                    viewModel.state.copy(
                        item = item,
                        qty = BigDecimal.ONE,
                        listPrice = item.price,
                        diskon = item.discExp,
                        pid = arguments?.getParcelable<Stock>("pid")?.pid,
                        bp = bp,
                        tipeTrans = tipeTrans
                    )
                )
                viewModel.loadData(tipeTrans, item.id, item.saleUnit)
            }
            // Runs the discount text through the same handler as typing. Whatever the view model
            // derives from it is then in place before the first render.
            viewModel.onDiscChange(viewModel.state.diskon)
        }

        with(binding) {
            val state = viewModel.state
            tvNamaItem.text = state.detail?.name ?: state.item?.name
            groupPid.isVisible = !state.pid.isNullOrEmpty()
            // The PID row is hidden rather than left blank when the line has no PID.
            tvPid.text = state.pid
            // The fields are filled from state, not from the arguments, so a recreated view shows
            // what was typed before.
            etQty.setText(CurrencyUtils.formatCurrency(state.qty))
            etHarga.setText(CurrencyUtils.formatCurrency(state.listPrice))
            etDiskon.setText(state.diskon)
        }
    }

    override fun subscribeListeners() {
        with(binding) {
            ivPlus.setOnClickListener { viewModel.onClickPlus() }
            ivMinus.setOnClickListener { viewModel.onClickMinus() }
            llNext.setOnClickListener { viewModel.onClickSubmit() }

            // These watchers also fire when render or RequestPriceChange sets text, so
            // programmatic rewrites feed back into the view model as if typed.
            etQty.onTextChanged { viewModel.onQtyChange(it) }
            etHarga.onTextChanged { viewModel.onPriceChange(it) }
            etDiskon.onTextChanged { viewModel.onDiscChange(it) }
            // Only the gain of focus is reported. NavigateToHakAkses clears focus so that the next
            // tap reports it again.
            etHarga.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.onPriceFocus() }
            etDiskon.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.onDiscFocus() }

            spSatuan.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Also fires when the spinner first gets an adapter and after render calls
                    // setSelection, not only on a user choice.
                    viewModel.onUnitChange(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state is ignored rather than rendered.
                viewModel.viewStates().collect { it?.let { state -> render(state) } }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.msg.collect { binding.root.showSnackbar(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is EditProdukViewModel.UIEvent.RequestSubmit -> {
                            // onEditDetail receives the changed line, and one pop returns to the
                            // screen that opened the editor.
                            sharedViewModel.onEditDetail(event.saled)
                            findNavController().popBackStack()
                        }
                        is EditProdukViewModel.UIEvent.RequestAdd -> {
                            // The stack is popped down to tambahTransaksiFragment, and that screen
                            // is kept because inclusive is false.
                            sharedViewModel.onAddDetail(event.itemWithUnit)
                            // Back over the product search to the cart.
                            findNavController().popBackStack(R.id.tambahTransaksiFragment, false)
                        }
                        is EditProdukViewModel.UIEvent.RequestPriceChange -> {
                            binding.etHarga.setText(CurrencyUtils.formatCurrency(event.price))
                            binding.etDiskon.setText(event.discExp)
                        }
                        EditProdukViewModel.UIEvent.DisableField -> {
                            with(binding) {
                                // Every input and the next button are disabled together, so the
                                // line can no longer be changed or submitted.
                                listOf<View>(etQty, ivPlus, ivMinus, etHarga, etDiskon, spSatuan, llNext)
                                    .forEach { it.isEnabled = false }
                            }
                            binding.root.showSnackbar("Stok produk kosong!")
                        }
                        is EditProdukViewModel.UIEvent.NavigateToHakAkses -> {
                            hideKeyboard()
                            binding.etHarga.clearFocus()
                            binding.etDiskon.clearFocus()
                            TidakAdaAksesDialog { it.dismiss() }.show(parentFragmentManager, "")
                        }
                        EditProdukViewModel.UIEvent.ValidateDelete -> confirmDelete()
                    }
                }
            }
        }
    }

    private fun render(state: EditItemState) {
        with(binding) {
            // A field is rewritten only when its number differs, so typing is not disturbed.
            if (etQty.text.toString().removeSymbol().toBigDecimalOrNull()?.compareTo(state.qty) != 0) {
                etQty.setText(CurrencyUtils.formatCurrency(state.qty))
            }
            tvQty.text = "Stok: ${state.stock?.qty ?: "-"}"
            groupSatuan.isVisible = state.unitList.isNotEmpty()
            // The spinner adapter is rebuilt only when the unit count differs from the adapter's
            // count.
            if (spSatuan.adapter?.count != state.unitList.size) {
                spSatuan.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item, state.unitList.map { it.unit }
                )
            }
            // indexOfFirst gives -1 when the state has no unit or the unit is not in the list, and
            // the spinner is then left as it is.
            val unitPos = state.unitList.indexOfFirst { it.id == state.unit?.id }
            if (unitPos >= 0 && spSatuan.selectedItemPosition != unitPos) spSatuan.setSelection(unitPos)
            // Subtotal is (price minus discount amount) times quantity. For example, price 10000,
            // discount 1000 and quantity 2 give 18000.
            tvSubtotal.text = CurrencyUtils.formatCurrency(state.listPrice.subtract(state.discAmt).multiply(state.qty))
        }
    }

    private fun confirmDelete() {
        // Only an existing line can be deleted. For a new product there is no detail, so nothing
        // is shown.
        val detail = viewModel.state.detail ?: return
        DialogBuilderHelper.showDialogChoice(
            requireContext(),
            getString(R.string.hapus_produk),
            getString(R.string.msg_hapus_produk),
            getString(R.string.hapus),
            {
                // The line is removed before the pop, and the single pop leaves only this editor.
                sharedViewModel.onDeleteDetail(detail)
                it.dismiss()
                findNavController().popBackStack()
            },
            getString(R.string.batal),
            { it.dismiss() }
        ).show(parentFragmentManager, "")
    }

    private fun EditText.onTextChanged(onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Handlers receive the trimmed text after each change.
                onChange(s.toString().trim())
            }
        })
    }
}
