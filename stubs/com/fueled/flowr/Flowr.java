/*
 * Stand-in for the Flowr navigation library (com.fueled.flowr), which no registry here serves.
 * Written from the project's callers (NavigatorModule): it opens fragments in one container.
 */
package com.fueled.flowr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class Flowr {

    private final int containerId;
    private final FragmentManager fragmentManager;

    public Flowr(int containerId, FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    public Builder open(Class<? extends Fragment> fragmentClass) {
        return new Builder(fragmentClass);
    }

    public class Builder {
        private final Class<? extends Fragment> fragmentClass;
        private Bundle data;
        private int[] animations;
        private boolean replaceCurrentFragment;
        private boolean skipBackStack;

        Builder(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public Builder setData(Bundle data) {
            this.data = data;
            return this;
        }

        public Builder setCustomTransactionAnimation(int enter, int exit, int popEnter, int popExit) {
            this.animations = new int[]{enter, exit, popEnter, popExit};
            return this;
        }

        public Builder replaceCurrentFragment(boolean replaceCurrentFragment) {
            this.replaceCurrentFragment = replaceCurrentFragment;
            return this;
        }

        public Builder skipBackStack(boolean skipBackStack) {
            this.skipBackStack = skipBackStack;
            return this;
        }

        public void displayFragment() {
            Fragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
            }
            fragment.setArguments(data);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animations != null) {
                transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
            }
            if (replaceCurrentFragment) {
                transaction.replace(containerId, fragment);
            } else {
                transaction.add(containerId, fragment);
            }
            if (!skipBackStack) {
                transaction.addToBackStack(fragmentClass.getName());
            }
            transaction.commit();
        }
    }
}
