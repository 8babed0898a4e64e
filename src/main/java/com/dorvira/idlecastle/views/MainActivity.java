/*
 * Runs the game screen. In onCreate, ButterKnife binds the views and the Injector fills the
 * injected fields. A NavigatorModule over Flowr then swaps screens in the fragment container, and
 * CastleDrawModule draws the map and reports taps back through clickedArea. onNavigated sets the
 * back button, the settings panel and the mute icon; it runs from fragmentActive and whenever the
 * warehouse pager closes. The game clock runs only between onResume and onPause, each pause saves
 * the player, and the sound service stays bound from onStart to onStop. Back closes the warehouse
 * pager first, then pops the navigator, and only then falls to the default handling.
 */
package com.dorvira.idlecastle.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.CastleApp;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.model.ClickableArea;
import com.dorvira.idlecastle.ui.adapters.WarehousePagerAdapter;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment;
import com.dorvira.idlecastle.views.fragments.BarracksFragment;
import com.dorvira.idlecastle.views.fragments.BlacksmithFragment;
import com.dorvira.idlecastle.views.fragments.CastleFragment;
import com.dorvira.idlecastle.views.fragments.MainFragment;
import com.dorvira.idlecastle.views.fragments.ResourceFragment;
import com.dorvira.idlecastle.views.fragments.SettingsFragment;
import com.dorvira.idlecastle.views.fragments.SummaryFragment;
import com.dorvira.idlecastle.views.modules.CastleDrawModule;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlecastle.views.modules.common.IAreaResponse;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.modules.NavigatorModule;
import com.dorvira.idlesystem.ui.modules.common.IActiveNavigator;
import com.dorvira.idlesystem.ui.modules.common.INavigator;
import com.fueled.flowr.Flowr;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The game screen: the castle map, the top panel, the resources bar and the navigated screens
 * below them. The clock runs while it is resumed.
 */
public class MainActivity extends AppCompatActivity implements INavigator, IActiveNavigator, IAreaResponse {
    @BindView(R.id.settings_button) ImageButton settingsButton;
    @BindView(R.id.mute_button) ImageButton muteButton;
    @BindView(R.id.settings_panel) View settingsPanel;
    @BindView(R.id.clickable_areas) ImageView clickableAreas;
    @BindView(R.id.areas_holder) ImageView areasHolder;
    @BindView(R.id.tools_panel) RelativeLayout toolsPanel;
    @BindView(R.id.back_button) ImageButton backButton;
    @BindView(R.id.construction_button) ImageButton constructionButton;
    @BindView(R.id.warehouse_button) ImageButton warehouseButton;
    @BindView(R.id.root) View root;
    @BindView(R.id.sky_animation_view) FrameLayout skyAnimationView;

    @Inject
    CastleExpansionLogic expansionLogic;
    @Inject
    IStateProvider stateProvider;
    @Inject
    SoundModule soundModule;
    @Inject
    IMessenger messenger;
    @Inject
    ResourceManager resourceManager;
    @Inject
    IPlayerLogic playerLogic;

    /**
     * Built in onCreate and handed to fragments through getNavigator, so they open screens in the
     * same container and backstack.
     */
    private NavigatorModule navigator;
    private CastleDrawModule drawModule;
    private ViewPager warehousePager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so its font handling applies to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // that was just set.
        ButterKnife.bind(this);
        // Injection has to finish here, before onResume uses expansionLogic and onPause uses
        // playerLogic.
        Injector.get().inject(this);

