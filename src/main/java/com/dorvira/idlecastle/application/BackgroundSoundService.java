/*
 * Keeps one looping MediaPlayer for the music resource, created in onCreate and reached by bound
 * clients through ServiceBinder, which returns the service itself so they can call resumeMusic,
 * pauseMusic and stopMusic directly. Every method checks the player field for null, because
 * MediaPlayer.create can return null and stopMusic sets the field to null after releasing it.
 */
package com.dorvira.idlecastle.application;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.dorvira.idlecastle.R;

/**
 * Plays the background music in a loop while an activity is bound to it.
 */
public class BackgroundSoundService extends Service {
    private final IBinder binder = new ServiceBinder();
    private MediaPlayer player;

    public class ServiceBinder extends Binder {
        public BackgroundSoundService getService() {
            return BackgroundSoundService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = MediaPlayer.create(this, R.raw.music);
        if (player != null) {
            player.setLooping(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Does nothing while the player has muted the music.
     */
    public void resumeMusic() {
        if (player != null && !CastleApp.musicMuted && !player.isPlaying()) {
            player.start();
        }
    }

    public void pauseMusic() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stopMusic() {
        if (player != null) {
            player.stop();
            player.release();
            // After this, resumeMusic and isPlaying do nothing useful until the service is created
            // again, since only onCreate builds a player.
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onDestroy() {
        stopMusic();
        super.onDestroy();
    }
}
