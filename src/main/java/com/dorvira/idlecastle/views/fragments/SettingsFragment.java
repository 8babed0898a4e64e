/*
 * Builds the settings screen: two radio buttons choose between long and scientific number display,
 * a switch mutes or plays music, a button opens the instructions screen, and three text views show
 * tappable credit links. Views are bound and fields injected in onCreateView before any stored
 * setting is read or any listener is wired. A radio choice is saved through stateProvider, then
 * both sample amounts are redrawn and the castle logic notifies its listeners. The music switch
 * writes the shared CastleApp.musicMuted flag and drives the sound service, which is bound in
 * onStart and released in onStop.
 */
package com.dorvira.idlecastle.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.CastleApp;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.views.InstructionsActivity;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.ui.controls.AmountView;

import javax.inject.Inject;

/**
 * Settings fragment lets to modify fun options
 */
public class SettingsFragment extends BaseFragment {
    @Inject
    IStateProvider stateProvider;
    @Inject
    SoundModule soundModule;
    @BindView(R.id.big_preview)
    AmountView bigPreview;
    @Inject
    CastleExpansionLogic castleExpansionLogic;
    @BindView(R.id.tomasz_artstation)
    TextView tomaszArtStation;
    @BindView(R.id.tomasz_behance)
    TextView tomaszBehance;
    @BindView(R.id.icons8_credit)
    TextView icons8Credit;
    /**
     * Fixed sample amounts that only show how each display type renders a small and a very large
     * number; nothing here changes them.
     */
    private Amount smallAmount = new Amount(324, 21, 1);
    private Amount bigAmount = new Amount(324, 764, 312, 535, 646, 214, 57, 96);
    /**
     * Both radio buttons share this listener, so it runs on any change to either one, including a
     * button becoming unchecked. Only a change to checked saves a display type, but the previews
     * and logic listeners are refreshed on every call.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            boolean checked = compoundButton.isChecked();
            switch (compoundButton.getId()) {
                case R.id.long_numbers:
                    if (checked) {
                        stateProvider.saveDisplayType(AmountView.SETTING_LONG_NUMBERS);
                    }
                    break;
                case R.id.scientific_numbers:
                    if (checked) {
                        stateProvider.saveDisplayType(AmountView.SETTING_SCIENTIFIC_NUMBERS);
                    }
                    break;
            }
            smallPreview.setAmount(smallAmount, AmountView.MAIN_AMOUNT);
            bigPreview.setAmount(bigAmount, AmountView.MAIN_AMOUNT);
            // After both previews redraw with the saved type, the castle logic notifies its time
            // and change listeners.
            castleExpansionLogic.informTimeListeners();
            castleExpansionLogic.informChangeListeners();
        }
    };
    @BindView(R.id.small_preview)
    AmountView smallPreview;
    @BindView(R.id.scientific_numbers)
    RadioButton scientificNumbers;
    @BindView(R.id.long_numbers)
    RadioButton longNumbers;
    @BindView(R.id.music_switch)
    Switch musicSwitch;
    @BindView(R.id.instructions_button)
    Button instructionsButton;

    /**
     * Binding and injection must come first, because stateProvider and the bound views are used in
     * the lines below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);
        instructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InstructionsActivity.class);
                Bundle welcomeBundle = new Bundle();
                // The instructions screen is opened with showWelcome set to false in its extras.
                welcomeBundle.putBoolean("showWelcome", false);
                intent.putExtras(welcomeBundle);
                startActivity(intent);
            }
        });

        // The listeners are attached before the stored type is applied. If the setChecked call
        // below changes the button, the listener runs, saves the same type again and refreshes the
        // previews.
        longNumbers.setOnCheckedChangeListener(checkedChangeListener);
        scientificNumbers.setOnCheckedChangeListener(checkedChangeListener);
        int currentConfig = stateProvider.readDisplayType();
        // Only the scientific button is set from storage. For any other stored value it is left
        // unchecked, and the long button keeps whatever state the layout gives it.
        scientificNumbers.setChecked(currentConfig == AmountView.SETTING_SCIENTIFIC_NUMBERS);

        // Runs when the user toggles the switch and when displaySoundState changes it on resume.
        // The global flag is always updated, but it is saved and the music paused or resumed only
        // once the sound service is bound; before that the change is not persisted.
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
                CastleApp.musicMuted = !isEnabled;
                if (stateProvider != null && soundModule.soundService != null) {
                    stateProvider.saveMusicMuted(CastleApp.musicMuted);
                    if (!CastleApp.musicMuted) {
                        soundModule.soundService.resumeMusic();
                    } else {
                        soundModule.soundService.pauseMusic();
                    }
                }
            }
        });
        smallPreview.setAmount(smallAmount, AmountView.MAIN_AMOUNT);
        bigPreview.setAmount(bigAmount, AmountView.MAIN_AMOUNT);

        // Html.fromHtml turns the anchor into a link span, and LinkMovementMethod makes that span
        // react to taps. The same three steps repeat for each credit view.
        icons8Credit.setText(Html.fromHtml("<a href=\"https://icons8.com/\">Icons : Icons8</a>"));
        icons8Credit.setClickable(true);
        icons8Credit.setMovementMethod(LinkMovementMethod.getInstance());

        tomaszArtStation.setText(Html.fromHtml("<a href=\"https://www.artstation.com/example-artist\">https://www.artstation.com/example-artist</a>"));
        tomaszArtStation.setClickable(true);
        tomaszArtStation.setMovementMethod(LinkMovementMethod.getInstance());

        tomaszBehance.setText(Html.fromHtml("<a href=\"https://www.behance.net/example-artist\">https://www.behance.net/example-artist</a>"));
        tomaszBehance.setClickable(true);
        tomaszBehance.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    /**
     * Binds the sound service while the fragment is started so the music switch can reach it;
     * onStop releases it.
     */
    @Override
    public void onStart() {
        super.onStart();
        soundModule.bindSoundService(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        displaySoundState();
    }

    @Override
    public void onStop() {
        super.onStop();
        soundModule.unbindSoundService(getActivity());
    }

    /**
     * Runs on every resume and syncs the switch with the shared mute flag. If this changes the
     * switch, the attached listener also saves the flag and resumes or pauses the music.
     */
    protected void displaySoundState() {
        musicSwitch.setChecked(!CastleApp.musicMuted);
    }
}
