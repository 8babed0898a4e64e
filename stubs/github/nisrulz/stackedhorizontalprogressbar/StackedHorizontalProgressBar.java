/*
 * Stand-in for the StackedHorizontalProgressBar library, which no registry here serves. The
 * project only inflates it and calls setMax and setProgress (MissionsAdapter), so it is a
 * horizontal ProgressBar.
 */
package github.nisrulz.stackedhorizontalprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StackedHorizontalProgressBar extends ProgressBar {

    public StackedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
