/*
 * Builds MissionsLogic on demand for Dagger: get pulls an ICastleSchemaProvider from its provider
 * and passes it to UniverseLogicModule.providesMissionLogic. The static create method is the other
 * way to construct this factory, with the same two arguments.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.MissionsLogic;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesMissionLogicFactory
    implements Factory<MissionsLogic> {
  private final UniverseLogicModule module;

  private final Provider<ICastleSchemaProvider> castleSchemaProvider;

  public UniverseLogicModule_ProvidesMissionLogicFactory(
      UniverseLogicModule module, Provider<ICastleSchemaProvider> castleSchemaProvider) {
    assert module != null;
    this.module = module;
    assert castleSchemaProvider != null;
    this.castleSchemaProvider = castleSchemaProvider;
  }

  @Override
  public MissionsLogic get() {
    // The schema provider is queried anew on every call, so how often a new one is made depends on
    // the Provider that was injected. A null result ends in a NullPointerException instead of
    // reaching the caller.
    MissionsLogic provided = module.providesMissionLogic(castleSchemaProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MissionsLogic> create(
      UniverseLogicModule module, Provider<ICastleSchemaProvider> castleSchemaProvider) {
    return new UniverseLogicModule_ProvidesMissionLogicFactory(module, castleSchemaProvider);
  }
}
