package com.galsatro.forlazy.features.train.viewmodel

import androidx.lifecycle.ViewModel
import com.galsatro.forlazy.features.train.controller.SoundPlayer

/**
 * The follow page's view model: it keeps the player of the page's sounds across recreation.
 */
class TrainActionViewModel : ViewModel() {
    private val player = SoundPlayer()

    fun audioPlayer(): SoundPlayer = player
}
