/*
 * Fills AmountView's @Inject field: injectMembers rejects null, runs the LinearLayout injector,
 * then sets stateProvider from its Provider.
 */
package com.dorvira.idlesystem.ui.controls;

import android.widget.LinearLayout;

import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountView_MembersInjector implements MembersInjector<AmountView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<IStateProvider> stateProvider;

  public AmountView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<IStateProvider> stateProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(AmountView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited fields are set before AmountView's own.
    supertypeInjector.injectMembers(instance);
    // Works because stateProvider has package access and this class shares AmountView's package;
    // get() is called on every injection.
    instance.stateProvider = stateProvider.get();
  }

  public static MembersInjector<AmountView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<IStateProvider> stateProvider) {
    return new AmountView_MembersInjector(supertypeInjector, stateProvider);
  }
}
