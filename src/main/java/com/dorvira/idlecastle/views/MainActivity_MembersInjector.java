/*
 * Fills MainActivity's injected fields for Dagger. The constructor, or create which forwards to
 * it, stores one injector for AppCompatActivity and six providers. injectMembers runs that
 * supertype injector and then writes each field from its provider's get, in the order the fields
 * are declared. The writes are direct field assignments, so MainActivity's injected fields must
 * stay non-private and in this package.
 */
package com.dorvira.idlecastle.views;

import android.support.v7.app.AppCompatActivity;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the expansionLogic, stateProvider, soundModule, messenger, resourceManager and playerLogic
 * fields of MainActivity from providers, after the supertype injector runs.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Covers members declared above MainActivity; injectMembers runs it before any of MainActivity's
   * own fields are set.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  /**
   * One provider for each injected field of MainActivity; the binding behind each provider decides
   * whether get returns a new object or a shared one.
   */
  private final Provider<CastleExpansionLogic> expansionLogicProvider;
  private final Provider<IStateProvider> stateProvider;
  private final Provider<SoundModule> soundModuleProvider;
  private final Provider<IMessenger> messengerProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider,
      Provider<IMessenger> messengerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert soundModuleProvider != null;
    this.soundModuleProvider = soundModuleProvider;
    assert messengerProvider != null;
    this.messengerProvider = messengerProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The null check comes before the supertype injector and every provider, so a null instance
    // leaves them all untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first. Each get() asks its provider again, so the provider's scope
    // decides sharing.
    supertypeInjector.injectMembers(instance);
    // If a get throws, the fields written above it keep their values and the ones below stay
    // unset.
    instance.expansionLogic = expansionLogicProvider.get();
    instance.stateProvider = stateProvider.get();
    instance.soundModule = soundModuleProvider.get();
    instance.messenger = messengerProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    // playerLogic is written last; MainActivity needs it for the save in onPause.
    instance.playerLogic = playerLogicProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<IStateProvider> stateProvider,
      Provider<SoundModule> soundModuleProvider,
      Provider<IMessenger> messengerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // Callers get the injector through the MembersInjector interface, not the concrete class.
    return new MainActivity_MembersInjector(
        supertypeInjector,
        expansionLogicProvider,
        stateProvider,
        soundModuleProvider,
        messengerProvider,
        resourceManagerProvider,
        playerLogicProvider);
  }
}
