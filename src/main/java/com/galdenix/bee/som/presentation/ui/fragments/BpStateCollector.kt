/*
 * Pushes each TambahBpState into CreateNewBpFragment's views: text fields, field errors, the kota
 * dropdown, the tax checkboxes, the photo button and the price level spinner. The list collectors
 * call emit again after they store new city, regency or price level lists in the view model state.
 * This reruns the same rendering once the data it matches against exists. The kota text is set
 * only when bpAddr is non-empty and the list for the current BC_TYPE is loaded.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.View
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.presentation.states.TambahBpState
import com.galdenix.bee.som.utils.BCType
import kotlinx.coroutines.flow.FlowCollector

class BpStateCollector(private val fragment: CreateNewBpFragment) : FlowCollector<TambahBpState?> {
    override suspend fun emit(state: TambahBpState?) {
        // A null state renders nothing and leaves the views as they were.
        state?.let {
            with(fragment.binding) {
                etNamaPemilik.setText(state.namaPemilik)
                etNamaPerusahaan.setText(state.namaPerusahaan)
                etNoTelp.setText(state.hp)
                etEmail.setText(state.email)
                tilNamaPerusahaan.error = state.errorNamaPerusahaan
                tilNamaPemilik.error = state.errorNamaPemilik
                tilNoTelp.error = state.errorNoTelp
                // Only the phone field toggles isErrorEnabled, so an empty errorNoTelp turns its
                // error display off, while the other fields just receive the error text.
                tilNoTelp.isErrorEnabled = state.errorNoTelp.isNotEmpty()
                tilKota.error = state.errorKota
                tilAlamat.error = state.errorAlamat
                tilEmail.error = state.errorEmail

                if (state.bpAddr.isNotEmpty()) {
                    when (RetrofitClient.BC_TYPE) {
                        BCType.BC_2 -> {
                            state.cityList?.let { cityList ->
                                var cityName = ""
                                state.kota?.let {
                                    val index = cityList.indexOfFirst { city ->
                                        city.name == state.kota
                                    }
                                    // BC_2 matches kota by exact city name, and with no match or a
                                    // null kota the field is set to an empty string.
                                    cityName = if (index > -1)
                                        cityList[index].name ?: ""
                                    else
                                        ""
                                }
                                // Passing false sets the text without filtering, so the suggestion
                                // dropdown does not open.
                                actKota.setText(cityName, false)
                            }
                        }
                        else -> {
                            if (state.regencyList != null) {
                                state.regencyList?.let { regencyList ->
                                    var regencyName = ""
                                    state.kota?.let {
                                        // Here matching is by substring and the first hit wins:
                                        // kota "Bandung" against ["Bandung Barat", "Bandung"]
                                        // picks index 0, "Bandung Barat".
                                        val index = regencyList.indexOfFirst { regency ->
                                            regency.name.contains(state.kota!!)
                                        }
                                        regencyName = if (index > -1)
                                            regencyList[index].name ?: ""
                                        else
                                            ""
                                    }
                                    actKota.setText(regencyName, false)
                                }
                            }
                        }
                    }
                }
                cbTax.isChecked = state.saletaxed
                cbTaxInc.isChecked = state.saletaxinc

                // The add-photo button is shown only while the image list is empty.
                btnAddFoto.visibility =
                    if (state.imageBpList.isEmpty()) View.VISIBLE else View.GONE

                fragment.imageAdapter.generate(state.imageBpList)

                // Last matching price level; -1 when none matches
                val selectedPriceLvl = state.priceLvlList.indexOfLast {
                    // The id comes from the view model's current state rather than the emitted
                    // one, and falls back to 1 when prclvlid is null.
                    it.id == ((fragment.viewModel.state as TambahBpState).prclvlid
                        ?: 1)
                }
                spPriceLvl.setSelection(selectedPriceLvl)
                spPriceLvl.isEnabled = state.acsEditPrclvl
            }
        }
    }
}
