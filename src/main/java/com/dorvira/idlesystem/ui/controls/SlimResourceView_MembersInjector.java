/*
 * Puts dependencies into a SlimResourceView through Dagger's MembersInjector contract. It first
 * applies the LinearLayout supertype injector, then fills the package-visible resourceManager
 * field from its provider. The static create method builds the injector from these two
 * dependencies.
 */
package com.dorvira.idlesystem.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlimResourceView_MembersInjector
    implements MembersInjector<SlimResourceView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;

  public SlimResourceView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
    // without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(SlimResourceView instance) {
    // A null instance is rejected before any injection is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    // get is called once per injection. Whether every view receives the same instance depends on
    // how the provider is bound.
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static MembersInjector<SlimResourceView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SlimResourceView_MembersInjector(supertypeInjector, resourceManagerProvider);
  }
}
