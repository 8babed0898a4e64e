/*
 * Builds CastleExpansionLogic on each get() through
 * UniverseLogicModule.providesCastleExpansionLogic, and keeps no instance itself. The module and
 * the two providers are fixed when the object is made, either by the constructor or by the static
 * create method.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesCastleExpansionLogicFactory
    implements Factory<CastleExpansionLogic> {
  private final UniverseLogicModule module;

  private final Provider<IPlayerLogic> playerLogicProvider;

  private final Provider<IStateProvider> stateProvider;

  public UniverseLogicModule_ProvidesCastleExpansionLogicFactory(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<IStateProvider> stateProvider) {
    // Null checks happen only when Java assertions are enabled; without them, a null provider
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public CastleExpansionLogic get() {
    // The player logic is fetched before the state provider. Each call asks both providers again,
    // so the result depends on whether those providers share instances.
    CastleExpansionLogic provided =
        module.providesCastleExpansionLogic(playerLogicProvider.get(), stateProvider.get());
    // A module method that returns null fails here, not in the code that consumes the object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as the constructor; used to wire this factory into the component.
   */
  public static Factory<CastleExpansionLogic> create(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<IStateProvider> stateProvider) {
    return new UniverseLogicModule_ProvidesCastleExpansionLogicFactory(
        module, playerLogicProvider, stateProvider);
  }
}
