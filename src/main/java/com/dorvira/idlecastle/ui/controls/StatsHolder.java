/*
 * Lays out a horizontal row with one compact resource view per stat. Each constructor sets the
 * orientation through init, and displayStats rebuilds the row on every call.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorvira.idlecastle.model.StatModel;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;

public class StatsHolder extends LinearLayout {

    public StatsHolder(Context context) {
        super(context);
        init();
    }

    public StatsHolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Removes earlier children first, so the row holds exactly one CastleSlimResourceView per
     * array element, in array order. An empty array leaves the row empty, and a null array throws
     * when the loop starts.
     */
    public void displayStats(StatModel[] stats) {
        removeAllViews();
        for (StatModel stat : stats) {
            SlimResourceView newStat = new CastleSlimResourceView(getContext());
            newStat.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The stat name picks the image, and the value is wrapped in an Amount and drawn in
            // the mini amount style.
            newStat.setResourceImage(stat.statistic);
            newStat.setTotalAmount(new Amount(stat.value), AmountView.MAIN_AMOUNT_MINI);
            // Neither focusable nor clickable, so the row is for display only.
            newStat.setFocusable(false);
            newStat.setClickable(false);
            addView(newStat);
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }
}
