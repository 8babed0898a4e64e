/*
 * Exposes a ResourceManager to Dagger: get asks its provider for a CastleResourceManager and
 * passes it to UniverseLogicModule.providesResourceManager. Code that depends on the general
 * ResourceManager type is therefore served by way of the castle one. The provider is re-queried
 * each time, and a null result throws NullPointerException.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesResourceManagerFactory
    implements Factory<ResourceManager> {
  private final UniverseLogicModule module;

  private final Provider<CastleResourceManager> resourceManagerProvider;

  public UniverseLogicModule_ProvidesResourceManagerFactory(
      UniverseLogicModule module, Provider<CastleResourceManager> resourceManagerProvider) {
    assert module != null;
    this.module = module;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ResourceManager get() {
    // The dependency is typed CastleResourceManager while the result is typed ResourceManager, and
    // the module method turns one into the other.
    ResourceManager provided = module.providesResourceManager(resourceManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ResourceManager> create(
      UniverseLogicModule module, Provider<CastleResourceManager> resourceManagerProvider) {
    return new UniverseLogicModule_ProvidesResourceManagerFactory(module, resourceManagerProvider);
  }
}
