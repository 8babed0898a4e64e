package com.dorvira.idlecastle.views;

import android.support.v7.app.AppCompatActivity;

import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the stateProvider field of SplashScreen from providers, after the supertype injector runs.
 */
public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<IStateProvider> stateProvider;

  public SplashScreen_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<IStateProvider> stateProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first. Each get() asks its provider again, so the provider's scope
    // decides sharing.
    supertypeInjector.injectMembers(instance);
    instance.stateProvider = stateProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<SplashScreen> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<IStateProvider> stateProvider) {
    return new SplashScreen_MembersInjector(supertypeInjector, stateProvider);
  }
}
