/*
 * Dagger members injector for the blacksmith adapter. It runs the base ExpandableAdapter injector
 * first, then assigns resourceManager and playerLogic from their providers. It writes the
 * adapter's package-private fields directly, which works because it sits in the same package. Each
 * injection calls get again, so whether adapters share instances depends on the providers' scope.
 */
package com.dorvira.idlecastle.ui.adapters;

import com.dorvira.idlecastle.model.GearModel;
import com.dorvira.idlecastle.model.presentation.GearGroupParentModel;
import com.dorvira.idlecastle.ui.adapters.viewholder.BlacksmithGroupViewHolder;
import com.dorvira.idlecastle.ui.adapters.viewholder.BlacksmithItemViewHolder;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.github.evderel.expandablerecyclerview.widget.ExpandableAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithAdapter_MembersInjector
    implements MembersInjector<BlacksmithAdapter> {
  /**
   * Typed with the superclass's exact generic parameters, so it accepts this adapter.
   */
  private final MembersInjector<ExpandableAdapter<
          BlacksmithGroupViewHolder,
          BlacksmithItemViewHolder,
          GearGroupParentModel,
          GearModel>>
      supertypeInjector;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;

  public BlacksmithAdapter_MembersInjector(
      MembersInjector<
              ExpandableAdapter<
                  BlacksmithGroupViewHolder,
                  BlacksmithItemViewHolder,
                  GearGroupParentModel,
                  GearModel>>
          supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException when injecting.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
  }

  @Override
  public void injectMembers(BlacksmithAdapter instance) {
    // Fails at once with a clear message instead of during a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected first; both fields are set by the time the adapter's constructor
    // returns from its Injector call.
    supertypeInjector.injectMembers(instance);
    instance.resourceManager = resourceManagerProvider.get();
    instance.playerLogic = playerLogicProvider.get();
  }

  /**
   * Plain static factory that passes its arguments to the constructor.
   */
  public static MembersInjector<BlacksmithAdapter> create(
      MembersInjector<
              ExpandableAdapter<
                  BlacksmithGroupViewHolder,
                  BlacksmithItemViewHolder,
                  GearGroupParentModel,
                  GearModel>>
          supertypeInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IPlayerLogic> playerLogicProvider) {
    return new BlacksmithAdapter_MembersInjector(
        supertypeInjector, resourceManagerProvider, playerLogicProvider);
  }
}
