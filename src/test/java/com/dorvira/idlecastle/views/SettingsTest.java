/*
 * Checks the settings screen and the main screen's mute button: number format, music switch, the
 * instructions launch, and how the choices last across a restart. start builds an activity with
 * the universe clock stopped. restart destroys it, resets the static CastleApp.musicMuted flag and
 * starts again, so the new activity has to read the stored choices. openSettings taps the settings
 * button and returns the SettingsFragment's root view for the tests to search. Each test ends by
 * pausing its last controller.
 */
package com.dorvira.idlecastle.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorvira.idlecastle.Game;
import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.CastleApp;
import com.dorvira.idlecastle.views.fragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> c = Game.start();
        // The clock is stopped so that amount texts stay steady during the checks.
        c.get().expansionLogic.stopUniverseTime();
        return c;
    }

    /**
     * Ends the game as a closed app does; the static mute flag goes with the process.
     */
    private static ActivityController<MainActivity> restart(ActivityController<MainActivity> c) throws Exception {
        c.pause().stop().destroy();
        // Reset so that the muted state after the restart comes only from the saved preference.
        CastleApp.musicMuted = false;
        return start();
    }

    private static View openSettings(MainActivity main) {
        Game.click(main.findViewById(R.id.settings_button));
        // The cast expects the settings button to have put a SettingsFragment in the container;
        // anything else throws.
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return settings.getView();
    }

    @Test
    public void numberFormatChangesHowAmountsShowAndIsKept() throws Exception {
        ActivityController<MainActivity> c = start();
        View settings = openSettings(c.get());
        TextView previewName = settings.findViewById(R.id.small_preview).findViewById(R.id.named_amount_name);
        // The preview's name text starts empty and reads million once scientific_numbers is
        // clicked.
        assertEquals("", previewName.getText().toString());
        Game.click(settings.findViewById(R.id.scientific_numbers));
        assertEquals("million", previewName.getText().toString());

        c = restart(c);
        // After the restart, gold's simple_amount view is hidden and the radio button stays
        // checked, so the choice was read back from storage.
        assertEquals(View.GONE, c.get().findViewById(R.id.gold_resource).findViewById(R.id.simple_amount).getVisibility());
        assertTrue(((RadioButton) openSettings(c.get()).findViewById(R.id.scientific_numbers)).isChecked());
        c.pause();
    }

    @Test
    public void musicSwitchPausesAndResumesTheMusicAndIsSaved() throws Exception {
        ActivityController<MainActivity> c = start();
        MainActivity main = c.get();
        View music = openSettings(main).findViewById(R.id.music_switch);
        // Music plays at start; each tap on the switch flips playback and writes the flag that
        // readMusicMuted returns.
        assertTrue(main.soundModule.soundService.isPlaying());
        Game.click(music);
        assertFalse(main.soundModule.soundService.isPlaying());
        assertTrue(main.stateProvider.readMusicMuted());
        Game.click(music);
        assertTrue(main.soundModule.soundService.isPlaying());
        assertFalse(main.stateProvider.readMusicMuted());
        c.pause();
    }

    @Test
    public void muteButtonIsHiddenInSettingsAndShowsTheSwitchsChoiceAfter() throws Exception {
        ActivityController<MainActivity> c = start();
        MainActivity main = c.get();
        Game.click(openSettings(main).findViewById(R.id.music_switch));
        // While settings is open, the panel holding the mute button is hidden; back shows it
        // again.
        assertEquals(View.GONE, main.settingsPanel.getVisibility());
        Game.click(main.backButton);
        assertEquals(View.VISIBLE, main.settingsPanel.getVisibility());
        // The icon shows the mute image after the switch muted the music, and tapping it resumes
        // playback.
        assertEquals(R.drawable.sound_button_mute, shadowOf(main.muteButton.getDrawable()).getCreatedFromResId());
        Game.click(main.muteButton);
        assertTrue(main.soundModule.soundService.isPlaying());
        c.pause();
    }

    @Test
    public void instructionsFromSettingsSkipTheWelcomeAndCloseBackToTheGame() throws Exception {
        ActivityController<MainActivity> c = start();
        Game.click(openSettings(c.get()).findViewById(R.id.instructions_button));
        // The instructions activity is launched from the intent the settings button started.
        Intent intent = shadowOf(c.get()).getNextStartedActivity();
        Activity instructions = Game.launch(intent).get();
        assertEquals(View.GONE, instructions.findViewById(R.id.welcome_layout).getVisibility());
        Game.click(instructions.findViewById(R.id.close_button));
        assertTrue(instructions.isFinishing());
        // Closing only finishes the activity and starts nothing, so the game underneath shows
        // again.
        assertNull(shadowOf(instructions).getNextStartedActivity());
        c.pause();
    }

    @Test
    public void muteButtonTogglesTheMusicAndItsIconAndIsKept() throws Exception {
        ActivityController<MainActivity> c = start();
        ImageButton mute = c.get().findViewById(R.id.mute_button);
        Game.click(mute);
        assertFalse(c.get().soundModule.soundService.isPlaying());
        assertEquals(R.drawable.sound_button_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());

        // After the restart, both the stopped music and the mute icon come back from storage; the
        // next tap restores playback and the normal icon.
        c = restart(c);
        mute = c.get().findViewById(R.id.mute_button);
        assertFalse(c.get().soundModule.soundService.isPlaying());
        assertEquals(R.drawable.sound_button_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());
        Game.click(mute);
        assertTrue(c.get().soundModule.soundService.isPlaying());
        assertEquals(R.drawable.sound_button, shadowOf(mute.getDrawable()).getCreatedFromResId());
        c.pause();
    }
}
