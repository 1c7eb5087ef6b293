/*
 * Holds main screen state: license visibility, transaction type, registration and license objects,
 * and three access flags.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.presentation.model.TipeTransaksi

/**
 * By default the license is hidden, the transaction type is ORDER, no registration or license is
 * set, and all three access flags are true.
 */
data class MainViewState(var isShowLicense: Boolean = false,
                         var tipeTrans: TipeTransaksi = TipeTransaksi.ORDER,
                         var regNew: RegNew? = null,
                         var activeLicense: License? = null,
                         var acsEnbBill: Boolean = true,
                         var acsNewSo: Boolean = true,
                         var acsNewSale: Boolean = true
                         )
