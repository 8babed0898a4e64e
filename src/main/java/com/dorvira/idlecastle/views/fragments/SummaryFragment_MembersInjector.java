/*
 * Sets a SummaryFragment's two injected logic fields. The base-class injector runs first, then
 * each field takes a fresh get() from its Provider. The providers are passed in once, through the
 * constructor or the create factory, and reused for every injection.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CastleExpansionLogic> universeLogicProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public SummaryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These asserts check for null providers only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert universeLogicProvider != null;
    this.universeLogicProvider = universeLogicProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  /**
   * A null target throws NullPointerException before any provider is called; the base-class fields
   * are injected before this class's own.
   */
  @Override
  public void injectMembers(SummaryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.universeLogic = universeLogicProvider.get();
    instance.playerLogic = playerLogicProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<SummaryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new SummaryFragment_MembersInjector(supertypeInjector, universeLogicProvider, playerLogicProvider);
  }
}
