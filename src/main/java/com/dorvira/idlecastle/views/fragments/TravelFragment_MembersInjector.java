/*
 * Fills a TravelFragment's injected fields. The BaseFragment injector runs first for the inherited
 * fields, then playerLogic and castleExpansionLogic are taken from their providers. create only
 * forwards its arguments to the constructor.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelFragment_MembersInjector implements MembersInjector<TravelFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleExpansionLogic> castleExpansionLogicProvider;

  public TravelFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    // Java assert statements run only when assertions are enabled; with them off, a null provider
    // is accepted here and fails later, on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert castleExpansionLogicProvider != null;
    this.castleExpansionLogicProvider = castleExpansionLogicProvider;
  }

  @Override
  public void injectMembers(TravelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call asks its provider anew, so whether fragments share one logic object depends
    // on how that provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.castleExpansionLogic = castleExpansionLogicProvider.get();
  }

  public static MembersInjector<TravelFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    return new TravelFragment_MembersInjector(supertypeInjector, playerLogicProvider, castleExpansionLogicProvider);
  }
}
