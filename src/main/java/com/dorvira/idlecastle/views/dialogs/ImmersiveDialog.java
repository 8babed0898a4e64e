/*
 * Base dialog fragment whose showImmersive displays the dialog and then gives its window the same
 * system UI visibility as the host activity, so system bars hidden by the activity stay hidden.
 */
package com.dorvira.idlecastle.views.dialogs;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.view.WindowManager;

public class ImmersiveDialog extends AppCompatDialogFragment {

    public ImmersiveDialog() {
    }

    public void showImmersive(AppCompatActivity parentActivity){
        show(parentActivity.getSupportFragmentManager(), null);
        // Runs the show transaction now so that getDialog() below returns the created dialog.
        getFragmentManager().executePendingTransactions();
        View decorView = getDialog().getWindow().getDecorView();
        if (decorView != null)
            decorView.setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
        // The flag is cleared only after the visibility is copied; the gear and idle income
        // dialogs set it when they build their windows.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
