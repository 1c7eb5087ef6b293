/*
 * Defines a screen whose view comes from FragmentUserTersimpanBinding and which overrides the
 * three BaseFragment hooks. Its only active behaviour is sending the system back press to
 * lainnyaFragment on the navigation stack.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentUserTersimpanBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserTersimpanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserTersimpanBinding = FragmentUserTersimpanBinding::inflate
) : BaseFragment<FragmentUserTersimpanBinding>() {
    override fun initComponents() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Passing false as inclusive keeps lainnyaFragment on the stack, so it becomes the
            // visible screen and every destination above it is dropped.
            findNavController().popBackStack(R.id.lainnyaFragment, false)
        }
    }

    override fun subscribeListeners() {
        binding.btnSelesai.setOnClickListener {

        }
    }

    override fun subscribeObservers() {
    }

}
