/*
 * Buys weapons and equipment for the castle player and looks up gear in the schemas. Both purchase
 * methods resolve the current CastlePlayerState and route to one private buyGear, differing only
 * in which amount set receives the gear. calculateMaxBuy and findGear only read player amounts and
 * gear schemas.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

public class GearLogic {
    private IPlayerLogic playerLogic;
    private ResourceManager resourceManager;
    private ICastleSchemaProvider castleSchemaProvider;

    public GearLogic(IPlayerLogic playerLogic,
                     ResourceManager resourceManager,
                     ICastleSchemaProvider castleSchemaProvider) {
        this.playerLogic = playerLogic;
        this.resourceManager = resourceManager;
        this.castleSchemaProvider = castleSchemaProvider;
    }

    public boolean buyWeapon(GearModel model, int count) {
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        return buyGear(castlePlayer.getWeaponAmounts(), model, count);
    }

    public boolean buyEquipment(GearModel model, int count) {
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        return buyGear(castlePlayer.getEquipmentAmounts(), model, count);
    }

    /**
     * Scans every gear group and keeps the last gear whose resourceSet matches, so with duplicates
     * the later one wins. null means no match.
     */
    public GearModel findGear(String gearResourceSet) {
        GearModel result = null;
        GearGroupModel[] gearGroups = castleSchemaProvider.getGearSchemas();
        for (GearGroupModel gearGroup : gearGroups) {
            for (GearModel gear : gearGroup.elements) {
                if (gear.resourceSet.equals(gearResourceSet))
                    result = gear;
            }
        }
        return result;
    }

    /**
     * The limit is the smallest value, over the cost resources, of the amount owned divided by the
     * unit cost. Example: 90 gold at cost 30 and 50 wood at cost 10 give 3 and 5, so 3. A resource
     * the player lacks stops the scan with 0, and gear with no cost entries returns
     * Integer.MAX_VALUE.
     */
    public int calculateMaxBuy(GearModel gear) {
        int result = Integer.MAX_VALUE;
        AmountSet playerAmounts = playerLogic.getPlayer().getPlayerAmounts();
        for (String resource : gear.cost.keySet()) {
            if (!playerAmounts.containsKey(resource)) {
                result = 0;
                break;
            }
            Amount resourceAmount = playerAmounts.get(resource);
            Amount availableCount = resourceAmount.divide(gear.cost.get(resource));
            result = Math.min(result, availableCount.toInteger());
        }
        return result;
    }

    private boolean buyGear(AmountSet gearStack, GearModel model, int count) {
        boolean result = false;
        AmountSet cost = new AmountSet();
        // calculate the total cost
        for (String resource : model.cost.keySet()) {
            // Each unit cost goes into a new Amount before multiply, so the schema's cost object
            // is not the one multiplied. For example, 3 units at cost 20 put 60 into the total.
            Amount resourceCost = new Amount(model.cost.get(resource));
            cost.put(resource, resourceCost.multiply(count));
        }
        // Check if player can afford it
        if (playerLogic.getPlayer().getPlayerAmounts().isBiggerThan(cost)) {
            // subtract money
            playerLogic.getPlayer().getPlayerAmounts().minus(cost);
            // buy 'count' times
            if (!gearStack.containsKey(model.resourceSet))
                gearStack.put(model.resourceSet, new Amount(0));
            // Repeated purchases of one gear add to a single entry keyed by its resourceSet. If
            // the affordability check fails, nothing is subtracted or added and false is returned.
            gearStack.get(model.resourceSet).plus(new Amount(count));
            result = true;
        }
        return result;
    }
}
