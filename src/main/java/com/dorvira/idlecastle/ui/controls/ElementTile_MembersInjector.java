/*
 * Fills the three @Inject fields of an ElementTile from providers, after first running the
 * LinearLayout injector on the same instance. It is built once with its providers, through create
 * or the constructor, and injectMembers is then called for each tile. Every call asks each
 * provider again, so whether tiles share objects depends on how the provider is scoped.
 */
package com.dorvira.idlecastle.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElementTile_MembersInjector implements MembersInjector<ElementTile> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<CastleExpansionLogic> universeLogicProvider;
  private final Provider<IPlayerLogic> playerLogicProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ElementTile_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert universeLogicProvider != null;
    this.universeLogicProvider = universeLogicProvider;
    assert playerLogicProvider != null;
    this.playerLogicProvider = playerLogicProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(ElementTile instance) {
    // A null tile is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.universeLogic = universeLogicProvider.get();
    instance.playerLogic = playerLogicProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ElementTile> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CastleExpansionLogic> universeLogicProvider,
      Provider<IPlayerLogic> playerLogicProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ElementTile_MembersInjector(
        supertypeInjector, universeLogicProvider, playerLogicProvider, resourceManagerProvider);
  }
}
