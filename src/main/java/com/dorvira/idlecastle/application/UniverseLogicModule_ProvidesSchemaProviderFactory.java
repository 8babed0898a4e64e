/*
 * Yields the ISchemaProvider binding: get asks its provider for an ICastleSchemaProvider and lets
 * UniverseLogicModule.providesSchemaProvider produce an ISchemaProvider from it. The Genesis
 * factory's get takes exactly this type as input, while the MissionsLogic factory takes the castle
 * type directly.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesSchemaProviderFactory
    implements Factory<ISchemaProvider> {
  private final UniverseLogicModule module;

  private final Provider<ICastleSchemaProvider> castleSchemaProvider;

  public UniverseLogicModule_ProvidesSchemaProviderFactory(
      UniverseLogicModule module, Provider<ICastleSchemaProvider> castleSchemaProvider) {
    assert module != null;
    this.module = module;
    assert castleSchemaProvider != null;
    this.castleSchemaProvider = castleSchemaProvider;
  }

  @Override
  public ISchemaProvider get() {
    ISchemaProvider provided = module.providesSchemaProvider(castleSchemaProvider.get());
    // A null from the module is refused, so this binding never yields null to its callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISchemaProvider> create(
      UniverseLogicModule module, Provider<ICastleSchemaProvider> castleSchemaProvider) {
    return new UniverseLogicModule_ProvidesSchemaProviderFactory(module, castleSchemaProvider);
  }
}
