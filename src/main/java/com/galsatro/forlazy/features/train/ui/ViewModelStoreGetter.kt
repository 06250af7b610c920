/*
 * Returns the activity's ViewModelStore, read each time the function is invoked.
 */
package com.galsatro.forlazy.features.train.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
