package com.galdenix.bee.som.utils

import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrxNoGeneratorUtils {
    companion object {
        /**
         * Gives <type>/<srepId>/<yyMMdd>/<counter>, e.g. "SO/3/240105/0007" for the 7th order of
         * sales rep 3. The counter stands after the last "/", where the submit use cases read the
         * previous number back to count on.
         */
        fun counterNoTrx(tipeTransaksi: TipeTransaksi, counter: Int, srepId: Int): String {
            val type = when (tipeTransaksi) {
                TipeTransaksi.ORDER -> "SO"
                TipeTransaksi.SALE -> "SI"
                TipeTransaksi.OUTLET -> "BP"
            }
            val date = SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date())
            return String.format(Locale.ROOT, "%s/%d/%s/%04d", type, srepId, date, counter)
        }

        // Code of a new outlet made on this device, e.g. "BP/12/240105143000" for user 12
        fun codeBp(usrId: Int): String {
            val time = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(Date())
            return "BP/$usrId/$time"
        }
    }
}
