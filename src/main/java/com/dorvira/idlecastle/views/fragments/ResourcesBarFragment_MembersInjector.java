/*
 * Fills ResourcesBarFragment's playerLogic and castleExpansionLogic on a fragment that already
 * exists. The injector holds its three collaborators from construction, normally through create,
 * and each injectMembers call asks both field providers again, so a fragment injected twice gets
 * both fields replaced. Whether two fragments receive the same objects depends on the providers
 * supplied.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.v4.app.Fragment;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playerLogic and castleExpansionLogic fields of ResourcesBarFragment from providers,
 * after the supertype injector runs.
 */
public final class ResourcesBarFragment_MembersInjector
    implements MembersInjector<ResourcesBarFragment> {
  /**
   * Covers Fragment-level members and runs before this class's own fields are set.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleExpansionLogic> castleExpansionLogicProvider;

  public ResourcesBarFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert castleExpansionLogicProvider != null;
    this.castleExpansionLogicProvider = castleExpansionLogicProvider;
  }

  @Override
  public void injectMembers(ResourcesBarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If castleExpansionLogicProvider throws, the supertype members and playerLogic are already
    // set while castleExpansionLogic keeps its previous value.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.castleExpansionLogic = castleExpansionLogicProvider.get();
  }

  public static MembersInjector<ResourcesBarFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    // Same result as calling the constructor, typed as the MembersInjector interface.
    return new ResourcesBarFragment_MembersInjector(
        supertypeInjector, playerLogicProvider, castleExpansionLogicProvider);
  }
}
