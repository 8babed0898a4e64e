/*
 * Builds the IStateProvider for Dagger from stored preferences and saving logic. get takes one
 * ISharedPreferences and then one ISavingLogic from their providers and passes both to
 * UniverseLogicModule.providesStateProvider. A null result raises NullPointerException instead of
 * being returned. IStateProvider is also the type that the SoundModule factory and
 * CastleExpansionLogic take.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesStateProviderFactory
    implements Factory<IStateProvider> {
  private final UniverseLogicModule module;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  private final Provider<ISavingLogic> savingLogicProvider;

  public UniverseLogicModule_ProvidesStateProviderFactory(
      UniverseLogicModule module,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<ISavingLogic> savingLogicProvider) {
    // With assertions disabled, a null module or provider is not caught here but only when get
    // first dereferences it.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert savingLogicProvider != null;
    this.savingLogicProvider = savingLogicProvider;
  }

  @Override
  public IStateProvider get() {
    IStateProvider provided =
        module.providesStateProvider(sharedPreferencesProvider.get(), savingLogicProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IStateProvider> create(
      UniverseLogicModule module,
      Provider<ISharedPreferences> sharedPreferencesProvider,
      Provider<ISavingLogic> savingLogicProvider) {
    return new UniverseLogicModule_ProvidesStateProviderFactory(
        module, sharedPreferencesProvider, savingLogicProvider);
  }
}
