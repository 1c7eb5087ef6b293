/*
 * Shows a report-selection screen. The user can pick a date and toggle report types, and the
 * screen starts the printer connection when it becomes visible. Each click is forwarded to
 * LaporanViewModel, and the icons change only when the view model emits a new state, which
 * subscribeObservers collects and draws. The date picker writes its result back into that state
 * through updateState. Printer setup runs initPrinter and then connectAll, in that order, inside
 * one coroutine.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentLaporanBinding
import com.galdenix.bee.som.domain.printer.PrinterFactory
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.LaporanViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaporanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLaporanBinding =
        FragmentLaporanBinding::inflate
): BaseFragment<FragmentLaporanBinding>() {

    /**
     * Obtained through viewModels(), so the instance belongs to this fragment and is kept across
     * configuration changes.
     */
    private val viewModel: LaporanViewModel by viewModels()

    /**
     * Filled in by Hilt when the fragment is attached, before initComponents launches the
     * coroutine that reads it.
     */
    @Inject lateinit var printerFactory: PrinterFactory

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the menu whose R.id.menu_tanggal item opens the date picker in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_tanggal, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId) {
            R.id.menu_tanggal -> {

                // Built with no title, bounds or initial selection. The selection it reports is a
                // Long of UTC epoch milliseconds.
                val datePicker =
                    MaterialDatePicker.Builder.datePicker().build()

                datePicker.show(childFragmentManager, "")

                // Copies the picked milliseconds into the first constructor property of the
                // current state and pushes the result back, which triggers a redraw through
                // viewStates().
                datePicker.addOnPositiveButtonClickListener { dateSelected ->
                    viewModel.updateState(viewModel.state.copy(dateSelected))
                }

                datePicker.addOnDismissListener {  }

                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun initComponents() {
        // Without this call, the framework never calls onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)

        binding.apply {
        }

        // The block waits until the fragment is at least STARTED. Because initPrinter and
        // connectAll run one after the other in the same coroutine, connecting always follows
        // initialisation.
        lifecycleScope.launchWhenStarted {
            printerFactory.initPrinter(requireActivity())
            printerFactory.connectAll()
        }

    }

    /**
     * Each handler only notifies the view model and touches no views. Visual feedback comes from
     * the next emitted state.
     */
    override fun subscribeListeners() = binding.run {
        llPilihSemua.setOnClickListener {
            viewModel.onClickPilihSemua()
        }

        llBeritaAcara.setOnClickListener {

        }

        llTotalOrder.setOnClickListener {
            viewModel.onClickTotalOrder()
        }

        llTotalPenjualan.setOnClickListener {
            viewModel.onClickTotalPenjualan()
        }

        llDaftarOrder.setOnClickListener {
            viewModel.onClickDaftarOrder()
        }

        llDaftarPenjualan.setOnClickListener {
            viewModel.onClickDaftarPenjualan()
        }

        llDaftarPenerimaan.setOnClickListener {
            viewModel.onClickDaftarPenerimaan()
        }

        btnPrint.setOnClickListener {
            viewModel.onClickPrint()
        }

    }

    override fun subscribeObservers() {

        // Scoped to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is not read afterwards.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // Null states are skipped, leaving the previous icons in place.
            viewModel.viewStates().collect { state ->
                state?.let {
                    binding.run {

                        // Only true flags are added, so the list's size is the number of selected
                        // reports out of six. For example, if isTotalOrder, isDaftarOrder and
                        // isDaftarPenerimaan are true, the size is 3, which falls in 1..5 and
                        // gives the minus icon.
                        val listCheckBox = arrayListOf<Boolean>()
                        if (it.isBeritaAcara) listCheckBox.add(it.isBeritaAcara)
                        if (it.isTotalOrder) listCheckBox.add(it.isTotalOrder)
                        if (it.isTotalPenjualan) listCheckBox.add(it.isTotalPenjualan)
                        if (it.isDaftarOrder) listCheckBox.add(it.isDaftarOrder)
                        if (it.isDaftarPenjualan) listCheckBox.add(it.isDaftarPenjualan)
                        if (it.isDaftarPenerimaan) listCheckBox.add(it.isDaftarPenerimaan)

                        // Select-all icon: full when all six reports are chosen, partial when only some are
                        val iconCheckbox: Int
                        if (listCheckBox.size == 6) {
                            iconCheckbox = R.drawable.ic_checkbox_selected
                        } else if (listCheckBox.size in 1..5) {
                            iconCheckbox = R.drawable.ic_checkbox_minus
                        } else {
                            iconCheckbox = R.drawable.ic_checkbox_unselect
                        }
                        ivCheckbox.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                iconCheckbox
                            )
                        )

                        // Each row icon is drawn from its own flag alone, independently of the
                        // select-all icon above.
                        ivCbTotalOrder.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                getDrawableCheckbox(it.isTotalOrder)
                            )
                        )

                        ivCbTotalPenjualan.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                getDrawableCheckbox(it.isTotalPenjualan)
                            )
                        )

                        ivCbDaftarOrder.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                getDrawableCheckbox(it.isDaftarOrder)
                            )
                        )

                        ivCbDaftarPenjualan.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                getDrawableCheckbox(it.isDaftarPenjualan)
                            )
                        )

                        ivCbDaftarPenerimaan.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                getDrawableCheckbox(it.isDaftarPenerimaan)
                            )
                        )

                    }
                }
            }

        }

    }

    /**
     * Maps a flag to a drawable resource id: true gives ic_checkbox_selected and false gives
     * ic_checkbox_unselect, the same two ids the select-all icon uses at its extremes.
     */
    fun getDrawableCheckbox(isShow: Boolean): Int {
        return if (isShow) {
            R.drawable.ic_checkbox_selected
        } else {
            R.drawable.ic_checkbox_unselect
        }
    }

}
