/*
 * Fills ClickerView's three injected fields on a view that already exists, such as one inflated
 * from a layout. The providers are fixed when the injector is built, normally through create, and
 * each injectMembers call asks every field provider once more, so repeated injection replaces all
 * three fields. Whether separately injected views share one object depends on the providers passed
 * in.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.FrameLayout;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playerLogic, resourceManager and expansionLogic fields of ClickerView from providers,
 * after the supertype injector runs.
 */
public final class ClickerView_MembersInjector implements MembersInjector<ClickerView> {
  /**
   * Its injectMembers runs before this class's fields are set, so FrameLayout-level members come
   * first.
   */
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<CastleResourceManager> resourceManagerProvider;
  private final Provider<CastleExpansionLogic> expansionLogicProvider;

  public ClickerView_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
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
  public void injectMembers(ClickerView instance) {
    // Rejecting null here means no provider's get() runs for a missing view.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order; if resourceManagerProvider throws, playerLogic is
    // already set and expansionLogic keeps its old value.
    supertypeInjector.injectMembers(instance);
    instance.playerLogic = playerLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.expansionLogic = expansionLogicProvider.get();
  }

  public static MembersInjector<ClickerView> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<CastleResourceManager> resourceManagerProvider,
      Provider<CastleExpansionLogic> expansionLogicProvider) {
    return new ClickerView_MembersInjector(
        supertypeInjector, playerLogicProvider, resourceManagerProvider, expansionLogicProvider);
  }
}
