/*
 * Builds the game's object graph from one UniverseLogicModule and hands each activity, fragment,
 * adapter, view, dialog and drawing module its dependencies through member injectors. A Builder
 * must receive the module before build. The constructor then runs initialize once, which creates
 * every provider in dependency order. Each module-backed provider wrapped in ScopedProvider
 * returns one cached instance for the life of this component, so every consumer shares it. The
 * others ask the module method again on each get, so sharing there depends on what that method
 * returns. The inject overloads and the three accessors only delegate to the fields set up in
 * initialize.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.GearLogic;
import com.dorvira.idlecastle.logic.Genesis;
import com.dorvira.idlecastle.logic.MissionsLogic;
import com.dorvira.idlecastle.logic.RegimentLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlecastle.ui.adapters.BarracksRegimentAdapter;
import com.dorvira.idlecastle.ui.adapters.BarracksRegimentAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.BlacksmithAdapter;
import com.dorvira.idlecastle.ui.adapters.BlacksmithAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.ConstructionsAdapter;
import com.dorvira.idlecastle.ui.adapters.ConstructionsAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.ElementalAdapter;
import com.dorvira.idlecastle.ui.adapters.ElementalAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.GearSettingAdapter;
import com.dorvira.idlecastle.ui.adapters.GearSettingAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.MissionsAdapter;
import com.dorvira.idlecastle.ui.adapters.MissionsAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.ResourcesAdapter;
import com.dorvira.idlecastle.ui.adapters.SummaryAdapter;
import com.dorvira.idlecastle.ui.adapters.SummaryAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.adapters.WarehousePagerAdapter;
import com.dorvira.idlecastle.ui.adapters.WarehousePagerAdapter_MembersInjector;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlecastle.ui.controls.ClickerView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.ConstructionView;
import com.dorvira.idlecastle.ui.controls.ConstructionView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlecastle.ui.controls.CostView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.ElementTile;
import com.dorvira.idlecastle.ui.controls.ElementTile_MembersInjector;
import com.dorvira.idlecastle.ui.controls.GearView;
import com.dorvira.idlecastle.ui.controls.GearView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.ResourceView;
import com.dorvira.idlecastle.ui.controls.ResourceView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.SetEquipmentView;
import com.dorvira.idlecastle.ui.controls.SetEquipmentView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.StatisticsView;
import com.dorvira.idlecastle.ui.controls.StatisticsView_MembersInjector;
import com.dorvira.idlecastle.ui.controls.WarehouseView;
import com.dorvira.idlecastle.ui.controls.WarehouseView_MembersInjector;
import com.dorvira.idlecastle.views.InstructionsActivity;
import com.dorvira.idlecastle.views.InstructionsActivity_MembersInjector;
import com.dorvira.idlecastle.views.MainActivity;
import com.dorvira.idlecastle.views.MainActivity_MembersInjector;
import com.dorvira.idlecastle.views.SplashScreen;
import com.dorvira.idlecastle.views.SplashScreen_MembersInjector;
import com.dorvira.idlecastle.views.dialogs.GearBuyDialog;
import com.dorvira.idlecastle.views.dialogs.GearBuyDialog_MembersInjector;
import com.dorvira.idlecastle.views.dialogs.IdleIncomeDialog;
import com.dorvira.idlecastle.views.dialogs.IdleIncomeDialog_MembersInjector;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.AreaFragment;
import com.dorvira.idlecastle.views.fragments.AreaFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.BarracksFragment;
import com.dorvira.idlecastle.views.fragments.BlacksmithFragment;
import com.dorvira.idlecastle.views.fragments.BlacksmithFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.CastleFragment;
import com.dorvira.idlecastle.views.fragments.MainFragment;
import com.dorvira.idlecastle.views.fragments.MainFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.NewRegimentFragment;
import com.dorvira.idlecastle.views.fragments.NewRegimentFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.ResourceFragment;
import com.dorvira.idlecastle.views.fragments.ResourceFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.ResourcesBarFragment;
import com.dorvira.idlecastle.views.fragments.ResourcesBarFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.SettingsFragment;
import com.dorvira.idlecastle.views.fragments.SettingsFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.SummaryFragment;
import com.dorvira.idlecastle.views.fragments.SummaryFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.TopPanelFragment;
import com.dorvira.idlecastle.views.fragments.TopPanelFragment_MembersInjector;
import com.dorvira.idlecastle.views.fragments.TravelFragment;
import com.dorvira.idlecastle.views.fragments.TravelFragment_MembersInjector;
import com.dorvira.idlecastle.views.modules.CastleDrawAction;
import com.dorvira.idlecastle.views.modules.CastleDrawAction_MembersInjector;
import com.dorvira.idlecastle.views.modules.CastleDrawModule;
import com.dorvira.idlecastle.views.modules.CastleDrawModule_MembersInjector;
import com.dorvira.idlecastle.views.modules.SoundModule;
import com.dorvira.idlesystem.logic.BaseGenesis;
import com.dorvira.idlesystem.logic.PlayerLogic;
import com.dorvira.idlesystem.logic.PlayerLogic_MembersInjector;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.ILogger;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ISavingLogic;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;
import com.dorvira.idlesystem.logic.common.ISharedPreferences;
import com.dorvira.idlesystem.logic.common.IStateProvider;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;
import com.dorvira.idlesystem.logic.utils.ResourceManager;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.AmountView_MembersInjector;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every field is assigned exactly once in initialize and only read afterwards, so the component
 * holds no other mutable state once constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fills a PlayerLogic's fields with base genesis, expansion values, logger and state. The
   * IPlayerLogic factory below is given only the module, so these fields are filled only when
   * something calls inject(PlayerLogic).
   */
  private MembersInjector<PlayerLogic> playerLogicMembersInjector;
  /**
   * Scoped, so universeExpansionLogic() and every injected consumer receive the same
   * CastleExpansionLogic instance.
   */
  private Provider<CastleExpansionLogic> providesCastleExpansionLogicProvider;
  private Provider<UniverseConstructionLogic> providesConstructionLogicProvider;
  private Provider<IExpansionValuesProvider> providesExpansionValuesProvider;
  private MembersInjector<SplashScreen> splashScreenMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<InstructionsActivity> instructionsActivityMembersInjector;
  private MembersInjector<ElementalAdapter> elementalAdapterMembersInjector;
  private MembersInjector<ConstructionsAdapter> constructionsAdapterMembersInjector;
  private MembersInjector<SummaryAdapter> summaryAdapterMembersInjector;
  private MembersInjector<BlacksmithAdapter> blacksmithAdapterMembersInjector;
  private MembersInjector<BarracksRegimentAdapter> barracksRegimentAdapterMembersInjector;
  private MembersInjector<GearSettingAdapter> gearSettingAdapterMembersInjector;
  private MembersInjector<WarehousePagerAdapter> warehousePagerAdapterMembersInjector;
  private MembersInjector<MissionsAdapter> missionsAdapterMembersInjector;
  private MembersInjector<IdleIncomeDialog> idleIncomeDialogMembersInjector;
  private MembersInjector<GearBuyDialog> gearBuyDialogMembersInjector;
  private MembersInjector<ElementTile> elementTileMembersInjector;
  private MembersInjector<AmountView> amountViewMembersInjector;
  private MembersInjector<SlimResourceView> slimResourceViewMembersInjector;
  private MembersInjector<ResourceView> resourceViewMembersInjector;
  private MembersInjector<CostView> costViewMembersInjector;
  private MembersInjector<StatisticsView> statisticsViewMembersInjector;
  private MembersInjector<ConstructionView> constructionViewMembersInjector;
  private MembersInjector<SetEquipmentView> setEquipmentViewMembersInjector;
  private MembersInjector<WarehouseView> warehouseViewMembersInjector;
  private MembersInjector<GearView> gearViewMembersInjector;
  private MembersInjector<ClickerView> clickerViewMembersInjector;
  private MembersInjector<TopPanelFragment> topPanelFragmentMembersInjector;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<AreaFragment> areaFragmentMembersInjector;
  private MembersInjector<ResourceFragment> resourceFragmentMembersInjector;
  private MembersInjector<ResourcesBarFragment> resourcesBarFragmentMembersInjector;
  private MembersInjector<BlacksmithFragment> blacksmithFragmentMembersInjector;
  private MembersInjector<NewRegimentFragment> newRegimentFragmentMembersInjector;
  private MembersInjector<ArchitectFragment> architectFragmentMembersInjector;
  private MembersInjector<TravelFragment> travelFragmentMembersInjector;
  private MembersInjector<CastleDrawAction> castleDrawActionMembersInjector;
  private MembersInjector<CastleDrawModule> castleDrawModuleMembersInjector;
  /**
   * Scoped: the module's player logic method runs on the first get only, and that single instance
   * is shared by most of the injectors below.
   */
  private Provider<IPlayerLogic> providesPlayerLogicProvider;
  private Provider<CastleResourceManager> providesCastleResourceManagerProvider;
  private Provider<Genesis> providesGenesisProvider;
  private Provider<BaseGenesis> providesBaseGenesisProvider;
  /**
   * Not scoped, so each get calls the module again, while the castle resource manager it is built
   * from stays shared.
   */
  private Provider<ResourceManager> providesResourceManagerProvider;
  private Provider<GearLogic> providesGearLogicProvider;
  private Provider<MissionsLogic> providesMissionLogicProvider;
  /**
   * Not scoped, although the gear logic it is built from is scoped. Two consumers may therefore
   * get separate RegimentLogic objects that share one GearLogic.
   */
  private Provider<RegimentLogic> providesRegimentLogicProvider;
  private Provider<ISharedPreferences> providesSharedPreferencesProvider;
  private Provider<ISavingLogic> providesSavingLogicProvider;
  /**
   * Scoped, so the preferences and saving logic behind it are requested only while the first state
   * object is being created.
   */
  private Provider<IStateProvider> providesStateProvider;
  private Provider<SoundModule> providesSoundModuleProvider;
  private Provider<ILogger> providesLoggerProvider;
  private Provider<IMessenger> providesMessengerProvider;
  private Provider<ISchemaProvider> providesSchemaProvider;
  private Provider<ICastleSchemaProvider> providesCastleSchemaProvider;

  /**
   * Only Builder.build calls this, after checking that the module is set. The assert is a further
   * check that runs only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: chain universeLogicModule(module) and then build(); calling build without the
   * module throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order on purpose. Each factory stores the provider references it is
   * given at create time, so a field must be assigned before it is passed on. Moving a line above
   * the assignment of a provider it uses would hand the factory null, and its get would then fail.
   */
  private void initialize(final Builder builder) {
    // Root of the resource chain. It is scoped, so the castle resource manager injected into
    // ClickerView, ResourceFragment and CastleDrawAction is the same object the resource manager
    // is derived from.
    this.providesCastleResourceManagerProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesCastleResourceManagerFactory.create(
                builder.universeLogicModule));
    // Wraps the castle resource manager provider. Every get re-runs the module method but reuses
    // the cached castle resource manager.
    this.providesResourceManagerProvider =
        UniverseLogicModule_ProvidesResourceManagerFactory.create(
            builder.universeLogicModule, providesCastleResourceManagerProvider);
    // Scoped castle schema built on the resource manager. Gear logic, mission logic and
    // BlacksmithFragment read this same instance.
    this.providesCastleSchemaProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesCastleSchemaProviderFactory.create(
                builder.universeLogicModule, providesResourceManagerProvider));
    // Chain continues: castle schema → schema → genesis → base genesis. For example, the first get
    // on the genesis provider asks for the schema, which creates and caches the castle schema.
    // That in turn asks the resource manager, which creates and caches the castle resource
    // manager. A second get reruns only the unscoped genesis, schema and resource manager steps
    // and reuses both cached objects.
    this.providesSchemaProvider =
        UniverseLogicModule_ProvidesSchemaProviderFactory.create(
            builder.universeLogicModule, providesCastleSchemaProvider);
    this.providesGenesisProvider =
        UniverseLogicModule_ProvidesGenesisFactory.create(
            builder.universeLogicModule, providesSchemaProvider);
    // BaseGenesis is derived from the Genesis provider, so PlayerLogic's base genesis comes from
    // the same schema chain as the Genesis given to dialogs and AreaFragment.
    this.providesBaseGenesisProvider =
        UniverseLogicModule_ProvidesBaseGenesisFactory.create(
            builder.universeLogicModule, providesGenesisProvider);
    // Needs only the module; shared by PlayerLogic injection, AreaFragment and
    // expansionValuesProvider().
    this.providesExpansionValuesProvider =
        UniverseLogicModule_ProvidesExpansionValuesProviderFactory.create(
            builder.universeLogicModule);
    // Used only by the PlayerLogic injector.
    this.providesLoggerProvider =
        UniverseLogicModule_ProvidesLoggerFactory.create(builder.universeLogicModule);
    // Preferences and saving logic are consumed only by the state provider just below. Because
    // that provider is scoped, these two factories run once, during its first get.
    this.providesSharedPreferencesProvider =
        UniverseLogicModule_ProvidesSharedPreferencesFactory.create(builder.universeLogicModule);
    this.providesSavingLogicProvider =
        UniverseLogicModule_ProvidesSavingLogicFactory.create(builder.universeLogicModule);
    // Single shared state object, built from preferences and saving logic. It is injected into the
    // splash, main and instructions screens, settings, the top panel, AmountView and the sound
    // module.
    this.providesStateProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesStateProviderFactory.create(
                builder.universeLogicModule,
                providesSharedPreferencesProvider,
                providesSavingLogicProvider));
    // Must follow the base genesis, expansion values, logger and state providers, since it
    // captures all four.
    this.playerLogicMembersInjector =
        PlayerLogic_MembersInjector.create(
            providesBaseGenesisProvider,
            providesExpansionValuesProvider,
            providesLoggerProvider,
            providesStateProvider);
    // The factory receives no providers, so the player logic's own dependencies are not supplied
    // from here.
    this.providesPlayerLogicProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesPlayerLogicFactory.create(builder.universeLogicModule));
    // Depends on the player logic and state providers, so both are assigned above. Its cached
    // instance is created on first use, not at this line.
    this.providesCastleExpansionLogicProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesCastleExpansionLogicFactory.create(
                builder.universeLogicModule, providesPlayerLogicProvider, providesStateProvider));
    // Construction logic combines the player logic, castle expansion logic and resource manager.
    // It is scoped, so ConstructionsAdapter, ArchitectFragment and universeConstructionLogic()
    // share one instance.
    this.providesConstructionLogicProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesConstructionLogicFactory.create(
                builder.universeLogicModule,
                providesPlayerLogicProvider,
                providesCastleExpansionLogicProvider,
                providesResourceManagerProvider));
    // The no-op injector passed first leaves the superclass part without injection; only the state
    // provider is supplied here.
    this.splashScreenMembersInjector =
        SplashScreen_MembersInjector.create(MembersInjectors.noOp(), providesStateProvider);
    // Sound module is not scoped: each get asks the module again with the shared state.
    // MainActivity, InstructionsActivity and SettingsFragment each request it separately.
    this.providesSoundModuleProvider =
        UniverseLogicModule_ProvidesSoundModuleFactory.create(
            builder.universeLogicModule, providesStateProvider);
    // Scoped messenger, so MainActivity and AreaFragment send and receive through the same object.
    this.providesMessengerProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesMessengerFactory.create(builder.universeLogicModule));
    // MainActivity receives the widest set of dependencies, six providers. The messenger and sound
    // module must already be assigned above this line.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesCastleExpansionLogicProvider,
            providesStateProvider,
            providesSoundModuleProvider,
            providesMessengerProvider,
            providesResourceManagerProvider,
            providesPlayerLogicProvider);
    this.instructionsActivityMembersInjector =
        InstructionsActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesStateProvider, providesSoundModuleProvider);
    // From here on, each adapter injector captures only the providers its target needs, all
    // already created above.
    this.elementalAdapterMembersInjector =
        ElementalAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider, providesCastleExpansionLogicProvider);
    this.constructionsAdapterMembersInjector =
        ConstructionsAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesConstructionLogicProvider, providesResourceManagerProvider);
    this.summaryAdapterMembersInjector =
        SummaryAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider, providesPlayerLogicProvider);
    this.blacksmithAdapterMembersInjector =
        BlacksmithAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider, providesPlayerLogicProvider);
    // Gear logic is created only now because regiment logic below is its first consumer. It still
    // needs the player logic, resource manager and castle schema providers from earlier lines.
    this.providesGearLogicProvider =
        ScopedProvider.create(
            UniverseLogicModule_ProvidesGearLogicFactory.create(
                builder.universeLogicModule, providesPlayerLogicProvider, providesResourceManagerProvider, providesCastleSchemaProvider));
    this.providesRegimentLogicProvider =
        UniverseLogicModule_ProvidesRegimentLogicFactory.create(
            builder.universeLogicModule, providesPlayerLogicProvider, providesGearLogicProvider);
    // Barracks regiment rows get player logic plus the unscoped regiment logic, so each injection
    // may receive its own RegimentLogic.
    this.barracksRegimentAdapterMembersInjector =
        BarracksRegimentAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider, providesRegimentLogicProvider);
    this.gearSettingAdapterMembersInjector =
        GearSettingAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider, providesGearLogicProvider);
    this.warehousePagerAdapterMembersInjector =
        WarehousePagerAdapter_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider);
    // Mission logic depends only on the castle schema and is not scoped, so each MissionsAdapter
    // injection asks the module again.
    this.providesMissionLogicProvider =
        UniverseLogicModule_ProvidesMissionLogicFactory.create(
            builder.universeLogicModule, providesCastleSchemaProvider);
    this.missionsAdapterMembersInjector =
        MissionsAdapter_MembersInjector.create(MembersInjectors.noOp(), providesMissionLogicProvider);
    // The idle income dialog gets Genesis, whose unscoped chain reruns on each get down to the
    // cached castle schema.
    this.idleIncomeDialogMembersInjector =
        IdleIncomeDialog_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider, providesGenesisProvider);
    this.gearBuyDialogMembersInjector =
        GearBuyDialog_MembersInjector.create(
            MembersInjectors.noOp(),
            providesCastleExpansionLogicProvider,
            providesPlayerLogicProvider,
            providesGearLogicProvider,
            providesResourceManagerProvider,
            providesGenesisProvider);
    // Element tiles share the scoped expansion and player logic with the fragments, so state
    // changed through one is seen by the others.
    this.elementTileMembersInjector =
        ElementTile_MembersInjector.create(
            MembersInjectors.noOp(),
            providesCastleExpansionLogicProvider,
            providesPlayerLogicProvider,
            providesResourceManagerProvider);
    // AmountView and SlimResourceView come from the other package's UI controls. They still draw
    // on this component's providers: state for one, resource manager for the other.
    this.amountViewMembersInjector =
        AmountView_MembersInjector.create(
            MembersInjectors.noOp(), providesStateProvider);
    this.slimResourceViewMembersInjector =
        SlimResourceView_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider);
    this.resourceViewMembersInjector =
        ResourceView_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider, providesPlayerLogicProvider);
    this.costViewMembersInjector =
        CostView_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider);
    this.statisticsViewMembersInjector =
        StatisticsView_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider);
    this.constructionViewMembersInjector =
        ConstructionView_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider, providesResourceManagerProvider);
    this.setEquipmentViewMembersInjector =
        SetEquipmentView_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider, providesRegimentLogicProvider);
    this.warehouseViewMembersInjector =
        WarehouseView_MembersInjector.create(
            MembersInjectors.noOp(), providesCastleExpansionLogicProvider);
    this.gearViewMembersInjector =
        GearView_MembersInjector.create(
            MembersInjectors.noOp(), providesResourceManagerProvider);
    // Clicker view is one of the consumers that take the castle-specific resource manager
    // directly, alongside castle expansion and player logic.
    this.clickerViewMembersInjector =
        ClickerView_MembersInjector.create(
            MembersInjectors.noOp(), providesPlayerLogicProvider,
            providesCastleResourceManagerProvider,
            providesCastleExpansionLogicProvider);
    this.topPanelFragmentMembersInjector =
        TopPanelFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesCastleExpansionLogicProvider, providesStateProvider);
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesCastleExpansionLogicProvider);
    this.summaryFragmentMembersInjector =
        SummaryFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesCastleExpansionLogicProvider, providesPlayerLogicProvider);
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesStateProvider, providesSoundModuleProvider, providesCastleExpansionLogicProvider);
    // AreaFragment takes six providers, including expansion values, genesis and the shared
    // messenger.
    this.areaFragmentMembersInjector =
        AreaFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesExpansionValuesProvider,
            providesCastleExpansionLogicProvider, providesGenesisProvider,
            providesResourceManagerProvider,
            providesMessengerProvider);
    // Like ClickerView, this fragment gets the castle resource manager directly rather than the
    // wrapping resource manager.
    this.resourceFragmentMembersInjector =
        ResourceFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesCastleResourceManagerProvider,
            providesCastleExpansionLogicProvider);
    this.resourcesBarFragmentMembersInjector =
        ResourcesBarFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesCastleExpansionLogicProvider);
    // BlacksmithFragment needs only the castle schema; BlacksmithAdapter receives the resource
    // manager and player logic separately.
    this.blacksmithFragmentMembersInjector =
        BlacksmithFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesCastleSchemaProvider);
    this.newRegimentFragmentMembersInjector =
        NewRegimentFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesResourceManagerProvider, providesRegimentLogicProvider);
    this.architectFragmentMembersInjector =
        ArchitectFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesCastleExpansionLogicProvider, providesConstructionLogicProvider, providesPlayerLogicProvider);
    this.travelFragmentMembersInjector =
        TravelFragment_MembersInjector.create(MembersInjectors.noOp(),
            providesPlayerLogicProvider, providesCastleExpansionLogicProvider);
    // Unlike the other injectors, these two drawing-module injectors take no superclass injector
    // and are given only their providers.
    this.castleDrawActionMembersInjector =
        CastleDrawAction_MembersInjector.create(providesCastleResourceManagerProvider);
    this.castleDrawModuleMembersInjector =
        CastleDrawModule_MembersInjector.create(providesPlayerLogicProvider,
            providesResourceManagerProvider, providesCastleExpansionLogicProvider);
  }

  /**
   * Fills an existing PlayerLogic's fields; the IPlayerLogic provider does not call this itself.
   */
  @Override
  public void inject(PlayerLogic playerLogic) {
    playerLogicMembersInjector.injectMembers(playerLogic);
  }

  /**
   * Returns the scoped instance, so repeated calls yield the same CastleExpansionLogic that
   * injected consumers hold.
   */
  @Override
  public CastleExpansionLogic universeExpansionLogic() {
    return providesCastleExpansionLogicProvider.get();
  }

  /**
   * Returns the scoped construction logic; the first call also triggers creation of player logic,
   * castle expansion logic and the resource manager if not yet cached.
   */
  @Override
  public UniverseConstructionLogic universeConstructionLogic() {
    return providesConstructionLogicProvider.get();
  }

  /**
   * Unscoped, so each call asks the module again.
   */
  @Override
  public IExpansionValuesProvider expansionValuesProvider() {
    return providesExpansionValuesProvider.get();
  }

  @Override
  public void inject(SplashScreen activity) {
    splashScreenMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity splashActivity) {
    mainActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(InstructionsActivity activity) {
    instructionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ElementalAdapter adapter) {
    elementalAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ConstructionsAdapter adapter) {
    constructionsAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SummaryAdapter adapter) {
    summaryAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * ResourcesAdapter has no injector field; the no-op injector leaves the adapter unchanged, and
   * the call only satisfies the interface method.
   */
  @Override
  public void inject(ResourcesAdapter adapter) {
    MembersInjectors.<ResourcesAdapter>noOp().injectMembers(adapter);
  }

  @Override
  public void inject(BlacksmithAdapter adapter) {
    blacksmithAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(BarracksRegimentAdapter adapter) {
    barracksRegimentAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(GearSettingAdapter adapter) {
    gearSettingAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(WarehousePagerAdapter adapter) {
    warehousePagerAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(MissionsAdapter adapter) {
    missionsAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(IdleIncomeDialog dialog) {
    idleIncomeDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(GearBuyDialog dialog) {
    gearBuyDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(ElementTile tile) {
    elementTileMembersInjector.injectMembers(tile);
  }

  @Override
  public void inject(AmountView view) {
    amountViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SlimResourceView view) {
    slimResourceViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ResourceView view) {
    resourceViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CostView view) {
    costViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(StatisticsView view) {
    statisticsViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ConstructionView view) {
    constructionViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SetEquipmentView view) {
    setEquipmentViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(WarehouseView view) {
    warehouseViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(GearView view) {
    gearViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ClickerView view) {
    clickerViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TopPanelFragment fragment) {
    topPanelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SummaryFragment fragment) {
    summaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AreaFragment fragment) {
    areaFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResourceFragment fragment) {
    resourceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * CastleFragment, like BarracksFragment below, gets nothing filled in.
   */
  @Override
  public void inject(CastleFragment fragment) {
    MembersInjectors.<CastleFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ResourcesBarFragment fragment) {
    resourcesBarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BlacksmithFragment fragment) {
    blacksmithFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BarracksFragment fragment) {
    MembersInjectors.<BarracksFragment>noOp().injectMembers(fragment);
  }


  @Override
  public void inject(NewRegimentFragment fragment) {
    newRegimentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ArchitectFragment fragment) {
    architectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TravelFragment fragment) {
    travelFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gives the drawing action the shared castle resource manager.
   */
  @Override
  public void inject(CastleDrawAction module) {
    castleDrawActionMembersInjector.injectMembers(module);
  }

  /**
   * Gives the drawing module player logic, the resource manager and the shared castle expansion
   * logic.
   */
  @Override
  public void inject(CastleDrawModule module) {
    castleDrawModuleMembersInjector.injectMembers(module);
  }

  /**
   * Holds the one module that every factory in initialize reads. Its constructor is private, so
   * instances come only from DaggerAppComponent.builder().
   */
  public static final class Builder {
    private UniverseLogicModule universeLogicModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when the module setter was never called. Each call builds a
     * fresh component, so scoped instances are not shared between two built components.
     */
    public AppComponent build() {
      if (universeLogicModule == null) {
        throw new IllegalStateException("universeLogicModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier module.
     */
    public Builder universeLogicModule(UniverseLogicModule universeLogicModule) {
      if (universeLogicModule == null) {
        throw new NullPointerException("universeLogicModule");
      }
      this.universeLogicModule = universeLogicModule;
      return this;
    }
  }
}
