/*
 * Sets CastleDrawModule's playerLogic, resourceManager and expansionLogic, each from its own
 * provider, and rejects a null instance with NullPointerException. create wraps the constructor.
 * The constructor's asserts check the providers only when assertions are enabled.
 */
package com.dorvira.idlecastle.views.modules;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastleDrawModule_MembersInjector implements MembersInjector<CastleDrawModule> {
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  public CastleDrawModule_MembersInjector(
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert expansionLogicProvider != null;
    this.expansionLogicProvider = expansionLogicProvider;
  }

  @Override
  public void injectMembers(CastleDrawModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result becomes the field value; whether repeated injections share one object
    // depends on the provider's scope.
    instance.playerLogic = playerLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.expansionLogic = expansionLogicProvider.get();
  }

  public static MembersInjector<CastleDrawModule> create(
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    return new CastleDrawModule_MembersInjector(playerLogicProvider, resourceManagerProvider, expansionLogicProvider);
  }
}