        // Flowr puts every navigated screen into fragment_container through the support fragment
        // manager, and attach registers this activity with the module.
        navigator = new NavigatorModule(new Flowr(R.id.fragment_container, getSupportFragmentManager()));
        navigator.attach(this);
        // The draw module gets this activity as its IAreaResponse, so a tap on a map area comes
        // back in clickedArea.
        drawModule = new CastleDrawModule(clickableAreas, areasHolder, getResources(), this);
        // Looked up directly rather than bound by ButterKnife; goBack reads its visibility on
        // every back press.
        warehousePager = findViewById(R.id.warehouse_pager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.open(SettingsFragment.class);
            }
        });
        constructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.open(MainFragment.class);
            }
        });
        warehouseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sets a fresh adapter on the pager instead of reusing the previous
                // one.
                warehousePager.setAdapter(new WarehousePagerAdapter(MainActivity.this));
                warehousePager.setVisibility(View.VISIBLE);
                // The back button is shown so the pager can be closed through goBack even when the
                // navigator has nothing to pop.
                backButton.setVisibility(View.VISIBLE);
            }
        });
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundModule.toggleMusic(MainActivity.this, muteButton);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding in onStart and unbinding in onStop keeps one bind per visible period of the
        // activity.
        soundModule.bindSoundService(this);
    }

    @Override
    protected void onResume() {
        // After super, so that CastleApp already knows this activity as the current one.
        super.onResume();
        // Idle state is restored before the clock starts, and the map is redrawn only after both,
        // so it paints the restored and running state.
        expansionLogic.restoreIdleState();
        expansionLogic.startUniverseTime();
        drawModule.redraw();
        // Main screen with everything in one place, built once the player is restored
        if (navigator.getBackstack().isEmpty()) navigator.open(SummaryFragment.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the clock before the save means each pause writes the player as it stood when
        // the clock stopped.
        expansionLogic.stopUniverseTime();
        playerLogic.savePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        soundModule.unbindSoundService(this);
    }

    @Override
    public void onBackPressed() {
        // goBack returns false only when the warehouse is hidden and the navigator has nothing to
        // pop.
        if (!goBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Hides the warehouse when it is shown, else goes back through the navigator.
     */
    private boolean goBack() {
        // Closing the warehouse leaves the backstack untouched, so onNavigated sets the back
        // button again for the screen underneath.
        if (warehousePager.getVisibility() == View.VISIBLE) {
            warehousePager.setVisibility(View.GONE);
            onNavigated(navigator.backAvailable());
            return true;
        }
        return navigator.goBack();
    }

    @Override
    public NavigatorModule getNavigator() {
        return navigator;
    }

    @Override
    public void onNavigated(boolean backAvailable) {
        backButton.setVisibility(backAvailable ? View.VISIBLE : View.GONE);
        // Settings has its own music switch; the mute icon shows its choice when it comes back.
        settingsPanel.setVisibility(navigator.getBackstack().peek().target == SettingsFragment.class ? View.GONE : View.VISIBLE);
        // The icon follows the static CastleApp.musicMuted flag, which SplashScreen loads from the
        // saved choice at launch.
        muteButton.setImageResource(CastleApp.musicMuted ? R.drawable.sound_button_mute : R.drawable.sound_button);
    }

    @Override
    public void fragmentActive() {
        // A fragment that becomes active sets the panels again from the navigator's current state.
        onNavigated(navigator.backAvailable());
    }

    @Override
    public void clickedArea(ClickableArea area) {
        // A switch on a String compares with equals, and a null name throws NullPointerException.
        // Any name other than the four listed opens ResourceFragment, with that name under the key
        // "name".
        switch (area.name) {
            case "architect":
                navigator.open(ArchitectFragment.class);
                break;
            case "barracks":
                navigator.open(BarracksFragment.class);
                break;
            case "blacksmith":
                navigator.open(BlacksmithFragment.class);
                break;
            case "castle":
                navigator.open(CastleFragment.class);
                break;
            default:
                Bundle data = new Bundle();
                data.putString("name", area.name);
                navigator.open(ResourceFragment.class, data);
                break;
        }
    }

    @Override
    public boolean touchNavigationEnabled() {
        // True only when the navigator has nothing to go back to, so touch navigation works on the
        // root screen alone.
        return !navigator.backAvailable();
    }
}
