/*
 * Injects a ResourceView's resourceManager and playerLogic from providers, after the LinearLayout
 * injector has run on the same instance. It is built once, through create or the constructor, and
 * every injectMembers call asks both providers again.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceView_MembersInjector implements MembersInjector<ResourceView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public ResourceView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails when
    // injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(ResourceView instance) {
    // A null view is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs before this class's two fields are set.
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
    instance.playerLogic = playerLogicProvider.get();
  }

  public static MembersInjector<ResourceView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new ResourceView_MembersInjector(
        supertypeInjector, resourceManagerProvider, playerLogicProvider);
  }
}
