package com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrivia.ioslaucher.model.SharedViewModel

/**
 * Makes the widgets' SharedViewModel, which needs a context for its DataStore; pass the
 * application context, as the view model outlives the activity.
 */
class SharedViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SharedViewModel(context) as T
}
