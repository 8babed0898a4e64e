/*
 * Shows the screen for forming a new regiment: the user picks a size, and the fragment shows that
 * size's cost, image and whether it can be afforded. RegimentLogic supplies every number, and
 * onNumberPicked is the single place that refreshes the cost view, button state and picture. The
 * "buy max" and "form" buttons both feed back into it or act on the picker's current value. Views
 * must be bound and dependencies injected in onCreateView before any of this runs.
 */
package com.dorvira.idlecastle.views.fragments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.ui.controls.ComplexNumberPicker;
import com.dorvira.idlecastle.ui.controls.ScrollableNumberPickerListener;
import com.dorvira.idlecastle.ui.controls.StateWideButton;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class NewRegimentFragment extends BaseFragment implements ScrollableNumberPickerListener {

    @BindView(R.id.regiment_image)
    ImageView regimentImage;
    @BindView(R.id.regiment_cost_amount)
    AmountView regimentCostAmount;
    @BindView(R.id.max_regiment_size)
    TextView maxRegimentSizeLabel;
    @BindView(R.id.form_regiment_button)
    StateWideButton formRegimentButton;
    @BindView(R.id.back_to_barracks_button)
    AppCompatButton BackToBarracksButton;
    @BindView(R.id.regiment_size_picker)
    ComplexNumberPicker regimentSizePicker;

    @Inject
    RegimentLogic regimentLogic;
    @Inject
    ResourceManager resourceManager;

    /**
     * Sets the picker to the largest size RegimentLogic says can be bought.
     */
    private View.OnClickListener maxBuyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int maxBuy = regimentLogic.calculateMaxBuy().toInteger();
            regimentSizePicker.numberPicker.setValue(maxBuy);
            // Called directly, not left to the picker, so the cost, button state and image match
            // the value that was just set.
            onNumberPicked(maxBuy);
        }
    };

    private View.OnClickListener formRegimentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Forms a regiment of the picked size; a false result means it was refused, and the
            // user gets an error toast while the screen stays open.
            boolean success = regimentLogic.formRegiment(regimentSizePicker.numberPicker.getValue());
            if(success) {
                Toasty.success(getContext(), "Regiment formed").show();
                getNavigator().goBack();
            } else {
                Toasty.error(getContext(), "Not enough funds").show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_regiment, container, false);
        // Views are bound before injection and before anything below touches either views or
        // logic; reversing the order would hit null fields.
        ButterKnife.bind(this, view);
        Injector.get().inject(this);

        // This fragment is the picker's listener, so user changes reach onNumberPicked.
        regimentSizePicker.numberPicker.setListener(this);

        BackToBarracksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigator().goBack();
            }
        });

        int maxRegimentSize = regimentLogic.getMaxRegimentSize();
        maxRegimentSizeLabel.setText(Integer.toString(maxRegimentSize));
        // The label and the picker's upper bound share one value, so the shown maximum and the
        // allowed maximum cannot differ.
        regimentSizePicker.numberPicker.setMaxValue(maxRegimentSize);

        regimentSizePicker.buyMaxButton.setOnClickListener(maxBuyListener);
        formRegimentButton.setOnClickListener(formRegimentListener);

        // Fills the cost, button and image for the picker's starting value, because no pick event
        // has happened yet.
        onNumberPicked(regimentSizePicker.numberPicker.getValue());

        return view;
    }

    @Override
    public void onNumberPicked(int value) {
        // Cost is recomputed on every pick, and that same Amount decides whether the form button
        // is enabled, so the two always agree.
        Amount regimentCost = regimentLogic.calculateRegimentCost(value);
        regimentCostAmount.setAmount(regimentCost, AmountView.MAIN_AMOUNT_MINI);
        formRegimentButton.setEnabled(regimentLogic.ableToFormRegiment(regimentCost));

        // The image depends on the picked size; the transparent placeholder shows while it loads,
        // and fit() scales it to the view's bounds.
        Picasso.with(getContext())
                .load(regimentLogic.getRegimentResourceImage(value))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(regimentImage);
    }
}
