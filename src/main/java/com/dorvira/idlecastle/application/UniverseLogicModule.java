/*
 * Defines how each logic object in the game is built. Every object is made either from the
 * CastleApp passed to the constructor or from other bindings in this module. Three interface
 * bindings (ISchemaProvider, ResourceManager and BaseGenesis) simply return an object bound
 * elsewhere here. Methods marked @Singleton give one shared instance per component, while unmarked
 * ones build a new object for each injection point.
 */
package com.dorvira.idlecastle.application;

import android.content.Context;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.CastlePlayerLogic;
import com.dorvira.idlecastle.logic.CastleSavingLogic;
import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlecastle.logic.MissionsLogic;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.logic.providers.CastleSchemaProvider;
import com.dorvira.idlecastle.logic.providers.ExpansionValuesProvider;
import com.dorvira.idlecastle.logic.providers.StateProvider;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlecastle.logic.utils.CastleSharedPreferences;
import com.dorvira.idlecastle.logic.utils.MobileCenterLogger;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.BaseGenesis;
import com.dorvira.idlesystem.logic.Messenger;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.ILogger;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UniverseLogicModule {
    private final CastleApp application;

    public UniverseLogicModule(CastleApp application) {
        this.application = application;
    }

    /**
     * Its player logic and state provider are both singletons, so expansion sees the same player
     * and saved state as the rest of the graph.
     */
    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public CastleExpansionLogic providesCastleExpansionLogic(IPlayerLogic playerLogic,
                                                       IStateProvider stateProvider) {
        return new CastleExpansionLogic(application, playerLogic, stateProvider);
    }

    /**
     * Receives the singleton CastleExpansionLogic, the same instance AppComponent exposes to
     * CastleApp.
     */
    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public UniverseConstructionLogic providesConstructionLogic(IPlayerLogic playerLogic,
                                                  CastleExpansionLogic castleExpansionLogic,
                                                  ResourceManager resourceManager) {
        return new UniverseConstructionLogic(playerLogic, castleExpansionLogic, resourceManager);
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public GearLogic providesGearLogic(IPlayerLogic playerLogic,
                                             ResourceManager resourceManager,
                                             ICastleSchemaProvider castleSchemaProvider) {
        return new GearLogic(playerLogic, resourceManager, castleSchemaProvider);
    }

    /**
     * Unscoped, so each injection point gets its own RegimentLogic, though the GearLogic and
     * IPlayerLogic inside it are shared singletons.
     */
    @SuppressWarnings("unused")
    @Provides
    public RegimentLogic providesRegimentLogic(IPlayerLogic playerLogic, GearLogic gearLogic) {
        return new RegimentLogic(playerLogic, gearLogic);
    }

    @SuppressWarnings("unused")
    @Provides
    public MissionsLogic providesMissionLogic(ICastleSchemaProvider schemaProvider) {
        return new MissionsLogic(schemaProvider);
    }

    /**
     * Unscoped, so a new CastleSavingLogic is made per request; the singleton StateProvider keeps
     * the one it receives.
     */
    @SuppressWarnings("unused")
    @Provides
    public ISavingLogic providesSavingLogic() {
        return new CastleSavingLogic();
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public IPlayerLogic providesPlayerLogic() {
        return new CastlePlayerLogic();
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public IStateProvider providesStateProvider(ISharedPreferences sharedPreferences,
                                                ISavingLogic savingLogic) {
        return new StateProvider(sharedPreferences, savingLogic);
    }

    @SuppressWarnings("unused")
    @Provides
    public ISchemaProvider providesSchemaProvider(ICastleSchemaProvider castleSchemaProvider) {
        return castleSchemaProvider;
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public ICastleSchemaProvider providesCastleSchemaProvider(ResourceManager resourceManager) {
        return new CastleSchemaProvider(resourceManager);
    }

    @SuppressWarnings("unused")
    @Provides
    public IExpansionValuesProvider providesExpansionValuesProvider() {
        return new ExpansionValuesProvider();
    }

    @SuppressWarnings("unused")
    @Provides
    public ResourceManager providesResourceManager(CastleResourceManager castleResourceManager) {
        return castleResourceManager;
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public CastleResourceManager providesCastleResourceManager() {
        return new CastleResourceManager(application);
    }

    @SuppressWarnings("unused")
    @Provides
    public ILogger providesLogger() {
        return new MobileCenterLogger();
    }

    @SuppressWarnings("unused")
    @Provides
    public SoundModule providesSoundModule(IStateProvider stateProvider) {
        return new SoundModule(stateProvider);
    }

    @SuppressWarnings("unused")
    @Provides
    public Genesis providesGenesis(ISchemaProvider schemaProvider) {
        return new Genesis(schemaProvider);
    }

    @Provides
    public BaseGenesis providesBaseGenesis(Genesis genesis){
        return genesis;
    }

    @SuppressWarnings("unused")
    @Provides
    public ISharedPreferences providesSharedPreferences() {
        return new CastleSharedPreferences(application);
    }

    @SuppressWarnings("unused")
    @Provides
    @Singleton
    public IMessenger providesMessenger() {
        return new Messenger();
    }


    @ForApplication
    @Provides
    @Singleton
    @SuppressWarnings("unused")
    public Context provideApplicationContext() {
        return application;
    }

}
