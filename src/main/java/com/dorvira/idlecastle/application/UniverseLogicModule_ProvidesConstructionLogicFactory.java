/*
 * Builds UniverseConstructionLogic on each get() from three providers held since construction. It
 * fetches player logic, expansion logic and the resource manager, then passes them to
 * UniverseLogicModule.providesConstructionLogic. No instance is kept, so any sharing comes from
 * the providers it is given.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesConstructionLogicFactory
    implements Factory<UniverseConstructionLogic> {
  private final UniverseLogicModule module;

  private final Provider<IPlayerLogic> playerLogicProvider;

  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public UniverseLogicModule_ProvidesConstructionLogicFactory(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts apply only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert module != null;
    this.module = module;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public UniverseConstructionLogic get() {
    // The arguments are fetched in parameter order. Getting the expansion logic may itself pull
    // player logic and state through that logic's own providers.
    UniverseConstructionLogic provided =
        module.providesConstructionLogic(
            playerLogicProvider.get(),
            expansionLogicProvider.get(),
            resourceManagerProvider.get());
    // A null here means the module method returned null; it is reported at once instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<UniverseConstructionLogic> create(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new UniverseLogicModule_ProvidesConstructionLogicFactory(
        module, playerLogicProvider, expansionLogicProvider, resourceManagerProvider);
  }
}
