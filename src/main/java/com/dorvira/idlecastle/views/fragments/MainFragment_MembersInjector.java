/*
 * Fills the two injectable fields of a MainFragment. injectMembers runs the BaseFragment injector
 * first, then takes one value each from the IPlayerLogic and CastleExpansionLogic providers.
 * create builds an injector from the same three parts.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleExpansionLogic> castleExpansionLogicProvider;

  public MainFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert castleExpansionLogicProvider != null;
    this.castleExpansionLogicProvider = castleExpansionLogicProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected before MainFragment's own two fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether repeated injections share one instance
    // depends on each provider's scoping.
    instance.playerLogic = playerLogicProvider.get();
    instance.castleExpansionLogic = castleExpansionLogicProvider.get();
  }

  public static MembersInjector<MainFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    return new MainFragment_MembersInjector(supertypeInjector, playerLogicProvider, castleExpansionLogicProvider);
  }
}
