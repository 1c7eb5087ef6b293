/*
 * Shows static terms content as a bottom sheet. Both close controls dismiss the dialog, and
 * textView95 opens a fixed web page through an ACTION_VIEW intent handed to another app. It has no
 * setup and nothing to observe.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogSyaratKetentuanBinding
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment

class SyaratKetentuanDialog(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSyaratKetentuanBinding = DialogSyaratKetentuanBinding::inflate
) : BaseBottomSheetDialogFragment<DialogSyaratKetentuanBinding>() {

    override fun initComponents() {

    }

    override fun subscribeListeners() {
        with(binding) {

            imgClose.setOnClickListener {
                // The non-null assertion throws if the fragment has no dialog at the moment of the
                // click.
                dialog!!.dismiss()
            }

            btnMengerti.setOnClickListener {
                dialog!!.dismiss()
            }
            textView95.setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privasi/")
                )
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(browserIntent)
            }

        }
    }

    override fun subscribeObservers() {

    }
}
