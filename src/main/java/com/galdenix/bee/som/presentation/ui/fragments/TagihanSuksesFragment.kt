package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentTagihanSuksesBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagihanSuksesFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTagihanSuksesBinding = FragmentTagihanSuksesBinding::inflate
) : BaseFragment<FragmentTagihanSuksesBinding>() {

    /**
     * The bill list's model, shared with the activity: the paid bills are still its selection.
     */
    private val sharedViewModel: ListTagihanViewModel by activityViewModels()

    override fun initComponents() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onClose()
        }
    }

    override fun subscribeListeners() {
        binding.btnTutup.setOnClickListener {
            onClose()
        }
    }

    override fun subscribeObservers() {}

    /**
     * Clears the paid selection, so it cannot be paid twice, and returns to the bill list.
     */
    private fun onClose() {
        sharedViewModel.resetState()
        findNavController().popBackStack(R.id.listTagihanFragment, false)
    }
}
