/*
 * Fills the injected fields of an AreaFragment from one provider per dependency. The constructor
 * or the static create stores the parent injector and six providers. Each injectMembers call first
 * runs the BaseFragment injection. It then assigns the player logic, expansion values provider,
 * universe logic, genesis, resource manager and messenger fields directly, which works because
 * those fields are package-private and in the same package.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaFragment_MembersInjector implements MembersInjector<AreaFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<IExpansionValuesProvider> expansionValuesProvider;
  private final Provider<CastleExpansionLogic> universeLogicProvider;
  private final Provider<Genesis> genesisProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<IMessenger> messengerProvider;

  public AreaFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<IExpansionValuesProvider> expansionValuesProvider,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<Genesis> genesisProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IMessenger> messengerProvider) {
    // These asserts check the arguments only when assertions are enabled in the JVM; otherwise a
    // null provider is stored and fails only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert expansionValuesProvider != null;
    this.expansionValuesProvider = expansionValuesProvider;
    assert universeLogicProvider != null;
    this.universeLogicProvider = universeLogicProvider;
    assert genesisProvider != null;
    this.genesisProvider = genesisProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert messengerProvider != null;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public void injectMembers(AreaFragment instance) {
    // Rejects null before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, so the subclass fields are assigned after them.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    // The field of the same name on the fragment receives the value this provider returns, not the
    // provider itself.
    instance.expansionValuesProvider = expansionValuesProvider.get();
    instance.universeLogic = universeLogicProvider.get();
    instance.genesis = genesisProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.messenger = messengerProvider.get();
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; a caller must
   * keep that order, because the two CastleExpansionLogic-free providers and the others differ
   * only by type.
   */
  public static MembersInjector<AreaFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<IExpansionValuesProvider> expansionValuesProvider,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<Genesis> genesisProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IMessenger> messengerProvider) {
    return new AreaFragment_MembersInjector(
        supertypeInjector,
        playerLogicProvider,
        expansionValuesProvider,
        universeLogicProvider,
        genesisProvider,
        resourceManagerProvider,
        messengerProvider);
  }
}
