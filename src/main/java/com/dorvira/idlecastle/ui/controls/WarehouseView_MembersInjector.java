/*
 * Sets the expansionLogic field of a WarehouseView from its provider after running the
 * RelativeLayout injector on the same instance. create is a factory over the constructor.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.RelativeLayout;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseView_MembersInjector implements MembersInjector<WarehouseView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;

  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  public WarehouseView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    // Assertions check these arguments only when enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
  }

  @Override
  public void injectMembers(WarehouseView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // attachTime and detachTime read this field, so it must be set before either is called.
    instance.expansionLogic = expansionLogicProvider.get();
  }

  public static MembersInjector<WarehouseView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    return new WarehouseView_MembersInjector(supertypeInjector, expansionLogicProvider);
  }
}
