/*
 * Called with an object whose @Inject fields need filling; AmountView calls it on itself in init
 * outside edit mode.
 */
package com.dorvira.idlesystem.setup.common;

import com.dorvira.idlesystem.logic.PlayerLogic;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;

public interface IDependencyComponent {
    void inject(AmountView amountView);
    void inject(PlayerLogic playerLogic);
    void inject(SlimResourceView resourceView);
}
