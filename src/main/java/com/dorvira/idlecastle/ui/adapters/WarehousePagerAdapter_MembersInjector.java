/*
 * Injects the playerLogic field of a WarehousePagerAdapter from a Dagger provider once the
 * PagerAdapter supertype injector has run.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.support.v4.view.PagerAdapter;

import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehousePagerAdapter_MembersInjector
    implements MembersInjector<WarehousePagerAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public WarehousePagerAdapter_MembersInjector(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(WarehousePagerAdapter instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WarehousePagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new WarehousePagerAdapter_MembersInjector(
        supertypeInjector, playerLogicProvider);
  }
}
