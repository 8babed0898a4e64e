/*
 * Recursive schema node with a resource set, an income resource set, and sub-parts.
 */
package com.dorvira.idlesystem.logic.domain;

public class TreeSchemaModel {
    public String resourceSet;
    public String incomeResourceSet;
    public TreeSchemaModel[] subParts;
}
