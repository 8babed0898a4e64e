/*
 * Launches the game. It injects the state provider, loads the saved music choice into
 * CastleApp.musicMuted, and picks the first screen from the player-active flag. That screen is
 * MainActivity for a returning player, or InstructionsActivity with showWelcome on the first run.
 */
package com.dorvira.idlecastle.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvira.idlecastle.application.CastleApp;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Launcher. Applies the saved music choice and opens the game, or the welcome instructions on the
 * first run.
 */
public class SplashScreen extends AppCompatActivity {
    @Inject
    IStateProvider stateProvider;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.get().inject(this);
        // Read before any other screen shows, so MainActivity's mute icon starts from the saved
        // choice.
        CastleApp.musicMuted = stateProvider.readMusicMuted();

        Intent intent;
        if (stateProvider.readPlayerActive()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            // The flag is stored before leaving, so every later launch goes straight to
            // MainActivity.
            stateProvider.savePlayerActive(true);
            intent = new Intent(this, InstructionsActivity.class);
            intent.putExtra("showWelcome", true);
        }
        startActivity(intent);
        // Finishing removes the splash, so back from the opened screen does not return to it.
        finish();
    }
}
