/*
 * Assigns the missionsLogic field of a MissionsAdapter from a Dagger provider after the supertype
 * injector has run. MissionsAdapter's constructor reads that field right after it requests
 * injection.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.support.v7.widget.RecyclerView;

import com.dorvira.idlecastle.logic.MissionsLogic;
import com.dorvira.idlecastle.ui.adapters.viewholder.MissionListViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionsAdapter_MembersInjector
    implements MembersInjector<MissionsAdapter> {
  private final MembersInjector<RecyclerView.Adapter<MissionListViewHolder>> supertypeInjector;
  private final Provider<MissionsLogic> missionsLogicProvider;

  public MissionsAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<MissionListViewHolder>> supertypeInjector,
      Provider<MissionsLogic> missionsLogicProvider) {
    // These checks only run when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert missionsLogicProvider != null;
    this.missionsLogicProvider = missionsLogicProvider;
  }

  @Override
  public void injectMembers(MissionsAdapter instance) {
    // Fails fast on a null target, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.missionsLogic = missionsLogicProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MissionsAdapter> create(
      MembersInjector<RecyclerView.Adapter<MissionListViewHolder>> supertypeInjector,
      Provider<MissionsLogic> missionsLogicProvider) {
    return new MissionsAdapter_MembersInjector(
        supertypeInjector, missionsLogicProvider);
  }
}
