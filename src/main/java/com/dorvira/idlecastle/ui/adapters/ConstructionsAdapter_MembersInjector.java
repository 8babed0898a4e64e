/*
 * Fills the two injected fields of a ConstructionsAdapter from Dagger providers, after first
 * running the injector for its BaseAdapter supertype. Each injectMembers call asks the providers
 * again, so whether adapters share logic objects depends on how those providers are scoped.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.widget.BaseAdapter;

import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConstructionsAdapter_MembersInjector implements MembersInjector<ConstructionsAdapter> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<UniverseConstructionLogic> constructionLogicProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ConstructionsAdapter_MembersInjector(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<UniverseConstructionLogic> constructionLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts only check anything when assertions are enabled at runtime; otherwise a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert constructionLogicProvider != null;
    this.constructionLogicProvider = constructionLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(ConstructionsAdapter instance) {
    // Rejects a null target at once, with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so fields declared higher in the class hierarchy are
    // set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.constructionLogic = constructionLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ConstructionsAdapter> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<UniverseConstructionLogic> constructionLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ConstructionsAdapter_MembersInjector(
        supertypeInjector, constructionLogicProvider, resourceManagerProvider);
  }
}
