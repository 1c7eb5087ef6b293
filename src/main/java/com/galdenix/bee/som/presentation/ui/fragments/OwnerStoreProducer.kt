/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
