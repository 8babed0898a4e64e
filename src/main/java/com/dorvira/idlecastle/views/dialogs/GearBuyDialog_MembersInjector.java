/*
 * Fills the injected fields of a GearBuyDialog from one provider per field, after the
 * ImmersiveDialog injector has handled the superclass. The providers are given once through the
 * constructor or create, and each provider's get() is called once per injectMembers call.
 */
package com.dorvira.idlecastle.views.dialogs;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GearBuyDialog_MembersInjector implements MembersInjector<GearBuyDialog> {
  /**
   * Used before the subclass fields, so superclass injection is done first.
   */
  private final MembersInjector<ImmersiveDialog> supertypeInjector;
  private final Provider<CastleExpansionLogic> universeLogicProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<GearLogic> gearLogicProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<Genesis> genesisProvider;

  public GearBuyDialog_MembersInjector(
      MembersInjector<ImmersiveDialog> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<GearLogic> gearLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Genesis> genesisProvider) {
    // These asserts check only when assertions are enabled at run time; otherwise a null provider
    // shows up later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert universeLogicProvider != null;
    this.universeLogicProvider = universeLogicProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert gearLogicProvider != null;
    this.gearLogicProvider = gearLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert genesisProvider != null;
    this.genesisProvider = genesisProvider;
  }

  @Override
  public void injectMembers(GearBuyDialog instance) {
    // A null instance fails at once with a clear message instead of partway through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field receives whatever its provider returns at this moment.
    instance.universeLogic = universeLogicProvider.get();
    instance.playerLogic = playerLogicProvider.get();
    instance.gearLogic = gearLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.genesis = genesisProvider.get();
  }

  /**
   * Static factory equal to calling the constructor; the result is typed as a plain
   * MembersInjector.
   */
  public static MembersInjector<GearBuyDialog> create(
      MembersInjector<ImmersiveDialog> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<GearLogic> gearLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Genesis> genesisProvider) {
    return new GearBuyDialog_MembersInjector(
        supertypeInjector,
        universeLogicProvider,
        playerLogicProvider,
        gearLogicProvider,
        resourceManagerProvider,
        genesisProvider);
  }
}
