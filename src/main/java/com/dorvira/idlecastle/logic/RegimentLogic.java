/*
 * Manages a player's regiments: buying soldiers with gold, capping a purchase by barracks
 * capacity, assigning weapons and equipment, and turning assigned gear into combat stats. Gold is
 * read from the player state held by IPlayerLogic, and gear stats come from GearLogic.findGear.
 * Wherever regiments or gear stock are touched, the player must be a CastlePlayerState. Gear on a
 * regiment is stored as resourceSet name strings, which calculateGearStats later resolves back to
 * GearModel objects.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.RegimentModel;
import com.dorvira.idlecastle.model.SoldierGearModel;
import com.dorvira.idlecastle.model.StatModel;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;

import java.util.ArrayList;

public class RegimentLogic {
    private IPlayerLogic playerLogic;
    private GearLogic gearLogic;
    /**
     * Per-soldier price used by calculateMaxBuy; calculateRegimentCost builds its own 50 instead
     * of reading this field.
     */
    private Amount regimentCost = new Amount(50);
    /**
     * Cap on equipment pieces per regiment, enforced in setEquipment; the weapon slot is counted
     * separately.
     */
    private static final int maxEquipmentCount = 3;

    public RegimentLogic(IPlayerLogic playerLogic, GearLogic gearLogic) {
        this.playerLogic = playerLogic;
        this.gearLogic = gearLogic;
    }

    /**
     * Compares current gold with the given cost; the parameter, not the field of the same name, is
     * what gets compared.
     */
    public boolean ableToFormRegiment(Amount regimentCost) {
        Amount playerGold = playerLogic.getPlayer().getAmount("gold");
        return playerGold.isBiggerThan(regimentCost);
    }

    public boolean formRegiment(int count) {
        boolean success = false;
        Amount playerGold = playerLogic.getPlayer().getAmount("gold");
        // Cost is 50 gold per soldier, so forming a regiment of 4 requires gold to pass
        // isBiggerThan against 200.
        Amount regimentCost = calculateRegimentCost(count);
        if (playerGold.isBiggerThan(regimentCost)) {
            // The deduction acts on the gold Amount fetched above, and the return value of minus
            // is not kept; the cost is computed a second time here.
            playerGold.minus(calculateRegimentCost(count));
            RegimentModel regiment = new RegimentModel();
            regiment.soldiers = count;
            // Throws ClassCastException unless the player state is a CastlePlayerState.
            CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
            castlePlayer.addRegiment(regiment);
            success = true;
        }
        return success;
    }

    /**
     * Builds a fresh Amount each call, so callers may change the result freely; for example, count
     * 4 gives 50 times 4, which is 200.
     */
    public Amount calculateRegimentCost(int count) {
        Amount result = new Amount(50);
        result.multiply(count);
        return result;
    }

    /**
     * Returns the smaller of the soldiers the gold can pay for and the barracks capacity. For
     * example, 1000 gold divided by 50 gives 20; with one barracks the cap is 100, so the result
     * is 20, and with no barracks it is 0.
     */
    public Amount calculateMaxBuy() {
        Amount playerGold = playerLogic.getPlayer().getAmount("gold");
        Amount buyCount = playerGold.divide(regimentCost);
        Amount maxRegimentAmount = new Amount(getMaxRegimentSize());
        // When the cap is equal to or below the affordable count, the cap itself is returned.
        return maxRegimentAmount.isBiggerThan(buyCount) ? buyCount : maxRegimentAmount;
    }

    /**
     * Capacity is 100 soldiers per barracks: 3 barracks give 300, and a universe with no barracks
     * part gives 0.
     */
    public int getMaxRegimentSize() {
        int result = 0;
        IUniversePart barracks = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), "barracks");

        if (barracks != null) {
            result = barracks.getCount() * 100;
        }

        return result;
    }

    /**
     * The result holds attack, defense and range in that order, or is empty when soldierGear is
     * null.
     */
    public ArrayList<StatModel> calculateGearStats(SoldierGearModel soldierGear, int count) {
        ArrayList<StatModel> stats = new ArrayList<>();

        if (soldierGear != null) {

            StatModel attack = new StatModel();
            attack.statistic = "attack";
            StatModel range = new StatModel();
            range.statistic = "range";
            StatModel defense = new StatModel();
            defense.statistic = "defense";

            if (soldierGear.weapon != null && !soldierGear.weapon.isEmpty()) {
                // A name that findGear cannot resolve yields null, which sumStats ignores.
                sumStats(attack, defense, range, gearLogic.findGear(soldierGear.weapon));
            }

            if (soldierGear.equipment != null && soldierGear.equipment.size() > 0) {
                for (String equip : soldierGear.equipment) {
                    sumStats(attack, defense, range, gearLogic.findGear(equip));
                }
            }


            stats.add(attack);
            stats.add(defense);

            // At this point only attack and defense are in the list, so they scale with the
            // soldier count while range, added afterwards, stays per soldier. A weapon with attack
            // 5 and range 3 plus equipment with defense 2, at count 10, gives attack 50, defense
            // 20 and range 3.
            for (StatModel stat : stats) {
                stat.value *= count;
            }

            stats.add(range);

        }

        return stats;
    }

    /**
     * Picks an icon by soldier count: below 100 single, 100 to 499 line, 500 to 999 squadron, 1000
     * to 1999 batalion, 2000 and up regiment. For example, 750 gives army_squadron, and negative
     * values fall into single.
     */
    public int getRegimentResourceImage(int value) {
        int resource = R.drawable.army_single;

        if (value < 100) {
            resource = R.drawable.army_single;
        } else if (value >= 100 && value < 500) {
            resource = R.drawable.army_line;
        } else if (value >= 500 && value < 1000) {
            resource = R.drawable.army_squadron;
        } else if (value >= 1000 && value < 2000) {
            resource = R.drawable.army_batalion;
        } else if (value >= 2000) {
            resource = R.drawable.army_regiment;
        }

        return resource;
    }

    /**
     * Stores the weapon's resourceSet as the regiment's single weapon, replacing any earlier one,
     * when the player's stock under that key covers the soldier count.
     */
    public boolean setWeapon(RegimentModel regiment, GearModel weapon) { //Returns if weapon set was success
        boolean success = false;
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        Amount weaponCount = castlePlayer.getWeaponAmounts().get(weapon.resourceSet);
        // Stock is only checked here; the weapon count is not reduced. Gear never bought has no stock.
        if (weaponCount != null && weaponCount.isBiggerThan(new Amount(regiment.soldiers-1))) { //Every soldier of the regiment needs one
            regiment.gear.weapon = weapon.resourceSet;
            success = true;
        }

        return success;
    }

    /**
     * Adds the piece's resourceSet only when stock covers every soldier, fewer than
     * maxEquipmentCount pieces are set, and the same name is not already present. Like setWeapon,
     * it checks stock without reducing it. regiment.gear.equipment must be non-null because its
     * size is read.
     */
    public boolean setEquipment(RegimentModel regiment, GearModel equipment) { //Returns if setting equipment was success
        boolean success = false;
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        Amount equipmentCount = castlePlayer.getEquipmentAmounts().get(equipment.resourceSet);
        if (equipmentCount != null && equipmentCount.isBiggerThan(new Amount(regiment.soldiers-1)) && regiment.gear.equipment.size() < maxEquipmentCount) { //Limited number of equipment pieces at once
            boolean alreadySet = false;
            // Refusing a name that is already present keeps each piece counted once in
            // calculateGearStats.
            for (String gear:regiment.gear.equipment) {
                if (gear.equals(equipment.resourceSet)){
                    alreadySet = true;
                }
            }
            if (!alreadySet){
                regiment.gear.equipment.add(equipment.resourceSet);
                success = true;
            }
        }

        return success;
    }

    /**
     * If the name matches the weapon, only the weapon is cleared and the equipment list is left
     * alone; otherwise the name is looked up among the equipment.
     */
    public void removeGear(SoldierGearModel soldierGearModel, String gear){
        if (soldierGearModel.weapon != null && !soldierGearModel.weapon.isEmpty() && soldierGearModel.weapon.equals(gear)) {
            soldierGearModel.weapon = null;
        } else if (soldierGearModel.equipment != null && soldierGearModel.equipment.size() > 0) {
            // List.remove drops only the first matching entry; a name that is absent leaves the
            // list unchanged.
            soldierGearModel.equipment.remove(gear);
        }
    }

    /**
     * Adds each stat of the gear into its matching accumulator. Statistics other than attack,
     * range and defense are ignored, and null gear adds nothing.
     */
    private void sumStats(StatModel attack, StatModel defense, StatModel range, GearModel gear) {
        if (gear != null) {
            for (StatModel stat : gear.stats) {
                switch (stat.statistic) {
                    case "attack":
                        attack.value += stat.value;
                        break;
                    case "range":
                        range.value += stat.value;
                        break;
                    case "defense":
                        defense.value += stat.value;
                        break;
                }
            }
        }
    }
}
