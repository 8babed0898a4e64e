/*
 * Fills TopPanelFragment's three injected fields on a fragment that already exists. Its providers
 * are fixed at construction, usually through create, and every injectMembers call fetches from all
 * three again, so injecting twice replaces each field. Whether separate fragments end up sharing
 * objects depends on the providers passed in.
 */
package com.dorvira.idlecastle.views.fragments;

import android.support.v4.app.Fragment;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playerLogic, castleExpansionLogic and stateProvider fields of TopPanelFragment from
 * providers, after the supertype injector runs.
 */
public final class TopPanelFragment_MembersInjector implements MembersInjector<TopPanelFragment> {
  /**
   * Runs first, so Fragment-level members are in place before any field of this class.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleExpansionLogic> castleExpansionLogicProvider;
  /**
   * Holds the Provider that yields the IStateProvider; the field name matches the target field
   * rather than ending in Provider.
   */
  private final Provider<IStateProvider> stateProvider;

  public TopPanelFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider,
      Provider<IStateProvider> stateProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert castleExpansionLogicProvider != null;
    this.castleExpansionLogicProvider = castleExpansionLogicProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(TopPanelFragment instance) {
    // Refusing null here keeps every provider from being asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed: a throw from castleExpansionLogicProvider leaves playerLogic set
    // and both castleExpansionLogic and stateProvider unchanged.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.castleExpansionLogic = castleExpansionLogicProvider.get();
    instance.stateProvider = stateProvider.get();
  }

  public static MembersInjector<TopPanelFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider,
      Provider<IStateProvider> stateProvider) {
    return new TopPanelFragment_MembersInjector(
        supertypeInjector, playerLogicProvider, castleExpansionLogicProvider, stateProvider);
  }
}
