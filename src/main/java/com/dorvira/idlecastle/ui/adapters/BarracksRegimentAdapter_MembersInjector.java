/*
 * Dagger members injector for the regiment adapter. It first runs the injector for the base
 * adapter type, then sets playerLogic and regimentLogic from their providers. It writes those
 * package-private fields directly, which works because it shares the adapter's package. Each
 * injection calls get on the providers again, so whether adapters share instances depends on the
 * providers' scope.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.widget.BaseExpandableListAdapter;

import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarracksRegimentAdapter_MembersInjector
    implements MembersInjector<BarracksRegimentAdapter> {
  private final MembersInjector<BaseExpandableListAdapter> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<RegimentLogic> regimentLogicProvider;

  public BarracksRegimentAdapter_MembersInjector(
      MembersInjector<BaseExpandableListAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    // Java assert checks run only when assertions are enabled; otherwise a null provider only
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert regimentLogicProvider != null;
    this.regimentLogicProvider = regimentLogicProvider;
  }

  @Override
  public void injectMembers(BarracksRegimentAdapter instance) {
    // Rejects a null target before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, and this class's two fields after them.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.regimentLogic = regimentLogicProvider.get();
  }

  /**
   * Plain static factory that passes its arguments to the constructor.
   */
  public static MembersInjector<BarracksRegimentAdapter> create(
      MembersInjector<BaseExpandableListAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    return new BarracksRegimentAdapter_MembersInjector(
        supertypeInjector, playerLogicProvider, regimentLogicProvider);
  }
}
