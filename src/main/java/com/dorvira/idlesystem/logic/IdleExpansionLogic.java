/*
 * Drives the game clock and time warp. A java.util.Timer runs a UniverseTime task at a period of
 * 1000 ms divided by the static multiplier. Each timeElapsed call adds income to the player,
 * notifies time listeners and quicksaves every 180th tick. A time warp sets the multiplier to 2
 * and restarts the timer at the faster rate for a span counted down by an Android CountDownTimer.
 * The remaining warp seconds are stored on the player so that restoreIdleState can resume them.
 * Purchases and speed changes notify the change listeners. The multiplier and warp flags are
 * static and therefore shared by all instances.
 */
package com.dorvira.idlesystem.logic;

import android.os.CountDownTimer;

import com.dorvira.idlesystem.logic.common.ICurrentActivityProvider;
import com.dorvira.idlesystem.logic.common.IExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.common.ITimeTaskCallback;
import com.dorvira.idlesystem.logic.common.IUniverseChangeListener;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.AmountSet;
import com.dorvira.idlesystem.logic.domain.saving.RestorationModel;
import com.dorvira.idlesystem.logic.utils.PartTreeHelpers;
import com.dorvira.idlesystem.logic.utils.UniverseTime;
import com.orhanobut.logger.Logger;

import java.util.Enumeration;
import java.util.Timer;
import java.util.Vector;

public abstract class IdleExpansionLogic implements ITimeTaskCallback, IExpansionLogic {

    /**
     * Warp spans longer than this turn warpEnabled off until the countdown falls below it again.
     */
    public static final int maxWarpTime = 28800000;// 8 hours in miliseconds
    public static final int warpTime = 3600000;// 1 hour in miliseconds

    protected IPlayerLogic playerLogic;
    private Timer universeTime;
    /**
     * Raw Vectors created lazily on first add; they stay null until then, which the inform methods
     * check.
     */
    private Vector timeListeners, changeListeners;
    protected IStateProvider stateProvider;

    private CountDownTimer countDownTimer;

    /**
     * Ticks since the last quicksave, reset to 0 when it reaches 180.
     */
    private int quickSaveCounter = 0;
    /**
     * The tick period is 1000/multiplier in integer ms, so 1 gives 1000 ms and 2 (warp) gives 500
     * ms; a 0 here would make startUniverseTime throw ArithmeticException.
     */
    public static int multiplier = 1;
    public static double blackHoleMultiplier = 1;
    /**
     * Set false when a requested warp exceeds maxWarpTime and set back to true by the countdown
     * once the remainder drops below it.
     */
    public static boolean warpEnabled = true;

    protected ICurrentActivityProvider currentActivityProvider;

    public IdleExpansionLogic(ICurrentActivityProvider currentActivityProvider, IPlayerLogic playerLogic, IStateProvider stateProvider){
        this.currentActivityProvider = currentActivityProvider;
        this.playerLogic = playerLogic;
        this.stateProvider = stateProvider;
        playerLogic.getPlayer();
    }

    public void startUniverseTime(){
        // Any running timer is cancelled first so that two timers never tick at once.
        if (universeTime != null){
            universeTime.cancel();
            universeTime.purge();
            universeTime = null;
        }
        universeTime = new Timer();
        // The first run comes one period after start, then at a fixed rate.
        universeTime.scheduleAtFixedRate(new UniverseTime(this), 1000/multiplier, 1000/multiplier);
        informTimeListeners();
    }

    public void stopUniverseTime(){
        if (universeTime != null){
            universeTime.cancel();
            universeTime.purge();
            universeTime = null;
        }
    }

    @Override
    public void timeElapsed() {
        playerLogic.getPlayer().incrementPlayerAmount();
        informTimeListeners();
        quickSaveCounter++;
        // 180 ticks is three minutes at normal speed and 90 seconds during warp, because ticks
        // come twice as often.
        if (quickSaveCounter == 180){
            Logger.d("Quicksave");
            stateProvider.savePlayerState(playerLogic.getPlayer(), false);
            quickSaveCounter = 0;
        }
    }

    @Override
    public double getGlobalMultiplier() {
        return multiplier;
    }

    @Override
    public double getBlackHoleMultiplier() {
        return blackHoleMultiplier;
    }

    @Override
    public void setBlackHoleMultiplier(double multiplier){
        blackHoleMultiplier = multiplier;
    }

    public void addTimeListener(ITimeListener timeListener){
        if (timeListeners == null){
            timeListeners = new Vector();
        }
        // Time listeners are de-duplicated, while change listeners are not, so adding a change
        // listener twice notifies it twice.
        if (!timeListeners.contains(timeListener)) {
            timeListeners.addElement(timeListener);
        }
    }

    public void removeTimeListener(ITimeListener timeListener){
        if (timeListeners != null){
            timeListeners.remove(timeListener);
        }
    }

    public void addUniverseChangeListener(IUniverseChangeListener changeListener){
        if (changeListeners == null){
            changeListeners = new Vector();
        }
        changeListeners.addElement(changeListener);
    }

    public void removeUniverseChangeListener(IUniverseChangeListener changeListener){
        if (changeListeners != null){
            changeListeners.remove(changeListener);
        }
    }

