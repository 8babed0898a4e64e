package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.utils.CastleResourceManager;

import dagger.internal.Factory;

/**
 * Factory for CastleResourceManager. It calls the module on every get(); the single shared
 * instance comes from the ScopedProvider wrapped around it.
 */
public final class UniverseLogicModule_ProvidesCastleResourceManagerFactory
    implements Factory<CastleResourceManager> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesCastleResourceManagerFactory(UniverseLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CastleResourceManager get() {
    CastleResourceManager provided = module.providesCastleResourceManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CastleResourceManager> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesCastleResourceManagerFactory(module);
  }
}
