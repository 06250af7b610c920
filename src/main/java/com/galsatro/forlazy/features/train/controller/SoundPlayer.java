/*
 * Plays one sound from the app's assets at a time. Each play call releases the previous
 * MediaPlayer, builds a new one from the asset path, prepares it synchronously and starts it. The
 * mediaPlayer field is the only state, and it is null again after a failed load.
 */
package com.galsatro.forlazy.features.train.controller;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.galsatro.forlazy.base.common.Ktx;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class SoundPlayer {
    public MediaPlayer mediaPlayer;

    public SoundPlayer() {
    }

    /**
     * The path is relative to the assets root and opened with openFd, which needs the asset stored
     * uncompressed.
     */
    public final void play(@NotNull String url){
        if( mediaPlayer != null ){
            // Releasing first stops any sound still playing, so two sounds never overlap.
            mediaPlayer.release();
        }

        mediaPlayer = new MediaPlayer();
        try {
            Application app = Ktx.app;
            AssetManager assets = Ktx.Companion.getApp().getAssets();
            AssetFileDescriptor descriptor;
            if( assets != null ){
                descriptor = assets.openFd(url);
            }
            else {
                descriptor = null;
            }
            if( descriptor != null ){
                try {
                    if( mediaPlayer != null ){
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    }
                }
                finally {
                    // The descriptor is closed even when setDataSource throws.
                    descriptor.close();
                }
                //prepare will block thread
                if( mediaPlayer != null ){
                    mediaPlayer.prepare();
                }
            }
        }
        catch (IOException e) {
            // A failure to open, read or prepare the asset ends here. The half-built player is
            // released and cleared so a later call starts fresh.
            e.printStackTrace();
            if( mediaPlayer != null ){
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return;
        }

        if( mediaPlayer != null ){
            mediaPlayer.start();
        }
        if( mediaPlayer != null ){
            // The listener is attached only after start.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
    }

}
