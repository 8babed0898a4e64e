/*
 * Fills the injected fields of a SettingsFragment. The base-class injector runs first, then each
 * field takes a fresh get() from its own Provider. The providers are passed once, through the
 * constructor or the static create factory, and kept for every later injection.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IStateProvider> stateProvider;
  private final Provider<SoundModule> soundModuleProvider;
  private final Provider<CastleExpansionLogic> castleExpansionLogicProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert soundModuleProvider != null;
    this.soundModuleProvider = soundModuleProvider;
    assert castleExpansionLogicProvider != null;
    this.castleExpansionLogicProvider = castleExpansionLogicProvider;
  }

  /**
   * A null target throws NullPointerException before any provider is touched. The supertype
   * injection runs before this class's own fields are set, so base-class members are already in
   * place.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.stateProvider = stateProvider.get();
    instance.soundModule = soundModuleProvider.get();
    instance.castleExpansionLogic = castleExpansionLogicProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider,
      Provider<CastleExpansionLogic> castleExpansionLogicProvider) {
    return new SettingsFragment_MembersInjector(supertypeInjector, stateProvider, soundModuleProvider, castleExpansionLogicProvider);
  }
}
