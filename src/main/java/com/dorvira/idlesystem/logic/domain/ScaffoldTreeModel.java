/*
 * Data holder pairing a resources array with top-level tree schema elements.
 */
package com.dorvira.idlesystem.logic.domain;

public class ScaffoldTreeModel {
    public String[] resources;
    public TreeSchemaModel[] elements;
}
