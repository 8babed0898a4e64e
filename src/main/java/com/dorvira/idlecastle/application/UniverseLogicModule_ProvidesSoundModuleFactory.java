/*
 * Provides the SoundModule for Dagger: each get call retrieves an IStateProvider and passes it to
 * UniverseLogicModule.providesSoundModule. It throws NullPointerException if the module returns
 * null. create builds the factory from the module and that provider. The constructor's asserts
 * check both only when assertions are enabled.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniverseLogicModule_ProvidesSoundModuleFactory
    implements Factory<SoundModule> {
  private final UniverseLogicModule module;

  private final Provider<IStateProvider> stateProvider;

  public UniverseLogicModule_ProvidesSoundModuleFactory(
      UniverseLogicModule module, Provider<IStateProvider> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public SoundModule get() {
    SoundModule provided = module.providesSoundModule(stateProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SoundModule> create(
      UniverseLogicModule module, Provider<IStateProvider> stateProvider) {
    return new UniverseLogicModule_ProvidesSoundModuleFactory(module, stateProvider);
  }
}
