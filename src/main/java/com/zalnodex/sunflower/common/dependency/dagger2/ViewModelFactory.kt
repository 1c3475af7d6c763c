/*
 * Turns an injected Provider into a ViewModelProvider.Factory. Each create call returns
 * provider.get() cast to T and ignores modelClass.
 */
package com.zalnodex.sunflower.common.dependency.dagger2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory<VM: ViewModel> @Inject constructor(private val viewModel: Provider<VM>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for a class other than VM only fails later, where the
        // result is used.
        return viewModel.get() as T
    }
}
