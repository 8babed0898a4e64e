/*
 * Shows the player's constructions in a list and lets a tap try to buy the tapped one. The tap's
 * result code becomes a titled dialog, and the rows are refreshed afterwards. onCreateView wires
 * the list and looks up the player's "architect" part. onResume passes that part's count to the
 * adapter as the architect level and subscribes to expansion time ticks, which onPause cancels.
 * Each tick is forwarded to every construction row currently attached to the list. A level-up
 * button opens the area screen for the architect part.
 */
package com.dorvira.idlecastle.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlecastle.model.ConstructionResults;
import com.dorvira.idlecastle.ui.adapters.ConstructionsAdapter;
import com.dorvira.idlecastle.ui.controls.ConstructionView;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.microsoft.azure.mobile.analytics.Analytics;

import javax.inject.Inject;

public class ArchitectFragment extends BaseFragment implements ITimeListener {

    @Inject
    UniverseConstructionLogic constructionLogic;
    @Inject
    IPlayerLogic playerLogic;
    @Inject
    CastleExpansionLogic expansionLogic;
    @BindView(R.id.constructions_list)
    ListView constructionsList;

    @BindView(R.id.level_up_button)
    AppCompatButton levelUpButton;

    /**
     * Created in onCreateView and reused afterwards; onResume and every purchase tap call
     * notifyDataSetChanged on it so the rows redraw from current state.
     */
    private ConstructionsAdapter adapter;
    /**
     * Universe part named "architect", found once in onCreateView; its count is read on every
     * resume as the architect level.
     */
    private IUniversePart architect;

    /**
     * Tap handler for construction rows: it buys, maps the outcome to dialog strings, refreshes
     * the list, then shows the dialog.
     */
    private AdapterView.OnItemClickListener constructionItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The list position is handed straight to the construction logic as the construction
            // index, so row order must match the logic's construction order.
            int result = constructionLogic.buyConstruction(position);
            int msg;
            int title;
            // Only the three listed result codes get their own dialog text, and only BOUGHT sends an
            // analytics event. Any other value shows the unexpected-result message.
            switch (result) {
                case ConstructionResults.BOUGHT:
                    Analytics.trackEvent("Bought construction!");
                    msg = R.string.bought_body;
                    title = R.string.bought_title;
                    break;
                case ConstructionResults.NOT_MET_REQUIREMENTS:
                    msg = R.string.missing_requirements_body;
                    title = R.string.missing_requirements_title;
                    break;
                case ConstructionResults.NOT_ENOUGH_ENERGY:
                    msg = R.string.not_enough_energy_body;
                    title = R.string.not_enough_energy_title;
                    break;
                default:
                    msg = R.string.unexpected_body;
                    title = R.string.unexpected_title;
                    break;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setMessage(msg)
                    .setTitle(title)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            // Runs for every result, not only BOUGHT, so rows redraw before the dialog appears.
            adapter.notifyDataSetChanged();
            checkEmptyConstructions();

            // Show the dialog unfocusable so it takes over the activity's system UI flags
            AlertDialog dialog = builder.create();
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    getActivity().getWindow().getDecorView().getSystemUiVisibility());
            // Cleared only after show and after the UI flags are copied, so the dialog can take
            // input focus again for its OK button.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_architect, container, false);
        // Views are bound and dependencies injected before any of them is used; playerLogic is
        // needed two lines below.
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        adapter = new ConstructionsAdapter(getContext());
        // Search by name in the player's universe tree; the same name string is passed to the area
        // screen by the level-up button.
        architect = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), "architect");

        constructionsList.setAdapter(adapter);
        constructionsList.setOnItemClickListener(constructionItemListener);

        levelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("name", "architect");
                // AreaFragment resolves its part from the "name" argument. No "gridBackAvailable"
                // is set, so its cancel button does a plain goBack.
                getNavigator().open(AreaFragment.class, args);

            }
        });

        checkEmptyConstructions();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so a count changed while this screen was paused, for example by
        // buying in the area screen, shows up as the new level.
        adapter.setArchitectLevel(architect.getCount());
        adapter.notifyDataSetChanged();
        // Paired with the removal in onPause, so ticks reach this fragment only while it is
        // resumed.
        expansionLogic.addTimeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        expansionLogic.removeTimeListener(this);
    }

    @Override
    public void timeElapsed() {
        // getChildCount covers only the rows the ListView currently has attached, so off-screen
        // constructions get no tick; each child is cast, so every row view must be a
        // ConstructionView.
        for (int i = 0; i < constructionsList.getChildCount(); i++) {
            ConstructionView constructionTile = (ConstructionView) constructionsList.getChildAt(i);
            constructionTile.timeElapsed();
        }
    }

    private void checkEmptyConstructions() {
    }
}
