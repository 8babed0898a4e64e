/*
 * Holds the one AppComponent as an enum singleton; CastleApp.onCreate calls initialize, and
 * everyone else reads the component through get().
 */
package com.dorvira.idlecastle.application;

public enum Injector {
    INSTANCE;

    AppComponent applicationComponent;

    static void initialize(CastleApp customApplication) {
        INSTANCE.applicationComponent = DaggerAppComponent.builder()
                .universeLogicModule(new UniverseLogicModule(customApplication))
                .build();
    }

    public static AppComponent get() {
        return INSTANCE.applicationComponent;
    }
}
