/*
 * Builds an ICastleSchemaProvider on each get(). It takes the current ResourceManager from its
 * provider and calls UniverseLogicModule.providesCastleSchemaProvider, keeping no instance between
 * calls.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesCastleSchemaProviderFactory
    implements Factory<ICastleSchemaProvider> {
  private final UniverseLogicModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public UniverseLogicModule_ProvidesCastleSchemaProviderFactory(
      UniverseLogicModule module, Provider<ResourceManager> resourceManagerProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is accepted and
    // fails later, in get().
    assert module != null;
    this.module = module;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ICastleSchemaProvider get() {
    // The ResourceManager is requested anew on every call; in the module, that binding forwards to
    // the singleton CastleResourceManager.
    ICastleSchemaProvider provided =
        module.providesCastleSchemaProvider(resourceManagerProvider.get());
    // Rejects a null from the module, because the method carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ICastleSchemaProvider> create(
      UniverseLogicModule module, Provider<ResourceManager> resourceManagerProvider) {
    return new UniverseLogicModule_ProvidesCastleSchemaProviderFactory(
        module, resourceManagerProvider);
  }
}
