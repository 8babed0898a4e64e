/*
 * Contract for objects that react to a back press through BackPressed.
 */
package com.dorvira.idlecastle.views.fragments.common;

public interface IBackResponsive {
    public void BackPressed();
}
