/*
 * Shows a grid of warehouse resource tiles and refreshes each tile's amount whenever the expansion
 * logic signals that time has passed. init inflates the layout, binds the grid and title, and
 * injects the expansion logic outside edit mode. Callers pair attachTime and detachTime to start
 * and stop receiving timeElapsed calls, and each call posts one refresh pass to the UI thread.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.microsoft.azure.mobile.utils.HandlerUtils;

import javax.inject.Inject;

public class WarehouseView extends RelativeLayout implements ITimeListener {
    @Inject
    CastleExpansionLogic expansionLogic;
    /**
     * One runnable is reused for every tick. It walks the grid's current children, which must all
     * be ResourceView, and asks each to update its amount.
     */
    private Runnable timeElapsedRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < warehouseGrid.getChildCount(); i++) {
                ResourceView tile = (ResourceView) warehouseGrid.getChildAt(i);
                tile.updateAmount();
            }
        }
    };

    @BindView(R.id.warehouse_grid)
    public GridView warehouseGrid;

    @BindView(R.id.warehouse_title)
    public TextView warehouseTitle;

    public WarehouseView(Context context) {
        super(context);
        init();
    }

    public WarehouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarehouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Uses the injected expansionLogic, so in edit mode, where injection is skipped, it fails with
     * a NullPointerException.
     */
    public void attachTime() {
        expansionLogic.addTimeListener(this);
    }

    public void detachTime() {
        expansionLogic.removeTimeListener(this);
    }

    /**
     * The tile update is posted through runOnUiThread so the views change only on the UI thread,
     * whatever thread calls this.
     */
    @Override
    public void timeElapsed() {
        HandlerUtils.runOnUiThread(timeElapsedRunnable);
    }

    private void init() {
        inflate(getContext(), R.layout.warehouse_grid, this);
        ButterKnife.bind(this);
        // The layout must be inflated and bound before injection, and the grid must exist before
        // any timeElapsed refresh runs.
        if (!isInEditMode()) Injector.get().inject(this);
    }
}
