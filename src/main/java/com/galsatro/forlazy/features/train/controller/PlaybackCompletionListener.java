/*
 * Completion listener that SoundPlayer attaches to each new MediaPlayer. When playback ends, it
 * only touches its owner and leaves the player as it is.
 */
package com.galsatro.forlazy.features.train.controller;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SoundPlayer owner;

    public PlaybackCompletionListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.getClass();
    }
}
