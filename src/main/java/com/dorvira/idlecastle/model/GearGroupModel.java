/*
 * Groups gear entries under one resource set name, in a public array.
 */
package com.dorvira.idlecastle.model;

public class GearGroupModel {
    public String groupResourceSet;
    public GearModel[] elements;
}
