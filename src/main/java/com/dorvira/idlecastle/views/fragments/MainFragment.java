/*
 * Runs the main grid of universe parts. Tapping a part with subparts drills into its level,
 * tapping a constructed leaf opens its AreaFragment, and the up button or a back press returns to
 * the top level. onCreateView binds views, injects the logic objects, and chooses the starting
 * level, which is the parent of the area named by a "backFrom" argument if one is given. It then
 * wires the buttons. While the fragment is resumed it listens to CastleExpansionLogic: universe
 * changes refresh the adapter, and elapsed time ticks every visible tile.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ceryle.fitgridview.FitGridView;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.ui.adapters.ElementalAdapter;
import com.dorvira.idlecastle.ui.controls.ElementTile;
import com.dorvira.idlecastle.views.fragments.common.IBackResponsive;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.common.IUniverseChangeListener;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.UniversePart;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.tree.IParentTreeAction;

import javax.inject.Inject;

public class MainFragment extends BaseFragment implements IUniverseChangeListener, ITimeListener, IBackResponsive {
    /**
     * Holds the level currently shown in the grid. setData switches that level, and the click
     * listener reads its dataSet by position.
     */
    private ElementalAdapter elementalAdapter;

    @BindView(R.id.elementalGrid)
    FitGridView elementalGrid;

    @BindView(R.id.knowledge_button)
    ImageButton knowledgeButton;

    @BindView(R.id.build_button)
    ImageButton buildButton;

    @BindView(R.id.navigation_up_button)
    ImageButton navigationUpButton;

    private AdapterView.OnItemClickListener adapterItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
            final IUniversePart part = elementalAdapter.dataSet.get(position);

            // Parts whose resource set is "locked" ignore taps entirely.
            if (!part.getResourceSet().equals("locked")) {

                if (part.getSubparts() != null && part.getSubparts().size() > 0) {

                    // Switches the grid to the level named by this part's resource set and reveals
                    // the up button so the user can return.
                    elementalAdapter.setData(part.getResourceSet());
                    elementalAdapter.notifyDataSetChanged();

                    navigationUpButton.setVisibility(View.VISIBLE);

                } else if (elementalAdapter.getItem(position).getConstructed()) {

                    // This is reached only for a part with no subparts whose adapter item is
                    // constructed; a tap on any other leaf does nothing.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", part.getResourceSet());
                    bundle.putBoolean("gridBackAvailable", true);

                    getNavigator().open(AreaFragment.class, bundle);
                }
            }
        }
    };

    private View.OnClickListener navigateUpListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            navigateUp();
        }
    };

    @Inject
    CastleExpansionLogic castleExpansionLogic;

    @Inject
    IPlayerLogic playerLogic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment_main = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, fragment_main);

        // Injection must run before playerLogic is read later in this method.
        Injector.get().inject(this);

        // A one-element array lets the anonymous tree action below change the starting level while
        // the variable stays effectively final.
        final String[] initialData = {ElementalAdapter.INITIAL};

        Bundle backBundle = getArguments();

        if (backBundle != null) {
            final String backFromArea = backBundle.getString("backFrom", null);

            if (backFromArea != null) {
                // Visits every parent and child pair. When a child's resource set matches
                // backFromArea, the grid opens on that child's parent. For example, backFrom
                // "mine" under a parent whose set is "hills" starts at "hills" with the up button
                // shown. If several children match, the last one visited wins.
                PartTreeHelpers.traverseTree(playerLogic.getPlayer().getUniverse(), null, new IParentTreeAction<UniversePart>() {
                    @Override
                    public void Do(UniversePart parent, UniversePart element) {
                        if (element.getResourceSet().equals(backFromArea)) {
                            initialData[0] = parent.getResourceSet();
                            navigationUpButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }

        elementalAdapter = new ElementalAdapter(getContext());
        elementalAdapter.setData(initialData[0]);

        elementalGrid.setAdapter(elementalAdapter);

        elementalGrid.setOnItemClickListener(adapterItemClickListener);

        navigationUpButton.setOnClickListener(navigateUpListener);

        knowledgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigator().open(TravelFragment.class);
            }
        });

        buildButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigator().open(ArchitectFragment.class);
            }
        });

        // tricky a little bit - just to check if we travel or no
        IUniversePart ship = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), "ship");

        // The travel button is enabled only when the part named "ship" is enabled.
        knowledgeButton.setEnabled(ship.getEnabled());

        return fragment_main;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listeners are added here and removed in onPause, so the logic calls back only while this
        // fragment is resumed.
        castleExpansionLogic.addTimeListener(this);
        castleExpansionLogic.addUniverseChangeListener(this);

        // Refreshes the tiles on return, since universe changes made while paused were not
        // delivered.
        elementalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

        castleExpansionLogic.removeTimeListener(this);
        castleExpansionLogic.removeUniverseChangeListener(this);
    }

    @Override
    public void universeChanged() {
        elementalAdapter.notifyDataSetChanged();
    }

    @Override
    public void timeElapsed() {
        // Only the tiles currently attached as grid children are ticked. The cast requires the
        // adapter to supply ElementTile views.
        for (int i = 0; i < elementalGrid.getChildCount(); i++) {
            ElementTile tile = (ElementTile) elementalGrid.getChildAt(i);

            tile.timeElapsed();
        }
    }

    @Override
    public void BackPressed() {
        navigateUp();
    }

    private void navigateUp() {
        // This always returns to the INITIAL level rather than one level up. For example, from two
        // levels deep it jumps straight to the top.
        elementalAdapter.setData(ElementalAdapter.INITIAL);
        elementalAdapter.notifyDataSetChanged();

        navigationUpButton.setVisibility(View.GONE);
    }
}
