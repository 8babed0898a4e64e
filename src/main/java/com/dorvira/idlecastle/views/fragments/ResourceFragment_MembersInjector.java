/*
 * Fills ResourceFragment's injected fields when the fragment calls Injector.get().inject(this). It
 * holds an injector for BaseFragment's own members plus one provider for each of the three fields.
 * On each call it first delegates to the BaseFragment injector, then asks each provider for a
 * fresh value and writes it into the matching package-visible field.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceFragment_MembersInjector implements MembersInjector<ResourceFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleResourceManager> resourceManagerProvider;
  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  public ResourceFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    // Java asserts are skipped unless assertions are enabled, so in that case nothing checks these
    // providers for null here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
  }

  @Override
  public void injectMembers(ResourceFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are set first, then this class's fields, in the order the fields are
    // declared.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injection, so the objects can be shared or new depending
    // on how the providers are scoped.
    instance.playerLogic = playerLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.expansionLogic = expansionLogicProvider.get();
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; the order of
   * the three providers matters because their types differ.
   */
  public static MembersInjector<ResourceFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    return new ResourceFragment_MembersInjector(
        supertypeInjector,
        playerLogicProvider,
        resourceManagerProvider,
        expansionLogicProvider);
  }
}
