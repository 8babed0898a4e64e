/*
 * Sets a GearView's resourceManager from its provider, after running the AppCompatImageView
 * injector on the same instance. It is built once with both providers, and every injectMembers
 * call fetches a fresh value from the provider.
 */
package com.dorvira.idlecastle.ui.controls;

import android.support.v7.widget.AppCompatImageView;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GearView_MembersInjector implements MembersInjector<GearView> {
  private final MembersInjector<AppCompatImageView> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;

  public GearView_MembersInjector(
      MembersInjector<AppCompatImageView> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when get is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(GearView instance) {
    // A null view is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static MembersInjector<GearView> create(
      MembersInjector<AppCompatImageView> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    return new GearView_MembersInjector(supertypeInjector, resourceManagerProvider);
  }
}
