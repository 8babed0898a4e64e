/*
 * Supplies BaseGenesis: each get() fetches a Genesis from its provider and passes it through
 * UniverseLogicModule.providesBaseGenesis. Nothing is cached here.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlesystem.logic.BaseGenesis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesBaseGenesisFactory implements Factory<BaseGenesis> {
  private final UniverseLogicModule module;

  private final Provider<Genesis> genesisProvider;

  public UniverseLogicModule_ProvidesBaseGenesisFactory(
      UniverseLogicModule module, Provider<Genesis> genesisProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored,
    // and the failure shows up later, in get().
    assert module != null;
    this.module = module;
    assert genesisProvider != null;
    this.genesisProvider = genesisProvider;
  }

  @Override
  public BaseGenesis get() {
    BaseGenesis provided = module.providesBaseGenesis(genesisProvider.get());
    // Turns a null result from the module into an immediate NullPointerException, so no dependent
    // object receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseGenesis> create(
      UniverseLogicModule module, Provider<Genesis> genesisProvider) {
    return new UniverseLogicModule_ProvidesBaseGenesisFactory(module, genesisProvider);
  }
}
