/*
 * Function object that returns the activity's default ViewModel factory, read at the moment it is
 * invoked.
 */
package com.galsatro.forlazy.features.train.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
