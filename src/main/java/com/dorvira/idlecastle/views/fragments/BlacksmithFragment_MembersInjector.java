/*
 * Fills the injectable field of a BlacksmithFragment. injectMembers first runs the BaseFragment
 * injector, then stores a value from the ICastleSchemaProvider provider into castleSchemaProvider.
 * create builds an injector with the same wiring.
 */
package com.dorvira.idlecastle.views.fragments;

import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithFragment_MembersInjector implements MembersInjector<BlacksmithFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ICastleSchemaProvider> castleSchemaProvider;

  public BlacksmithFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ICastleSchemaProvider> castleSchemaProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert castleSchemaProvider != null;
    this.castleSchemaProvider = castleSchemaProvider;
  }

  @Override
  public void injectMembers(BlacksmithFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before either injector step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so superclass members are set before this subclass's own
    // field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether fragments share one value depends
    // on how that provider is scoped.
    instance.castleSchemaProvider = castleSchemaProvider.get();
  }

  public static MembersInjector<BlacksmithFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ICastleSchemaProvider> castleSchemaProvider) {
    return new BlacksmithFragment_MembersInjector(supertypeInjector, castleSchemaProvider);
  }
}
