/*
 * Adapts UniverseLogicModule.providesLogger to Dagger's Factory interface: the module is kept at
 * construction and get calls providesLogger on it and returns the result.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.ILogger;

import dagger.internal.Factory;

/**
 * Factory for ILogger; each get() calls the module again.
 */
public final class UniverseLogicModule_ProvidesLoggerFactory
    implements Factory<ILogger> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesLoggerFactory(UniverseLogicModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ILogger get() {
    ILogger provided = module.providesLogger();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILogger> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesLoggerFactory(module);
  }
}
