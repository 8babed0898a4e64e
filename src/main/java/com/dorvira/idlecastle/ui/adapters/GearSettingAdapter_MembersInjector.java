/*
 * Sets the resourceManager and gearLogic fields of a GearSettingAdapter from Dagger providers,
 * after the injector for its RecyclerView.Adapter supertype has run. The adapter's constructor
 * relies on gearLogic being set by this step before it builds its gear list.
 */
package com.dorvira.idlecastle.ui.adapters;

import android.support.v7.widget.RecyclerView;

import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.ui.adapters.viewholder.GearViewHolder;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GearSettingAdapter_MembersInjector implements MembersInjector<GearSettingAdapter> {
  private final MembersInjector<RecyclerView.Adapter<GearViewHolder>> supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<GearLogic> gearLogicProvider;

  public GearSettingAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<GearViewHolder>> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GearLogic> gearLogicProvider) {
    // These null checks only run when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert gearLogicProvider != null;
    this.gearLogicProvider = gearLogicProvider;
  }

  @Override
  public void injectMembers(GearSettingAdapter instance) {
    // A null target fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, in field order.
    instance.resourceManager = resourceManagerProvider.get();
    instance.gearLogic = gearLogicProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GearSettingAdapter> create(
      MembersInjector<RecyclerView.Adapter<GearViewHolder>> supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GearLogic> gearLogicProvider) {
    return new GearSettingAdapter_MembersInjector(
        supertypeInjector, resourceManagerProvider, gearLogicProvider);
  }
}
