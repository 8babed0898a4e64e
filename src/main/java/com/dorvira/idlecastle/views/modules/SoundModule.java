/*
 * Controls the background music service for an activity. bindSoundService binds to
 * BackgroundSoundService, and once connected the callback stores the service and resumes music.
 * unbindSoundService unbinds only after a bind was requested. toggleMusic switches between paused
 * and playing, swaps the mute button image, stores the muted flag in CastleApp.musicMuted and
 * saves it through stateProvider.
 */
package com.dorvira.idlecastle.views.modules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.ImageButton;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.BackgroundSoundService;
import com.dorvira.idlecastle.application.CastleApp;
import com.dorvira.idlesystem.logic.common.IStateProvider;

public class SoundModule {
    /**
     * Null until onServiceConnected runs and again after a disconnect; toggleMusic does nothing
     * while it is null.
     */
    public BackgroundSoundService soundService;

    IStateProvider stateProvider;

    /**
     * Set as soon as bindService is called, not when the connection arrives, so unbind also
     * follows a bind that has not connected yet.
     */
    protected boolean isSoundServiceBound = false;

    public SoundModule(IStateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    private ServiceConnection soundServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast expects the binder returned by BackgroundSoundService to be its
            // ServiceBinder.
            soundService = ((BackgroundSoundService.ServiceBinder) binder).getService();
            soundService.resumeMusic();
        }

        public void onServiceDisconnected(ComponentName name) {
            soundService.stopMusic();
            soundService = null;
        }
    };

    public void bindSoundService(Activity activity) {
        Intent intent = new Intent(activity, BackgroundSoundService.class);
        activity.bindService(intent, soundServiceConnection, Context.BIND_AUTO_CREATE);
        isSoundServiceBound = true;
    }

    public void unbindSoundService(Activity activity) {
        if (isSoundServiceBound) {
            activity.unbindService(soundServiceConnection);
            isSoundServiceBound = false;
        }
    }

    /**
     * If music is playing, it pauses, sets musicMuted to true and shows the mute icon; the next
     * call resumes it and sets the flag back to false.
     */
    public void toggleMusic(Context context, ImageButton muteButton) {
        if (soundService != null) {
            if (soundService.isPlaying()) {
                CastleApp.musicMuted = true;
                soundService.pauseMusic();
                muteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.sound_button_mute));
            } else {
                CastleApp.musicMuted = false;
                soundService.resumeMusic();
                muteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.sound_button));
            }

            stateProvider.saveMusicMuted(CastleApp.musicMuted);
        }
    }
}
