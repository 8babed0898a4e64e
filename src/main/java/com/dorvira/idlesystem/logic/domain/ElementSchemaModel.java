package com.dorvira.idlesystem.logic.domain;

/**
 * Class represent data for building scaffold tree
 *
 */

public class ElementSchemaModel {
    /**
     * Plain data holder; fields are read directly when the scaffold tree is built.
     */
    public String resourceSet;
    public String incomeResourceSet;
}
