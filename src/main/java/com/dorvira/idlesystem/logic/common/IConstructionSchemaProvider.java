package com.dorvira.idlesystem.logic.common;

import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;

/**
 * Common interface for providers of universe construction scemas
 *
 */

public interface IConstructionSchemaProvider {
    /**
     * Get universe construction schemas
     *
     * @return Schema array
     */
    ConstructionSchema[] getConstructionSchemas();
}
