/*
 * Produces RegimentLogic for Dagger from two dependencies. get fetches the player logic and then
 * the gear logic from their providers and passes both to
 * UniverseLogicModule.providesRegimentLogic. Both providers are queried on every call, and a null
 * result is rejected with a NullPointerException.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesRegimentLogicFactory
    implements Factory<RegimentLogic> {
  private final UniverseLogicModule module;

  private final Provider<IPlayerLogic> playerLogicProvider;

  private final Provider<GearLogic> gearLogicProvider;

  public UniverseLogicModule_ProvidesRegimentLogicFactory(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<GearLogic> gearLogicProvider) {
    // These checks act only with assertions enabled, yet get dereferences the module and both
    // providers, so all three must be non-null.
    assert module != null;
    this.module = module;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert gearLogicProvider != null;
    this.gearLogicProvider = gearLogicProvider;
  }

  @Override
  public RegimentLogic get() {
    RegimentLogic provided =
        module.providesRegimentLogic(playerLogicProvider.get(), gearLogicProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wires the same three arguments into a new factory.
   */
  public static Factory<RegimentLogic> create(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<GearLogic> gearLogicProvider) {
    return new UniverseLogicModule_ProvidesRegimentLogicFactory(
        module, playerLogicProvider, gearLogicProvider);
  }
}
