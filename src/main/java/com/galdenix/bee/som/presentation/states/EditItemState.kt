/*
 * Holds the editable state of one transaction line: the chosen item and its detail, quantity next
 * to stock quantity, list price, discount text and amount, note and unit choices. It also holds
 * flags for whether price and discount can be edited.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.math.BigDecimal

/**
 * Every field is a var with a default, so a fresh instance starts with zero amounts, null
 * references and a SALE transaction type.
 */
data class EditItemState(
    var detail: Detail? = null,
    var item: Item? = null,
    var qty: BigDecimal = BigDecimal.ZERO,
    var qtyStock: BigDecimal = BigDecimal.ZERO,
    var listPrice: BigDecimal = BigDecimal.ZERO,
    var diskon: String = "",
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var note: String = "",
    var unitList: List<Unit> = arrayListOf(),
    var unit: Unit? = null,
    var pid: String? = null,
    var diskonMsg: String = "",
    var isEditPrice: Boolean = true,
    var isEditDisc: Boolean = true,
    var bp: Bp? = null,
    var isTouchHarga: Boolean = false,
    var isHaveStock: Boolean = true,
    var regNew: RegNew? = null,
    var stock: Stock? = null,
    var tipeTrans: TipeTransaksi = TipeTransaksi.SALE
)
