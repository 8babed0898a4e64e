package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.messages.IMessenger;

import dagger.internal.Factory;

/**
 * Factory for IMessenger. It calls the module on every get(); the single shared instance comes
 * from the ScopedProvider wrapped around it.
 */
public final class UniverseLogicModule_ProvidesMessengerFactory
    implements Factory<IMessenger> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesMessengerFactory(UniverseLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IMessenger get() {
    IMessenger provided = module.providesMessenger();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IMessenger> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesMessengerFactory(module);
  }
}
