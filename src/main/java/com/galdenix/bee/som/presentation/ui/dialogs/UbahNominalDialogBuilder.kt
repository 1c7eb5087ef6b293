/*
 * A bottom sheet lets the user edit the payment amount for one Bill. The field is prefilled with
 * the bill's current paid amount formatted as currency. Each edit writes the symbol-stripped text
 * into the activity-scoped ListTagihanViewModel state and asks the view model to validate.
 * Observed view states enable or disable the save button. Saving writes the amount back into the
 * same Bill object, then calls onSimpan and dismisses.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogUbahNominalBayarBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment
import com.galdenix.bee.som.presentation.states.TagihanState
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.addNumberFormatChange
import com.galdenix.bee.som.utils.removeSymbol
import com.galdenix.bee.som.utils.showKeyboard
import com.galdenix.bee.som.utils.showToast
import java.math.BigDecimal

class UbahNominalDialogBuilder(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogUbahNominalBayarBinding = DialogUbahNominalBayarBinding::inflate,
    private val bill: Bill,
    private val onSimpan: () -> Unit
):BaseBottomSheetDialogFragment<DialogUbahNominalBayarBinding>() {

    /**
     * Scoped to the host activity, so the nominalBayar written here lands in the same state the
     * list screen's view model holds.
     */
    private val viewModel: ListTagihanViewModel by activityViewModels()

    override fun initComponents() = with(binding) {
        etModal.setText(CurrencyUtils.formatCurrency(bill.paidBillAmt))
        etModal.showKeyboard()
        // Selecting the prefilled amount lets the first keystroke replace it instead of appending
        // to it.
        etModal.selectAll()
        etModal.addNumberFormatChange()
    }

    override fun subscribeListeners() {
        binding.etModal.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val nominalBayar = binding.etModal.text.toString().removeSymbol()
                (viewModel.state as TagihanState).nominalBayar = nominalBayar

                // An emptied field still stores an empty nominalBayar but skips validation, so the
                // button keeps whatever enabled state the last validation produced.
                if (nominalBayar.isNotEmpty()) {
                    viewModel.validate()
                }
            }
        })

        binding.btnBukaKasir.setOnClickListener {
            // A click on an empty field does nothing, neither saving nor showing the toast.
            if (binding.etModal.text.toString().removeSymbol().isNotEmpty()) {
                // Example: with total 100000 and paidAmt 40000 the limit is 60000, so 60000 is
                // saved while 60001 shows the toast and keeps the dialog open.
                val nominalBayar = BigDecimal(binding.etModal.text.toString().removeSymbol())

                // the payment may not exceed the remaining unpaid amount of the bill
                if (nominalBayar <= bill.total.subtract(bill.paidAmt)) {
                    // The Bill is changed in place, and onSimpan runs only after this assignment.
                    bill.paidBillAmt = BigDecimal(binding.etModal.text.toString().removeSymbol())
                    onSimpan.invoke()
                    dismiss()
                } else {
                    showToast(requireActivity(), "Jumlah pembayaran lebih besar dari nominal piutang")
                }
            }
        }

        binding.imageView2.setOnClickListener {
            dismiss()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collect { state ->
                    state?.let {
                        // The drawable and isEnabled both follow isValidate, and null states are
                        // skipped so the button keeps its last look.
                        binding.btnBukaKasir.background = ContextCompat.getDrawable(requireActivity(), if (!state.isValidate) R.drawable.btn_rect_disable else R.drawable.btn_rect_primary)
                        binding.btnBukaKasir.isEnabled = state.isValidate
                    }
                }
            }
        }
    }
}
