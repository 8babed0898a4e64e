/*
 * Adapts UniverseLogicModule.providesSharedPreferences to Dagger's Factory interface: the module
 * is kept at construction and get calls providesSharedPreferences on it and returns the result.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.ISharedPreferences;

import dagger.internal.Factory;

/**
 * Factory for ISharedPreferences; each get() calls the module again.
 */
public final class UniverseLogicModule_ProvidesSharedPreferencesFactory
    implements Factory<ISharedPreferences> {
  private final UniverseLogicModule module;

  public UniverseLogicModule_ProvidesSharedPreferencesFactory(UniverseLogicModule module) {
    // With assertions off this check is skipped, and a null module only shows up as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ISharedPreferences get() {
    ISharedPreferences provided = module.providesSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISharedPreferences> create(UniverseLogicModule module) {
    return new UniverseLogicModule_ProvidesSharedPreferencesFactory(module);
  }
}
