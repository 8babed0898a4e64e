package com.dorvira.idlecastle.ui.adapters.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvira.idlecastle.R;

/**
 * Looks up the group name of a BlacksmithGroupViewHolder and writes it into the holder's field;
 * unbind releases it again.
 */
public class BlacksmithGroupViewHolder_ViewBinding implements Unbinder {
    private BlacksmithGroupViewHolder target;

    @UiThread
    public BlacksmithGroupViewHolder_ViewBinding(BlacksmithGroupViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The quoted field name goes
        // into that error.
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacksmithGroupViewHolder target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
    }
}
