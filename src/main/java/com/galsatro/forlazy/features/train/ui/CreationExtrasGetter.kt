/*
 * Supplies ViewModel creation extras: the given producer's result when it is non-null, otherwise
 * the activity's default extras.
 */
package com.galsatro.forlazy.features.train.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
