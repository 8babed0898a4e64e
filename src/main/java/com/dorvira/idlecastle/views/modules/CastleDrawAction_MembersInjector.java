/*
 * Sets CastleDrawAction's resourceManager from its provider and throws NullPointerException for a
 * null instance; create wraps the constructor. The constructor's assert on the provider only
 * checks it when assertions are enabled.
 */
package com.dorvira.idlecastle.views.modules;

import com.dorvira.idlecastle.logic.utils.CastleResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastleDrawAction_MembersInjector implements MembersInjector<CastleDrawAction> {
  private final Provider<CastleResourceManager> resourceManagerProvider;

  public CastleDrawAction_MembersInjector(Provider<CastleResourceManager> resourceManagerProvider) {
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(CastleDrawAction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static MembersInjector<CastleDrawAction> create(
      Provider<CastleResourceManager> resourceManagerProvider) {
    return new CastleDrawAction_MembersInjector(resourceManagerProvider);
  }
}
