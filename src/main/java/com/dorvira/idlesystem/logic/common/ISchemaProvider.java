package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.ScaffoldTreeModel;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;

/**
 * Class provide player's universe
 *
 */

public interface ISchemaProvider {
    /**
     * Return pupulated scaffol tree model
     *
     * @return Scaffold tree
     */
    ScaffoldTreeModel getScaffoldTree();

    /**
     * Create universe's parts construction schema
     *
     * @return Array of construction schemas
     */
    ConstructionSchema[] createConstructionSchemas();

    /**
     * Get resourSets which must be bought by default
     *
     * @return Array of initialSchemas
     */
    String[] getInitialConstructions();
}
