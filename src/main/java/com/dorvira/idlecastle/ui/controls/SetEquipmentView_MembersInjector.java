/*
 * Fills the two injectable fields of a SetEquipmentView from providers. The constructor stores a
 * LinearLayout injector and two providers. injectMembers first runs the LinearLayout injector on
 * the instance, then assigns playerLogic and regimentLogic from a fresh get() on each provider.
 * The static create method is a plain factory over the same constructor.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetEquipmentView_MembersInjector implements MembersInjector<SetEquipmentView> {
  private final MembersInjector<LinearLayout> supertypeInjector;

  private final Provider<IPlayerLogic> playerLogicProvider;

  private final Provider<RegimentLogic> regimentLogicProvider;

  public SetEquipmentView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert regimentLogicProvider != null;
    this.regimentLogicProvider = regimentLogicProvider;
  }

  @Override
  public void injectMembers(SetEquipmentView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the LinearLayout supertype are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again, so whether two views share one logic object
    // depends on the provider.
    instance.playerLogic = playerLogicProvider.get();
    instance.regimentLogic = regimentLogicProvider.get();
  }

  public static MembersInjector<SetEquipmentView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    return new SetEquipmentView_MembersInjector(
        supertypeInjector, playerLogicProvider, regimentLogicProvider);
  }
}
