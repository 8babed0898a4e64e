/*
 * Stand-in for the evderel expandable RecyclerView library, which no registry here serves.
 * Written from the project's callers (BlacksmithAdapter, GearGroupParentModel).
 */
package com.github.evderel.expandablerecyclerview.widget;

import java.util.List;

public interface Parent<C> {

    List<C> getChildren();

    /** Whether a tap on the parent may expand and collapse it. */
    boolean isInitiallyExpandable();

    boolean isInitiallyExpanded();
}
