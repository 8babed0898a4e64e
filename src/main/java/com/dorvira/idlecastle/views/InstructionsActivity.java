/*
 * Shows the instructions layout, hiding the welcome section when the intent's showWelcome extra is
 * false; a missing extra counts as true. The close button finishes the activity, first starting
 * MainActivity when the welcome section is showing. The sound service is bound in onStart and
 * unbound in onStop, so the binding lasts only while the activity is started.
 */
package com.dorvira.idlecastle.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * How to play. The welcome part shows unless the "showWelcome" extra is false; coming from the
 * splash, closing opens the game.
 */
public class InstructionsActivity extends AppCompatActivity {
    @Inject
    IStateProvider stateProvider;
    @Inject
    SoundModule soundModule;

    private boolean showWelcome;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
        // Injection runs in onCreate, before onStart, so soundModule is already set when onStart
        // binds the sound service.
        Injector.get().inject(this);

        showWelcome = getIntent().getBooleanExtra("showWelcome", true);
        findViewById(R.id.welcome_layout).setVisibility(showWelcome ? View.VISIBLE : View.GONE);
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showWelcome) {
                    startActivity(new Intent(InstructionsActivity.this, MainActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        soundModule.bindSoundService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        soundModule.unbindSoundService(this);
    }
}
