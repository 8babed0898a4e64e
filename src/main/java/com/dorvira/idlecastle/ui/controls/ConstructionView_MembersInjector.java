/*
 * Fills the two injected fields of a ConstructionView that was created earlier, for example by
 * inflation. The injector keeps its providers from construction, usually through create, and each
 * injectMembers call fetches a fresh result from both, so injecting again overwrites playerLogic
 * and resourceManager.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playerLogic and resourceManager fields of ConstructionView from providers, after the
 * supertype injector runs.
 */
public final class ConstructionView_MembersInjector implements MembersInjector<ConstructionView> {
  /**
   * Handles LinearLayout-level members and is called before either field here is assigned.
   */
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ConstructionView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(ConstructionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the supertype done first, a throw from resourceManagerProvider leaves the supertype
    // members and playerLogic set, with resourceManager unchanged.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }

  /**
   * Equivalent to the constructor; it returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<ConstructionView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ConstructionView_MembersInjector(
        supertypeInjector, playerLogicProvider, resourceManagerProvider);
  }
}
