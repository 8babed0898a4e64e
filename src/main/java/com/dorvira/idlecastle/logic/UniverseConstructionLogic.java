/*
 * Lists the constructions a player can still build and carries out a purchase. Schemas are parsed
 * once from the constructions JSON resource, filtered against the player's universe tree to those
 * whose part is not yet constructed, and sorted by required level. buyConstruction picks from that
 * list by position, finds the part in the tree, and checks requirement counts and then cost. On
 * success it deducts the cost, marks the part constructed and notifies CastleExpansionLogic's
 * listeners.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.CastleUniversePart;
import com.dorvira.idlecastle.model.ConstructionResults;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.UniversePart;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.domain.construction.Requirement;
import com.dorvira.idlesystem.logic.utils.JSONResourceReader;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.logic.utils.tree.IParentTreeAction;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UniverseConstructionLogic {
    private IPlayerLogic playerLogic;
    /**
     * Loaded on the first getConstructionSchemas call; if parsing gives an empty array, it is
     * parsed again on the next call.
     */
    private ConstructionSchema[] constructionSchemas;
    private CastleExpansionLogic castleExpansionLogic;
    private ResourceManager resourceManager;

    public UniverseConstructionLogic(IPlayerLogic playerLogic, CastleExpansionLogic expansionLogic, ResourceManager resourceManager) {
        this.playerLogic = playerLogic;
        this.castleExpansionLogic = expansionLogic;
        this.resourceManager = resourceManager;
    }

    public ArrayList<ConstructionSchema> getConstructionSchemas() {

        if (constructionSchemas == null || constructionSchemas.length == 0) {
            constructionSchemas = createConstructionSchemas();
        }

        ArrayList<ConstructionSchema> result = new ArrayList<>();

        for (ConstructionSchema schema : constructionSchemas) {
            // Every schema's result name must exist in the universe tree, because the part found
            // here is dereferenced without a null check.
            IUniversePart part = PartTreeHelpers.findUniversePart(this.playerLogic.getPlayer().getUniverse(), schema.resultResourceSet);

            if (!part.getConstructed()) {
                result.add(schema);
            }
        }

        // Sorted ascending by requiredLevel; Collections.sort is stable, so schemas with equal
        // levels keep their JSON order.
        Collections.sort(result, new Comparator<ConstructionSchema>() {
            @Override
            public int compare(ConstructionSchema o1, ConstructionSchema o2) {
                return Double.compare(o1.requiredLevel, o2.requiredLevel);
            }
        });

        return result;
    }

    /**
     * position indexes the filtered, sorted list from getConstructionSchemas. That list shrinks
     * after each purchase, so positions shift. BOUGHT is returned only on success, and each failure
     * has its own code.
     */
    public int buyConstruction(int position) {

        ArrayList<ConstructionSchema> schemas = getConstructionSchemas();

        ConstructionSchema schema = null;
        // A position at or past the list size leaves schema null and yields NOT_FOUND.
        if (schemas.size() > position) {
            schema = schemas.get(position);
        }

        if (schema == null) {
            Logger.d("Not found " + position);
            return ConstructionResults.NOT_FOUND;
        }

        final String buyName = schema.resultResourceSet;

        // An array lets the anonymous tree callback store its findings, because it can only
        // capture effectively final locals.
        final IUniversePart[] constructables = new UniversePart[2]; //  0 - construction part, 1 - construction parent

        PartTreeHelpers.traverseTree(this.playerLogic.getPlayer().getUniverse(), null, new IParentTreeAction<UniversePart>() {
            @Override
            public void Do(UniversePart parent, UniversePart element) {

                // Every element is visited, so if the name occurs more than once the last match
                // wins.
                if (element.getResourceSet().equals(buyName)) {
                    constructables[0] = element;
                    constructables[1] = parent;
                }
            }
        });

        // Parts in the tree must be CastleUniversePart for this cast to succeed.
        CastleUniversePart constructablePart = (CastleUniversePart) constructables[0];

        if (constructablePart == null) {
            Logger.d("Not found " + buyName);
            return ConstructionResults.NOT_FOUND;
        }

        // Requirements are checked before the cost, so a refused purchase deducts nothing; the
        // first required part whose count is below the amount ends the call.
        for (Requirement r : schema.requirements) {
            IUniversePart requiredPart = PartTreeHelpers.findUniversePart(this.playerLogic.getPlayer().getUniverse(), r.resourceSet);

            if (requiredPart.getCount() < r.amount) {
                return ConstructionResults.NOT_MET_REQUIREMENTS;
            }
        }

        AmountSet currentPlayerAmounts = this.playerLogic.getPlayer().getPlayerAmounts();
        // Deducting, marking and notifying happen only together, and listeners are informed after
        // the part is marked, so they see it as constructed.
        if (currentPlayerAmounts.isBiggerThan(schema.cost)) {
            currentPlayerAmounts.minus(schema.cost);
            constructablePart.setConstructed(true);
            castleExpansionLogic.informChangeListeners();
        } else {
            return ConstructionResults.NOT_ENOUGH_ENERGY;
        }

        return ConstructionResults.BOUGHT;
    }

    /**
     * Parses the same constructions resource that CastleSchemaProvider reads, keeping a separate
     * copy in this class.
     */
    private ConstructionSchema[] createConstructionSchemas() {
        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.constructions);
        return reader.constructUsingGson(ConstructionSchema[].class);
    }

}
