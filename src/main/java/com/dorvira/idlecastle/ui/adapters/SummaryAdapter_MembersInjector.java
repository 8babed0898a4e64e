/*
 * Fills SummaryAdapter's injected fields on an adapter that was constructed beforehand. The
 * providers are kept from construction, usually via create, and every injectMembers call reads
 * both of them anew, so injecting the same adapter twice replaces resourceManager and playerLogic
 * with whatever the providers return then.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.widget.BaseAdapter;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the resourceManager and playerLogic fields of SummaryAdapter from providers, after the
 * supertype injector runs.
 */
public final class SummaryAdapter_MembersInjector implements MembersInjector<SummaryAdapter> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public SummaryAdapter_MembersInjector(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(SummaryAdapter instance) {
    // Null is refused before any injector or provider is touched, so nothing is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters on failure: the BaseAdapter members are set first, then resourceManager, then
    // playerLogic; a throw from playerLogicProvider leaves resourceManager already assigned.
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
    instance.playerLogic = playerLogicProvider.get();
  }

  public static MembersInjector<SummaryAdapter> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new SummaryAdapter_MembersInjector(
        supertypeInjector, resourceManagerProvider, playerLogicProvider);
  }
}
