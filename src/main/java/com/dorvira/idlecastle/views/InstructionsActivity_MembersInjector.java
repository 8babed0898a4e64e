/*
 * Fills InstructionsActivity's stateProvider and soundModule on an activity object that already
 * exists. The providers are held from construction, usually via create, and each injectMembers
 * call asks both again, so repeated injection replaces both fields.
 */
package com.dorvira.idlecastle.views;

import android.support.v7.app.AppCompatActivity;

import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the stateProvider and soundModule fields of InstructionsActivity from providers, after the
 * supertype injector runs.
 */
public final class InstructionsActivity_MembersInjector
    implements MembersInjector<InstructionsActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  /**
   * Named like the field it fills, unlike the other provider here; it is a Provider, not the
   * IStateProvider itself.
   */
  private final Provider<IStateProvider> stateProvider;
  private final Provider<SoundModule> soundModuleProvider;

  public InstructionsActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert soundModuleProvider != null;
    this.soundModuleProvider = soundModuleProvider;
  }

  @Override
  public void injectMembers(InstructionsActivity instance) {
    // Null fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AppCompatActivity-level members are set first; if soundModuleProvider throws, stateProvider
    // is already assigned and soundModule is not.
    supertypeInjector.injectMembers(instance);
    instance.stateProvider = stateProvider.get();
    instance.soundModule = soundModuleProvider.get();
  }

  public static MembersInjector<InstructionsActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider) {
    return new InstructionsActivity_MembersInjector(
        supertypeInjector, stateProvider, soundModuleProvider);
  }
}
