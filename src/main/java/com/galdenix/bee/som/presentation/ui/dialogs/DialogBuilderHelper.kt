/*
 * Wraps CustomDialogBuilder.Builder in two static shortcuts, one for an information dialog with a
 * single positive button and one for a choice dialog with up to three buttons. Each shortcut
 * chains the builder's setters and returns whatever build() returns.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.Context
import javax.inject.Singleton

@Singleton
class DialogBuilderHelper {
    companion object {
        /**
         * Marks the builder as an info dialog with setInfo(true) and gives the only button the
         * text "OK" unless the caller passes another.
         */
        fun showDialogInfo(
            context: Context,
            title: String,
            msg: String,
            positiveTxt: String = "OK",
            positiveListener: (Dialog) -> Unit
        ) = CustomDialogBuilder.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveText(positiveTxt)
            .setInfo(true)
            .setPositiveCallback(positiveListener)
            .build()


        /**
         * A null message becomes an empty string before setMessage. Button texts and the negative
         * and ternary callbacks go to the builder as they are, null included.
         */
        fun showDialogChoice(
            context: Context,
            title: String,
            msg: String?,
            positiveTxt: String? = null,
            positiveListener: (Dialog) -> Unit,
            negativeTxt: String? = null,
            negativeListener: ((Dialog) -> Unit)? = null,
            ternaryTxt: String? = null,
            ternaryListener: ((Dialog) -> Unit)? = null
        ) = CustomDialogBuilder.Builder(context)
            .setTitle(title)
            .setMessage(msg ?: "")
            .setPositiveText(positiveTxt)
            .setPositiveCallback(positiveListener)
            .setNegativeText(negativeTxt)
            .setNegativeCallback(negativeListener)
            .setTernaryText(ternaryTxt)
            .setTernaryCallback(ternaryListener)
            .build()

    }
}
