/*
 * Shows one universe part of the player's game: its name, its clicker and the income of its income
 * resource set. It finds the part by a name taken from the fragment arguments or from saved state.
 * The name is kept in a field and saved again in onSaveInstanceState, so a recreated fragment can
 * look the part up once more. The level-up button hands the part's resource set to AreaFragment,
 * and onResume and onPause pass lifecycle changes on to the clicker view.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.ui.controls.AmountView;

import javax.inject.Inject;

public class ResourceFragment extends BaseFragment {

    private final static int animationPoolSize = 5;

    @BindView(R.id.producer_name)
    TextView producerName;

    @BindView(R.id.level_up_button)
    AppCompatButton levelUpButton;

    @BindView(R.id.remaining_boost)
    TextView remainingBoost;

    @BindView(R.id.level_indicator)
    TextView levelIndicator;

    @BindView(R.id.resource_income)
    AmountView resourceIncome;

    @BindView(R.id.resource_clicker)
    ClickerView resourceClicker;

    @Inject
    IPlayerLogic playerLogic;

    @Inject
    CastleResourceManager resourceManager;

    @Inject
    CastleExpansionLogic expansionLogic;

    /**
     * The lookup key for the part; it is the only state saved and restored, because the part
     * itself is found again from it.
     */
    private String name;
    /**
     * Null until initializeResourceFragment runs, or when no part matches the name; onResume and
     * the level-up click read it without a check.
     */
    private IUniversePart part;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        Bundle args = getArguments();

        // Arguments come first; if saved state is present below, it overrides them and the part is
        // looked up a second time.
        if (args != null) {
            name = args.getString("name");
            initializeResourceFragment(name);
        }

        if(savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            initializeResourceFragment(name);
        }

        levelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The next screen gets the part's resource set under the same "name" key this
                // fragment reads its own arguments from.
                args.putString("name", part.getResourceSet());
                getNavigator().open(AreaFragment.class, args);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Repeats the saved-state lookup from onCreateView, so the views are filled again once the
        // activity exists.
        if(savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            initializeResourceFragment(name);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whatever name was last loaded; it may be null if neither arguments nor saved state
        // provided one.
        outState.putString("name", name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The level text is refreshed on every resume, so changes made elsewhere, such as on
        // AreaFragment, show when the user returns.
        levelIndicator.setText(Integer.toString(part.getCount()));
        resourceClicker.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the clicker mirrors its resume in onResume.
        resourceClicker.onPause();
    }

    private void initializeResourceFragment(String name) {
        part = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), name);
        // An unknown name leaves every view unchanged instead of failing here.
        if(part != null) {
            producerName.setText(part.getName());
            resourceClicker.initializeResource(part.getIncomeResourceSet());
            // Income is shown for the part's income resource set, the same set given to the
            // clicker.
            resourceIncome.setAmount(playerLogic.getPlayer().getIncome(part.getIncomeResourceSet()), AmountView.INCOME);
        }
    }
}
