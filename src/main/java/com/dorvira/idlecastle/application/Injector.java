package com.dorvira.idlecastle.application;

/**
 * Enum singleton that holds the one AppComponent. get() returns null until initialize has run.
 */
public enum Injector {
    INSTANCE;

    AppComponent applicationComponent;

    /**
     * Called from CastleApp.onCreate. A second call would replace the component along with all of
     * its singletons.
     */
    static void initialize(CastleApp customApplication) {
        AppComponent component = DaggerAppComponent.builder()
                .universeLogicModule(new UniverseLogicModule(customApplication))
                .build();
        INSTANCE.applicationComponent = component;
    }

    public static AppComponent get() {
        return INSTANCE.applicationComponent;
    }
}
