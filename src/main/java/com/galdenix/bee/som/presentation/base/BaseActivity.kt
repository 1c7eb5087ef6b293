package com.galdenix.bee.som.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity with a view binding. onCreate inflates it, shows its root and then runs
 * initComponents, subscribeListeners and subscribeObservers in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    val binding: VB by lazy { bindingInflater(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initComponents()
        subscribeListeners()
        subscribeObservers()
    }

    abstract fun initComponents()

    abstract fun subscribeListeners()

    abstract fun subscribeObservers()
}
