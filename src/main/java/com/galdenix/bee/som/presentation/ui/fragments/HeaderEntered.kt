/*
 * Submit callback for the header input dialog. It shows the entered text in a long toast and
 * passes the text as a string to the view model.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.widget.Toast

internal class HeaderEntered(private val fragment: SettingUmumFragment) : (Any) -> Unit {
    override fun invoke(input: Any) {
        // Tampilkan pesan hasil input
        Toast.makeText(fragment.requireContext(), input.toString(), Toast.LENGTH_LONG).show()

        // Kirim header ke ViewModel
        fragment.viewModel.onSuccessHeader(input.toString())
    }
}
