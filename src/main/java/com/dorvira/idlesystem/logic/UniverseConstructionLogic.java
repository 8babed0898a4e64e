/*
 * Offers the construction schemas whose result part is not yet constructed in the player's
 * universe, sorted by required level, and buys one of them by its position in that list. Schemas
 * come lazily from the schema provider and are cached in a field, while the universe and the
 * balance are read from the player logic on every call. A purchase finds the target part in the
 * universe tree, checks each requirement's part count, then the cost, deducts the cost from the
 * player's amounts, marks the part constructed and only then tells the expansion logic's change
 * listeners.
 */
package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.IConstructionSchemaProvider;
import com.dorvira.idlesystem.logic.common.IExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.UniversePart;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionResults;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.domain.construction.Requirement;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.tree.IParentTreeAction;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Class manage construction schemas
 *
 */
public class UniverseConstructionLogic {
    /**
     * Cache filled from the provider on first use; it is fetched again whenever it is still null
     * or empty.
     */
    private ConstructionSchema[] constructionSchemas;
    private IPlayerLogic playerLogic;
    private IExpansionLogic universeExpansionLogic;
    private IConstructionSchemaProvider constructionSchemaProvider;

    /**
     * Create instance
     *
     * @param playerLogic               Player logic
     * @param expansionLogic            Universe expansion logic
     * @param constructionSchemaProvider Contruction schema provider
     */
    public UniverseConstructionLogic(
            IPlayerLogic playerLogic,
            IExpansionLogic expansionLogic,
            IConstructionSchemaProvider constructionSchemaProvider) {

        this.playerLogic = playerLogic;
        this.universeExpansionLogic = expansionLogic;
        this.constructionSchemaProvider = constructionSchemaProvider;
    }

    /**
     * Get construction schemas which can be bought
     * We don't use schemas of already bought construcions
     *
     * @return Array of construction schemas
     */
    public ArrayList<ConstructionSchema> getConstructionSchemas() {
        if (constructionSchemas == null || constructionSchemas.length == 0)
            constructionSchemas = constructionSchemaProvider.getConstructionSchemas();

        //Don't use schemas of already bought construction
        ArrayList<ConstructionSchema> result = new ArrayList<>();
        for (ConstructionSchema schema : constructionSchemas) {
            // A schema is matched to its part by resource set equal to the schema's
            // resultResourceSet; constructed parts are left out, so the list shrinks after each
            // purchase.
            IUniversePart part = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), schema.resultResourceSet);
            if (!part.getConstructed())
                result.add(schema);
        }

        //Sort schemas according their levels
        Collections.sort(result, new Comparator<ConstructionSchema>() {
            @Override
            public int compare(ConstructionSchema o1, ConstructionSchema o2) {
                // Ascending required level; Collections.sort is stable, so schemas with equal
                // levels keep the provider's order.
                return Double.compare(o1.requiredLevel, o2.requiredLevel);
            }
        });
        return result;
    }

    /**
     * Buy constructionSchema
     *
     * @param index Index of schema inside schema array
     * @return Code for status message
     */
    public int buyConstruction(int index) {
        int resultCode = ConstructionResults.NOT_FOUND;

        // The index counts into this filtered and sorted list, not into the provider's array, so
        // the same index can name a different schema after a purchase removes one.
        ArrayList<ConstructionSchema> schemas = getConstructionSchemas();

        ConstructionSchema schema = null;
        if (schemas.size() > index) {
            schema = schemas.get(index);
        }

        if (schema == null) {
            Logger.d("Not found " + index);
            return resultCode;
        }

        final String buyName = schema.resultResourceSet;
        // A final array lets the anonymous tree action pass its match back out: slot 0 holds the
        // matching element and slot 1 its parent. If several elements match, the last one visited
        // stays.
        final IUniversePart[] constructables = new UniversePart[2];

        PartTreeHelpers.traverseTree(playerLogic.getPlayer().getUniverse(), null, new IParentTreeAction<UniversePart>() {
            @Override
            public void Do(UniversePart parent, UniversePart element) {
                if (element.getResourceSet().equals(buyName)) {
                    constructables[0] = element;
                    constructables[1] = parent;
                }
            }
        });

        IUniversePart constructable = constructables[0];
        if (constructable == null) {
            Logger.d("Not found " + buyName);
            return resultCode;
        }

        //Check construction level
        for (Requirement requirement : schema.requirements) {
            // Requirements are checked before the cost, so a failure here leaves the balance
            // untouched; a requirement of 5 against a part count of 4 returns
            // NOT_MET_REQUIREMENTS.
            IUniversePart requiredPart = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), requirement.resourceSet);
            if (requiredPart.getCount() < requirement.amount) {
                return ConstructionResults.NOT_MET_REQUIREMENTS;
            }
        }

        //Check cost
        if (schema.cost != null) {
            AmountSet currentPlayerAmounts = playerLogic.getPlayer().getPlayerAmounts();
            // The comparison is strict, so a balance exactly equal to the cost is refused. For
            // example, 100 held against a cost of 100 returns NOT_ENOUGH_ENERGY.
            if (!currentPlayerAmounts.isBiggerThan(schema.cost))
                return ConstructionResults.NOT_ENOUGH_ENERGY;

            // getPlayerAmounts returns the player's own set, so this subtracts from the live
            // balance. A null cost makes the construction free.
            currentPlayerAmounts.minus(schema.cost);
        }

        constructable.setConstructed(true);
        // Listeners are told only after the part is marked constructed, so they see the new state.
        universeExpansionLogic.informChangeListeners();
        return ConstructionResults.BOUGHT;
    }
}
