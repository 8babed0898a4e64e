/*
 * Fills NewRegimentFragment's injected fields from Dagger providers when the fragment calls
 * Injector.get().inject(this). BaseFragment's members are injected first, then ResourceManager and
 * RegimentLogic are taken fresh from their providers on each injectMembers call.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRegimentFragment_MembersInjector implements MembersInjector<NewRegimentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<RegimentLogic> regimentLogicProvider;

  public NewRegimentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    // These Java asserts only run when assertions are enabled; otherwise null providers are stored
    // without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert regimentLogicProvider != null;
    this.regimentLogicProvider = regimentLogicProvider;
  }

  @Override
  public void injectMembers(NewRegimentFragment instance) {
    // Rejects a null fragment up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so BaseFragment state is in place before this class's own fields
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
    instance.regimentLogic = regimentLogicProvider.get();
  }

  /**
   * Static factory with the same three inputs as the constructor.
   */
  public static MembersInjector<NewRegimentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RegimentLogic> regimentLogicProvider) {
    return new NewRegimentFragment_MembersInjector(
        supertypeInjector, resourceManagerProvider, regimentLogicProvider);
  }
}
