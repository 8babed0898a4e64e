/*
 * Dagger members injector that fills the four protected injected fields of PlayerLogic from their
 * providers, calling each provider once per injectMembers call.
 */
package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.ILogger;
import com.dorvira.idlesystem.logic.common.IStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerLogic_MembersInjector implements MembersInjector<PlayerLogic> {
  private final Provider<BaseGenesis> genesisProvider;
  private final Provider<IExpansionValuesProvider> expansionValuesProvider;
  private final Provider<ILogger> loggerProvider;
  private final Provider<IStateProvider> stateProvider;

  public PlayerLogic_MembersInjector(
      Provider<BaseGenesis> genesisProvider,
      Provider<IExpansionValuesProvider> expansionValuesProvider,
      Provider<ILogger> loggerProvider,
      Provider<IStateProvider> stateProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert genesisProvider != null;
    this.genesisProvider = genesisProvider;
    assert expansionValuesProvider != null;
    this.expansionValuesProvider = expansionValuesProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(PlayerLogic instance) {  
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Whether instances are shared between PlayerLogic objects depends on each provider's scoping.
    instance.genesis = genesisProvider.get();
    instance.expansionValuesProvider = expansionValuesProvider.get();
    instance.logger = loggerProvider.get();
    instance.stateProvider = stateProvider.get();
  }

  /**
   * Static factory that the generated component uses in place of the constructor.
   */
  public static MembersInjector<PlayerLogic> create(
      Provider<BaseGenesis> genesisProvider,
      Provider<IExpansionValuesProvider> expansionValuesProvider,
      Provider<ILogger> loggerProvider,
      Provider<IStateProvider> stateProvider) {  
    return new PlayerLogic_MembersInjector(
        genesisProvider, expansionValuesProvider, loggerProvider, stateProvider);
  }
}
