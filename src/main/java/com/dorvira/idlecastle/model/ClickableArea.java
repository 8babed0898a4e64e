/*
 * Plain field holder naming a clickable area, its area and its income resource set.
 */
package com.dorvira.idlecastle.model;

public class ClickableArea {

    public String name;
    public String area;
    public String incomeResourceSet;
}
