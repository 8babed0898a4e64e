/*
 * Builds the castle's universe parts through CastleUniversePart.CastleBuilder for the base
 * genesis, so both overrides return CastleUniversePart objects. Group parts receive their sub
 * parts. Sub parts take their cost levels and constructed flag from the arguments.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.model.CastleUniversePart;
import com.dorvira.idlesystem.logic.BaseGenesis;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.UniversePart;

import java.util.ArrayList;
import java.util.HashMap;

public class Genesis extends BaseGenesis {

    public Genesis(ISchemaProvider schemaProvider) {
        super(schemaProvider);
    }

    @Override
    protected IUniversePart createGroupPart(String resourceSet, String incomeResourceSet,
                                            boolean isConstructed, ArrayList<IUniversePart> subParts) {
        // The chained setters return the base UniversePart.Builder type, hence the cast back to
        // CastleBuilder, whose build yields a CastleUniversePart.
        UniversePart.Builder partBuilder = new CastleUniversePart.CastleBuilder()
                .resourceSet(resourceSet)
                .incomeResourceSet(incomeResourceSet)
                .subParts(subParts);
        CastleUniversePart part = ((CastleUniversePart.CastleBuilder) partBuilder).build();
        // Group parts are marked constructed after build, so each one returned here counts as
        // constructed.
        part.setConstructed(true);
        return part;
    }

    @Override
    protected IUniversePart createSubPart(String resourceSet, String incomeResourceSet, int depthLevel,
                                          boolean costInverse, HashMap<String, Integer> costLevels,
                                          boolean constructed) {
        UniversePart.Builder subPartBuilder = new CastleUniversePart.CastleBuilder()
                .resourceSet(resourceSet)
                .incomeResourceSet(incomeResourceSet)
                .costLevels(costLevels)
                .constructed(constructed);
        return ((CastleUniversePart.CastleBuilder)subPartBuilder).build();
    }
}
