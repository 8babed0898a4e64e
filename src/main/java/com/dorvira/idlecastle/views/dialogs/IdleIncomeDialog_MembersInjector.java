/*
 * Fills the playerLogic and genesis fields of an IdleIncomeDialog from their providers, after
 * passing superclass injection to the ImmersiveDialog injector.
 */
package com.dorvira.idlecastle.views.dialogs;

import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdleIncomeDialog_MembersInjector implements MembersInjector<IdleIncomeDialog> {
  private final MembersInjector<ImmersiveDialog> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<Genesis> genesisProvider;

  public IdleIncomeDialog_MembersInjector(
      MembersInjector<ImmersiveDialog> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<Genesis> genesisProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later
    // in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert genesisProvider != null;
    this.genesisProvider = genesisProvider;
  }

  @Override
  public void injectMembers(IdleIncomeDialog instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then this class's two fields.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.genesis = genesisProvider.get();
  }

  /**
   * Factory that only forwards to the constructor.
   */
  public static MembersInjector<IdleIncomeDialog> create(
      MembersInjector<ImmersiveDialog> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<Genesis> genesisProvider) {
    return new IdleIncomeDialog_MembersInjector(supertypeInjector, playerLogicProvider, genesisProvider);
  }
}
