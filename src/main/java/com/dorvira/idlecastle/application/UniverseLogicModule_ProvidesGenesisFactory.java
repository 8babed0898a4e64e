/*
 * Supplies a Genesis through Dagger's Factory interface. Each get call asks the injected provider
 * for an ISchemaProvider and hands it to UniverseLogicModule.providesGenesis, and nothing is
 * cached here.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesGenesisFactory implements Factory<Genesis> {
  private final UniverseLogicModule module;

  private final Provider<ISchemaProvider> schemaProvider;

  public UniverseLogicModule_ProvidesGenesisFactory(
      UniverseLogicModule module, Provider<ISchemaProvider> schemaProvider) {
    // These asserts act only when the JVM runs with assertions enabled. Otherwise a null argument
    // is stored and fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert schemaProvider != null;
    this.schemaProvider = schemaProvider;
  }

  @Override
  public Genesis get() {
    Genesis provided = module.providesGenesis(schemaProvider.get());
    // A null from the module becomes an exception here, so callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Genesis> create(
      UniverseLogicModule module, Provider<ISchemaProvider> schemaProvider) {
    return new UniverseLogicModule_ProvidesGenesisFactory(module, schemaProvider);
  }
}
