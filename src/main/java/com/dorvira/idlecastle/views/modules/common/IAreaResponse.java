/*
 * Callback for clicks on a clickable area and whether touch navigation is on.
 */
package com.dorvira.idlecastle.views.modules.common;

import com.dorvira.idlecastle.model.ClickableArea;

public interface IAreaResponse {

    public void clickedArea(ClickableArea area);
    public boolean touchNavigationEnabled();

}
