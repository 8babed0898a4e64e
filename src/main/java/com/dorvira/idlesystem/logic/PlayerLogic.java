/*
 * Owns the current PlayerState. It builds a blank player from the BaseGenesis universe, restores
 * it through IStateProvider, and credits the income earned while the app was closed. The
 * dependencies are field-injected in the constructor via Setup.dependencyComponent, so they are
 * set before any method runs. restorePlayer relies on its order: it restores over a blank state,
 * migrates, recalculates income, and only then computes idle income from the freshly calculated
 * rates.
 */
package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.ILogger;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.PlayerState;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;
import com.dorvira.idlesystem.setup.Setup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PlayerLogic implements IPlayerLogic {

    /**
     * 93 days times 86400 seconds; a longer absence earns no idle income and is logged as an
     * event.
     */
    private static final int upperIncomeCapInSeconds = 8035200;//93 days - about 3 months

    @Inject
    protected BaseGenesis genesis;
    @Inject
    protected IExpansionValuesProvider expansionValuesProvider;
    @Inject
    protected IStateProvider stateProvider;
    @Inject
    protected ILogger logger;

    private PlayerState currentPlayer;

    public PlayerLogic(){
        Setup.dependencyComponent.inject(this);
    }

    @Override
    public PlayerState getPlayer() {
        // A blank player is created lazily on first access.
        if (currentPlayer == null){
            currentPlayer = createBlankPlayerState();
        }
        return currentPlayer;
    }

    @Override
    public RestorationModel restorePlayer() {
        // The save is applied over a blank state, so parts missing from the save keep their blank
        // values.
        currentPlayer = stateProvider.restorePlayerState(createBlankPlayerState());
        applyMigrations();
        currentPlayer.calculateIncome();
        return calculateIdleRestoration();
    }

    @Override
    public void savePlayer() {
        stateProvider.savePlayerState(currentPlayer, false);
    }

    @Override
    public void clearPlayerState(){ currentPlayer = createBlankPlayerState(); }

    @Override
    public PlayerState createBlankPlayerState(){
        PlayerState blankState = createPlayerState();
        ArrayList<IUniversePart> blankUniverse = genesis.createBlankUniverse(expansionValuesProvider);
        String[] resourcesOrder = genesis.getResourcesOrder();
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list.
        ArrayList<String> resourcesListOrder = new ArrayList<String>(Arrays.asList(resourcesOrder));
        blankState.setPlayerUniverse(blankUniverse, resourcesListOrder);
        blankState.calculateIncome();
        return blankState;
    }

    @Override
    public boolean canPlayerAfford(AmountSet cost) {
        // A resource the player has never held makes the cost unaffordable.
        return getPlayer().getPlayerAmounts().isBiggerThan(cost);
    }

    /**
     * Overridable hook that lets subclasses supply their own PlayerState type.
     */
    protected PlayerState createPlayerState(){
        return new PlayerState();
    }

    private RestorationModel calculateIdleRestoration(){
        RestorationModel result = new RestorationModel();
        // A player that was never saved gets an empty result with the model's default saveSeconds.
        if (currentPlayer.getSaveDate() != null){
            Calendar now = Calendar.getInstance();
            int seconds = (int)((now.getTimeInMillis()-currentPlayer.getSaveDate().getTimeInMillis())/1000);
            int bonusSeconds = (int)(currentPlayer.getRemainingWarpSeconds());
            Logger.d("Seconds in idle : " + seconds + " Bonus seconds : " + bonusSeconds);
            // Only idle seconds are zeroed above the cap; stored warp seconds are still applied.
            if (seconds > upperIncomeCapInSeconds){
                HashMap<String, String> eventProperties = new HashMap<String, String>();
                eventProperties.put("Seconds",Integer.toString(seconds));
                logger.LogEvent("Three months idle income or more", eventProperties);
                seconds = 0;
            }
            result.resourceIncomes = applyIdleBonuses(seconds, bonusSeconds);
            result.saveSeconds = seconds;
        }
        return result;
    }

    /**
     * Warp seconds earn double income. With an income of 5/s, 100 idle seconds and 30 warp
     * seconds, the warp earns 5*60=300 and the remaining 70 seconds earn 350, for 650 in total,
     * and the stored warp goes to 0. With 20 idle seconds and 30 warp seconds, the result is
     * 5*40=200 and 10 warp seconds stay stored.
     */
    private AmountSet applyIdleBonuses(int seconds, int bonusSeconds){
        AmountSet sleepTimeIncomes = new AmountSet();

        for (Map.Entry<String, Amount> amount : currentPlayer.getPlayerAmounts().entrySet()){
            String resource = amount.getKey();
            Amount value = amount.getValue();
            Amount resourceIncome = currentPlayer.getPlayerIncomes().get(resource);
            // Resources without an income entry get nothing and do not appear in the result.
            if (resourceIncome != null){
                Amount sleepTimeIncome = new Amount(resourceIncome);
                // every resource gets the same idle and warp time
                int idleSeconds = seconds;
                int warpSeconds = bonusSeconds;

                if (idleSeconds >= warpSeconds) {
                    Amount sleepTimeBonusIncome = new Amount(currentPlayer.getPlayerIncomes().get(resource));
                    sleepTimeBonusIncome.multiply(warpSeconds*2);
                    currentPlayer.setRemainingWarpSeconds(0);
                    idleSeconds-=warpSeconds;//sleep time needs to account for seconds when time warp was active

                    sleepTimeIncome.multiply(idleSeconds);
                    sleepTimeIncome.plus(sleepTimeBonusIncome);
                }
                else
                {
                    sleepTimeIncome.multiply(idleSeconds*2);//it is same as adding seconds and bonus time income
                    warpSeconds -= idleSeconds;//first we take from time warp afterwards sleep time
                    currentPlayer.setRemainingWarpSeconds(warpSeconds);

                }
                // The earned amount is added to the player's amount and also recorded per resource
                // for the idle income dialog.
                value.plus(sleepTimeIncome);
                sleepTimeIncomes.put(resource, sleepTimeIncome);
            }
        }
        return sleepTimeIncomes;
    }

    private void applyMigrations(){
        // On every restore, each direct subpart of the first top-level part is marked constructed.
        for (IUniversePart part : currentPlayer.getUniverse().get(0).getSubparts()){
            part.setConstructed(true);
        }
    }
}
