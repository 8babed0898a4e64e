/*
 * Fills the injected fields of an ArchitectFragment from one provider per dependency. The
 * constructor or the static create stores the parent injector and the three providers. Each
 * injectMembers call first runs the BaseFragment injection and then assigns the expansion,
 * construction and player logic fields directly. This works because those fields are
 * package-private and in the same package.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchitectFragment_MembersInjector implements MembersInjector<ArchitectFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CastleExpansionLogic> expansionLogicProvider;
  private final Provider<UniverseConstructionLogic> constructionLogicProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public ArchitectFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<UniverseConstructionLogic> constructionLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
    assert constructionLogicProvider != null;
    this.constructionLogicProvider = constructionLogicProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(ArchitectFragment instance) {
    // Rejects null up front with a clear message instead of failing inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, so whether the fragment gets a shared or fresh
    // instance depends on how that provider was built.
    instance.expansionLogic = expansionLogicProvider.get();
    instance.constructionLogic = constructionLogicProvider.get();
    instance.playerLogic = playerLogicProvider.get();
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<ArchitectFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CastleExpansionLogic> expansionLogicProvider,
      Provider<UniverseConstructionLogic> constructionLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new ArchitectFragment_MembersInjector(
        supertypeInjector,
        expansionLogicProvider,
        constructionLogicProvider,
        playerLogicProvider);
  }
}
