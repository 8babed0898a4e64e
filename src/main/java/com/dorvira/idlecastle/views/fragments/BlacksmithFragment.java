/*
 * Shows the schema's gear groups in a list. Each group is wrapped in a GearGroupParentModel and
 * passed to BlacksmithAdapter, which reports clicks back through onResourceClicked. A click opens
 * GearBuyDialog for the chosen resource set. While the fragment is started it is registered on the
 * default EventBus, and each GearAcquiredMessage refreshes the whole list.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.logic.messages.GearAcquiredMessage;
import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.presentation.GearGroupParentModel;
import com.dorvira.idlecastle.ui.adapters.BlacksmithAdapter;
import com.dorvira.idlecastle.ui.common.IResourceClickListener;
import com.dorvira.idlecastle.views.dialogs.GearBuyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the gear groups of the schema. Buying a gear opens GearBuyDialog; a purchase refreshes the
 * owned counts.
 */
public class BlacksmithFragment extends BaseFragment implements IResourceClickListener {

    @BindView(R.id.gear_list)
    RecyclerView gearList;

    @BindView(R.id.level_up_button)
    AppCompatButton levelUpButton;

    @Inject
    ICastleSchemaProvider castleSchemaProvider;

    private BlacksmithAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blacksmith, container, false);
        ButterKnife.bind(this, view);
        // Injection runs after binding and before castleSchemaProvider is read below.
        Injector.get().inject(this);

        levelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "blacksmith");
                // Opens AreaFragment under the same "name" key that MainActivity uses for resource
                // screens, here with the fixed value "blacksmith".
                getNavigator().open(AreaFragment.class, bundle);
            }
        });

        ArrayList<GearGroupParentModel> categories = new ArrayList<>();
        // One parent model per gear group in schema order; an empty schema gives an empty list.
        for (GearGroupModel group : castleSchemaProvider.getGearSchemas()) {
            categories.add(new GearGroupParentModel(group));
        }
        adapter = new BlacksmithAdapter(getContext(), categories, this);
        gearList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only from onStart to onStop, so messages posted while the fragment is stopped
        // are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering comes before super.onStop, so no message reaches the fragment once it
        // starts stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResourceClicked(String resourceSet) {
        Bundle args = new Bundle();
        // The clicked resource set goes to the dialog as an argument under the key "gearResource".
        args.putString("gearResource", resourceSet);
        GearBuyDialog dialog = new GearBuyDialog();
        dialog.setArguments(args);
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        dialog.showImmersive((AppCompatActivity) getActivity());
    }

    @Subscribe
    public void onGearAcquired(GearAcquiredMessage message) {
        // The owned counts are read again on bind.
        adapter.notifyDataSetChanged();
    }
}
