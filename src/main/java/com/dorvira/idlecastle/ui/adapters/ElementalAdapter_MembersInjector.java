/*
 * Fills ElementalAdapter's injected fields on an adapter that already exists, so the adapter is
 * built elsewhere and handed to injectMembers afterwards. The three collaborators are fixed at
 * construction, normally through create, and each injectMembers call asks both field providers for
 * a value again, so a second call overwrites both fields.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.widget.BaseAdapter;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playerLogic and expansionLogic fields of ElementalAdapter from providers, after the
 * supertype injector runs.
 */
public final class ElementalAdapter_MembersInjector implements MembersInjector<ElementalAdapter> {
  /**
   * Runs first in injectMembers, so whatever BaseAdapter's injector sets is in place before this
   * class's fields.
   */
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  public ElementalAdapter_MembersInjector(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
  }

  @Override
  public void injectMembers(ElementalAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws below, the supertype's members are already set; a throw from
    // expansionLogicProvider leaves playerLogic assigned but expansionLogic unchanged.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.expansionLogic = expansionLogicProvider.get();
  }

  public static MembersInjector<ElementalAdapter> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    return new ElementalAdapter_MembersInjector(
        supertypeInjector, playerLogicProvider, expansionLogicProvider);
  }
}
