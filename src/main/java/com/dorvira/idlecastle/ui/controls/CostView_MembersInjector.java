package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the resourceManager field of CostView from providers, after the supertype injector runs.
 */
public final class CostView_MembersInjector implements MembersInjector<CostView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;

  public CostView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(CostView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first. Each get() asks its provider again, so the provider's scope
    // decides sharing.
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<CostView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CostView_MembersInjector(supertypeInjector, resourceManagerProvider);
  }
}
