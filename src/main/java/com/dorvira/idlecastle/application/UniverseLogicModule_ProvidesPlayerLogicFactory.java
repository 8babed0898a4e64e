package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.internal.Factory;

/**
 * Factory for IPlayerLogic. It calls the module on every get(); the single shared instance comes
 * from the ScopedProvider wrapped around it.
 */
public final class UniverseLogicModule_ProvidesPlayerLogicFactory
    implements Factory<IPlayerLogic> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesPlayerLogicFactory(UniverseLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPlayerLogic get() {
    IPlayerLogic provided = module.providesPlayerLogic();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPlayerLogic> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesPlayerLogicFactory(module);
  }
}
