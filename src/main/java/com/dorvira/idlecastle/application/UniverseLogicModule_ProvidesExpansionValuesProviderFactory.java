/*
 * Adapts UniverseLogicModule.providesExpansionValuesProvider to Dagger's Factory interface: create
 * or the constructor keeps the module, and get calls the module method and returns its result.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;

import dagger.internal.Factory;

/**
 * Factory for IExpansionValuesProvider; each get() calls the module again.
 */
public final class UniverseLogicModule_ProvidesExpansionValuesProviderFactory
    implements Factory<IExpansionValuesProvider> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesExpansionValuesProviderFactory(UniverseLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IExpansionValuesProvider get() {
    IExpansionValuesProvider provided = module.providesExpansionValuesProvider();
    // A null from the module becomes an immediate NullPointerException here, instead of reaching
    // whatever field is injected with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IExpansionValuesProvider> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesExpansionValuesProviderFactory(module);
  }
}
