/*
 * Adapts UniverseLogicModule.providesSavingLogic to Dagger's Factory interface: the module is kept
 * at construction and get calls providesSavingLogic on it and returns the result.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.ISavingLogic;

import dagger.internal.Factory;

/**
 * Factory for ISavingLogic; each get() calls the module again.
 */
public final class UniverseLogicModule_ProvidesSavingLogicFactory
    implements Factory<ISavingLogic> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesSavingLogicFactory(UniverseLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISavingLogic get() {
    ISavingLogic provided = module.providesSavingLogic();
    // A null from the module fails here at once, with the message naming the non-Nullable Provides
    // rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISavingLogic> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesSavingLogicFactory(module);
  }
}
