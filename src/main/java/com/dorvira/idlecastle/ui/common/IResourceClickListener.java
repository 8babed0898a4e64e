/*
 * Callback that receives a row's resource set string when that row is tapped.
 */
package com.dorvira.idlecastle.ui.common;

public interface IResourceClickListener {
    void onResourceClicked(String resourceSet);

}