    public void informTimeListeners(){
        if (timeListeners != null && !timeListeners.isEmpty()){
            Enumeration e = timeListeners.elements();
            while(e.hasMoreElements()){
                // Each listener is guarded separately, so one throwing listener is logged and the
                // rest are still informed; informChangeListeners has no such guard, and an
                // exception there stops the loop.
                try {
                    ITimeListener listener = (ITimeListener) e.nextElement();
                    if (listener != null) {
                        listener.timeElapsed();
                    }
                }
                catch (Exception ex) {
                    Logger.d("Inform time listneres exception", ex);
                }
            }
        }
    }

    @Override
    public void informChangeListeners(){
        if (changeListeners != null && !changeListeners.isEmpty()){
            Enumeration e = changeListeners.elements();
            while(e.hasMoreElements()){
                IUniverseChangeListener listener = (IUniverseChangeListener) e.nextElement();
                if (listener != null){
                    listener.universeChanged();
                }
            }
        }
    }

    /**
     * The part is looked up in the player's universe by the part's name. Income is recalculated and
     * change listeners informed even when the cost is not affordable.
     */
    public boolean buyUniversePart(IUniversePart part, int offeredCount, AmountSet cost){
        boolean success = false;
        IUniversePart partToBuy = PartTreeHelpers.findUniversePart(playerLogic.getPlayer().getUniverse(), part.getName());
        boolean affordable = playerLogic.canPlayerAfford(cost);
        if (affordable){
            // The part's income resource is added to the collected resources on its first
            // affordable purchase.
            if (!playerLogic.getPlayer().getCollectedResources().contains(partToBuy.getIncomeResourceSet())){
                playerLogic.getPlayer().addNewResource(partToBuy.getIncomeResourceSet());
            }
            partToBuy.buyPart(offeredCount);
            // Each resource in the cost is subtracted from the player's amount of that resource.
            for (String resource : cost.keySet()){
                playerLogic.getPlayer().getAmount(resource).minus(cost.get(resource));
            }
            success = true;
        }
        playerLogic.getPlayer().calculateIncome();
        informChangeListeners();

        return success;
    }

    public void restoreIdleState(){
        // Restoration runs on the current activity's UI thread, so a resumed warp's CountDownTimer
        // is created on the main looper.
        currentActivityProvider.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RestorationModel restoration = playerLogic.restorePlayer();
                blackHoleMultiplier = playerLogic.getPlayer().getBlackHoleMultiplier();
                // Leftover warp is resumed only when no warp is already running; addWarp is false
                // because the stored remainder is the whole span.
                if (playerLogic.getPlayer().getRemainingWarpSeconds() > 0 && multiplier == 1){
                    timeWarp((int)(playerLogic.getPlayer().getRemainingWarpSeconds() * 1000), false);
                }
                // The idle income dialog appears only after more than 180 seconds away.
                if (restoration.saveSeconds > 180){
                    showIdleIncomeDialog(restoration);
                }
            }
        });
    }

    public void timeWarp(int timeInMilis, boolean addWarp){
        // A positive time starts the warp; any running countdown is cancelled and replaced
        //  so that warp time is not counted twice.
        if (timeInMilis > 0){
            toggleWarp(2);
            long newTime = timeInMilis;
            // Extending adds the stored remainder, for example 3600000 ms plus 7200 remaining
            // seconds gives 10800000 ms.
            if (addWarp){
                newTime+=(playerLogic.getPlayer().getRemainingWarpSeconds() * 1000);
            }
            // The span itself is not clamped, and only further warps are disabled.
            if (newTime > maxWarpTime){
                warpEnabled = false;
            }
            if (countDownTimer != null)
            {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(newTime, 1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    playerLogic.getPlayer().setRemainingWarpSeconds(seconds);
                    // Warp becomes available again once the remainder drops below the 8 hour cap.
                    if (seconds*1000 < maxWarpTime)
                    {
                        warpEnabled = true;
                    }
                    // Warp ends on the tick showing 1 second, or in onFinish when that tick was
                    // skipped. The stored remainder is zeroed there.
                    if (seconds == 1)
                    {
                        playerLogic.getPlayer().setRemainingWarpSeconds(0);
                        toggleWarp(1);
                    }
                }

                @Override
                public void onFinish() {
                    // The multiplier check skips a second restart when the tick showing 1 second
                    // already ended the warp.
                    if (multiplier != 1) {
                        playerLogic.getPlayer().setRemainingWarpSeconds(0);
                        toggleWarp(1);
                    }
                }
            };
            countDownTimer.start();
        }
        else{
            // A zero or negative time cancels any countdown and returns the clock to normal speed.
            if (countDownTimer != null)
            {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            toggleWarp(1);
        }
    }

    /**
     * Restarting the timer applies the new period; startUniverseTime also informs time listeners,
     * so they are told twice per toggle.
     */
    private void toggleWarp(int multi){
        multiplier = multi;
        stopUniverseTime();
        startUniverseTime();
        informTimeListeners();
        informChangeListeners();
    }

    protected abstract void showIdleIncomeDialog(RestorationModel restoration);
}
