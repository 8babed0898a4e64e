/*
 * Keeps its own stack of screen entries and has Flowr display the entry on top. After each display
 * it tells all attached INavigator listeners whether a back step exists. open pushes and shows a
 * target unless that target is already on top. goBack pops and shows the new top, optionally
 * merging a Bundle into it, and goHome pops down to the root. Every Flowr transaction skips
 * Flowr's own back stack, so this stack is the only history.
 */
package com.dorvira.idlesystem.ui.modules;

import android.os.Bundle;

import com.dorvira.idlesystem.ui.modules.common.BackstackModel;
import com.dorvira.idlesystem.ui.modules.common.INavigator;
import com.fueled.flowr.Flowr;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class NavigatorModule {

    private Flowr flowr;
    private List<INavigator> listeners = new ArrayList<>();
    /**
     * The bottom entry acts as home. Going back is possible only when there is more than one
     * entry.
     */
    private Stack<BackstackModel> backstack;

    public NavigatorModule(Flowr flowr) {
        this.flowr = flowr;
        backstack = new Stack<>();
    }

    public void attach(INavigator listener) {
        listeners.add(listener);
    }

    public Stack<BackstackModel> getBackstack() {
        // Returns the live stack, not a copy, so a caller's changes to it change later navigation.
        return backstack;
    }

    public void restoreBackstack(Stack<BackstackModel> backstack) {
        // Swaps in the given stack without displaying a screen or notifying listeners.
        this.backstack = backstack;
    }

    public boolean backAvailable() {
        return backstack.size() > 1;
    }

    public void open(Class targetFragment) {
        BackstackModel backData = new BackstackModel(targetFragment, null);
        open(backData);
    }

    public void open(Class targetFragment, Bundle data) {
        BackstackModel backData = new BackstackModel(targetFragment, data);
        open(backData);
    }

    public boolean goBack() {
        if (backstack.size() > 1) {
            backstack.pop();
            BackstackModel previous = backstack.peek();
            navigate(previous);
            return true;
        }

        return false;
    }

    /**
     * Merges data into the entry being returned to, and the merged data stays in that entry for
     * later visits. For example, if the entry holds {a} and data holds {b}, the entry ends up with
     * {a,b}. On a key clash, putAll lets data's value win. If the entry had no Bundle, the given
     * Bundle object itself is stored.
     */
    public boolean goBack(Bundle data) {
        if (backstack.size() > 1) {
            backstack.pop();
            BackstackModel previous = backstack.peek();
            if (previous.data != null) {
                previous.data.putAll(data);
            } else {
                previous.data = data;
            }
            navigate(previous);
            return true;
        }

        return false;
    }

    public void goHome() {
        // When the stack is empty, this loop does nothing and the peek below throws
        // EmptyStackException.
        while (backstack.size() > 1) {
            backstack.pop();
        }

        BackstackModel previous = backstack.peek();
        navigate(previous);
    }

    private void open(BackstackModel backData) {
        // Opening the target already on top does nothing: any new Bundle is dropped and no
        // listener is called.
        if (backstack.size() <= 0 || !backstack.peek().target.equals(backData.target)) {
            backstack.push(backData);
            navigate(backData);
        }
    }

    private void navigate(BackstackModel backstackModel) {
        Logger.d("Navigating to : " + backstackModel.target.getName());
        Flowr.Builder navigationBuild = buildNavigation(backstackModel.target);

        if (backstackModel.data != null) {
            navigationBuild.setData(backstackModel.data);
        }

        navigationBuild.displayFragment();

        // Listeners are told only after the fragment transaction has been issued.
        notifyListeners(backstack.size() > 1);
    }

    private Flowr.Builder buildNavigation(Class fragmentClass) {
        // Each entry replaces the current fragment and Flowr records no back-stack entry, so back
        // handling has to go through goBack.
        return flowr.open(fragmentClass)
                .setCustomTransactionAnimation(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right)
                .replaceCurrentFragment(true)
                .skipBackStack(true);
    }

    private void notifyListeners(boolean backAvailable) {
        Logger.d("Navigation notification : back available " + backAvailable);
        Logger.d(backstack);
        for (INavigator listener : listeners) {
            listener.onNavigated(backAvailable);
        }
    }
}
