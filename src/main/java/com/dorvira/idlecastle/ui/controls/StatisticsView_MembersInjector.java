/*
 * Injects a StatisticsView. The LinearLayout injector runs first, then the resourceManager field
 * gets a value from its provider. create is a factory over the constructor.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsView_MembersInjector implements MembersInjector<StatisticsView> {
  private final MembersInjector<LinearLayout> supertypeInjector;

  private final Provider<ResourceManager> resourceManagerProvider;

  public StatisticsView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(StatisticsView instance) {
    // A null instance fails at once with a NullPointerException, before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static MembersInjector<StatisticsView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider) {
    return new StatisticsView_MembersInjector(supertypeInjector, resourceManagerProvider);
  }
}
