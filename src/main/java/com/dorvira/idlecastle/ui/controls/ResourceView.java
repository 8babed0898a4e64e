/*
 * Row for one player resource that shows its icon, name, current amount and income. setResourceSet
 * must come first, because it stores the set name that updateAmount and updateIncome look up in
 * the player from the injected IPlayerLogic. init inflates resource_control into this view, binds
 * the four fields and, outside the layout editor, injects both dependencies. Both update methods
 * read the player on every call, so they can be rerun to refresh the row.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ResourceView extends LinearLayout {

    @BindView(R.id.resource_image)
    ImageView resourceImage;
    @BindView(R.id.resource_title)
    TextView resourceTitle;
    @BindView(R.id.resource_amount)
    AmountView resourceAmount;
    @BindView(R.id.resource_income)
    AmountView resourceIncome;

    @Inject
    IPlayerLogic playerLogic;

    @Inject
    ResourceManager resourceManager;

    private String resourceSet;


    public ResourceView(Context context) {
        super(context);

        init();
    }

    public ResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ResourceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void setResourceSet(String resourceSet) {
        this.resourceSet = resourceSet;
        Picasso.with(getContext())
                .load(resourceManager.getActiveDrawableResource(resourceSet))
                .placeholder(R.drawable.transparent)
                .fit()
                .into(resourceImage);
        // The title comes from the set name through TextUtils.namify, not from a string resource.
        resourceTitle.setText(TextUtils.namify(resourceSet));
    }

    public void updateAmount() {
        // The cast requires the player to be a CastlePlayerState; the amount comes from
        // getAnyResource, while income uses the base player's getIncome.
        CastlePlayerState player = (CastlePlayerState) playerLogic.getPlayer();
        Amount amount = player.getAnyResource(resourceSet);
        resourceAmount.setAmount(amount, AmountView.MAIN_AMOUNT);
    }

    public void updateIncome() {
        Amount income = playerLogic.getPlayer().getIncome(resourceSet);
        // A null income hides the income view with GONE so it takes no space; the next non-null
        // income makes it visible again.
        if (income != null) {
            resourceIncome.setVisibility(VISIBLE);
            resourceIncome.setAmount(income, AmountView.INCOME);
        } else {
            resourceIncome.setVisibility(GONE);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.resource_control, this);
        ButterKnife.bind(this);

        if (!isInEditMode())
            Injector.get().inject(this);
    }
}
