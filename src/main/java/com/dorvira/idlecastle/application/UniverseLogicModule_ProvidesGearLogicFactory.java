/*
 * Builds GearLogic on each get() by fetching player logic, a resource manager and a castle schema
 * provider, then calling UniverseLogicModule.providesGearLogic. The factory keeps no result; in
 * the module, RegimentLogic is built on top of the GearLogic binding.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesGearLogicFactory implements Factory<GearLogic> {
  private final UniverseLogicModule module;

  private final Provider<IPlayerLogic> playerLogicProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ICastleSchemaProvider> castleSchemaProvider;

  public UniverseLogicModule_ProvidesGearLogicFactory(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ICastleSchemaProvider> castleSchemaProvider) {
    // Enforced only when Java assertions are enabled; otherwise null providers pass here and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert castleSchemaProvider != null;
    this.castleSchemaProvider = castleSchemaProvider;
  }

  @Override
  public GearLogic get() {
    // The three dependencies are fetched in this order on every call. Which instances they return
    // is decided by the providers passed in, not by this factory.
    GearLogic provided =
        module.providesGearLogic(
            playerLogicProvider.get(),
            resourceManagerProvider.get(),
            castleSchemaProvider.get());
    // Fails fast on a null module result, so RegimentLogic and other users never receive a null
    // GearLogic.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GearLogic> create(
      UniverseLogicModule module,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ICastleSchemaProvider> castleSchemaProvider) {
    return new UniverseLogicModule_ProvidesGearLogicFactory(
        module, playerLogicProvider, resourceManagerProvider, castleSchemaProvider);
  }
}
