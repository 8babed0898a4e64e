/*
 * Stand-in for the FitGridView library (co.ceryle.fitgridview), which no registry here serves.
 * The project only inflates it from a layout and uses it as a GridView (MainFragment).
 */
package co.ceryle.fitgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FitGridView extends GridView {

    public FitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
