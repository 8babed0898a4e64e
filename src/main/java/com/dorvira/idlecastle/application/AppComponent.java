/*
 * Builds the app's Dagger object graph from UniverseLogicModule and gives the rest of the code two
 * ways to use it. The three accessor methods hand out ready-built logic objects, which CastleApp
 * stores in Setup at startup. The inject methods fill the @Inject fields of views, adapters,
 * fragments, activities, dialogs and draw modules, which call them on the instance from
 * Injector.get(). Because it extends IDependencyComponent, library code that holds only that
 * interface can inject its own controls through the same graph.
 */
package com.dorvira.idlecastle.application;

import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.UniverseConstructionLogic;
import com.dorvira.idlecastle.ui.adapters.BarracksRegimentAdapter;
import com.dorvira.idlecastle.ui.adapters.BlacksmithAdapter;
import com.dorvira.idlecastle.ui.adapters.ConstructionsAdapter;
import com.dorvira.idlecastle.ui.adapters.ElementalAdapter;
import com.dorvira.idlecastle.ui.adapters.GearSettingAdapter;
import com.dorvira.idlecastle.ui.adapters.MissionsAdapter;
import com.dorvira.idlecastle.ui.adapters.ResourcesAdapter;
import com.dorvira.idlecastle.ui.adapters.SummaryAdapter;
import com.dorvira.idlecastle.ui.adapters.WarehousePagerAdapter;
import com.dorvira.idlecastle.ui.controls.ClickerView;
import com.dorvira.idlecastle.ui.controls.ConstructionView;
import com.dorvira.idlecastle.ui.controls.CostView;
import com.dorvira.idlecastle.ui.controls.ElementTile;
import com.dorvira.idlecastle.ui.controls.GearView;
import com.dorvira.idlecastle.ui.controls.ResourceView;
import com.dorvira.idlecastle.ui.controls.SetEquipmentView;
import com.dorvira.idlecastle.ui.controls.StatisticsView;
import com.dorvira.idlecastle.ui.controls.WarehouseView;
import com.dorvira.idlecastle.views.InstructionsActivity;
import com.dorvira.idlecastle.views.MainActivity;
import com.dorvira.idlecastle.views.SplashScreen;
import com.dorvira.idlecastle.views.dialogs.GearBuyDialog;
import com.dorvira.idlecastle.views.dialogs.IdleIncomeDialog;
import com.dorvira.idlecastle.views.fragments.ArchitectFragment;
import com.dorvira.idlecastle.views.fragments.AreaFragment;
import com.dorvira.idlecastle.views.fragments.BarracksFragment;
import com.dorvira.idlecastle.views.fragments.BlacksmithFragment;
import com.dorvira.idlecastle.views.fragments.CastleFragment;
import com.dorvira.idlecastle.views.fragments.MainFragment;
import com.dorvira.idlecastle.views.fragments.NewRegimentFragment;
import com.dorvira.idlecastle.views.fragments.ResourceFragment;
import com.dorvira.idlecastle.views.fragments.ResourcesBarFragment;
import com.dorvira.idlecastle.views.fragments.SettingsFragment;
import com.dorvira.idlecastle.views.fragments.SummaryFragment;
import com.dorvira.idlecastle.views.fragments.TopPanelFragment;
import com.dorvira.idlecastle.views.fragments.TravelFragment;
import com.dorvira.idlecastle.views.modules.CastleDrawAction;
import com.dorvira.idlecastle.views.modules.CastleDrawModule;
import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.setup.common.IDependencyComponent;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.dorvira.idlesystem.ui.controls.SlimResourceView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                UniverseLogicModule.class
        }
)
public interface AppComponent extends IDependencyComponent {
    //UniverseLogicModule and declared components
    UniverseConstructionLogic universeConstructionLogic();
    // Returns the same singleton CastleExpansionLogic that UniverseConstructionLogic is built
    // with, so both use one expansion state.
    CastleExpansionLogic universeExpansionLogic();
    // This binding is unscoped, so each call returns a new ExpansionValuesProvider; CastleApp
    // calls it only once, in onCreate.
    IExpansionValuesProvider expansionValuesProvider();

    //Injections
    void inject(ResourceView target);
    // Dagger does not create these Android-built objects, so each one passes itself in to have its
    // fields filled. Member injection picks the overload by the declared parameter type. A new
    // class that needs injection therefore needs its own method here, or its fields stay unset.
    void inject(ClickerView target);
    void inject(ConstructionView target);
    void inject(CostView target);
    void inject(GearView target);
    void inject(ResourcesAdapter target);
    void inject(ConstructionsAdapter target);
    void inject(SummaryAdapter target);
    void inject(BarracksRegimentAdapter target);
    void inject(ElementalAdapter target);
    void inject(CastleDrawAction target);
    void inject(BlacksmithAdapter target);
    void inject(SetEquipmentView target);
    void inject(GearSettingAdapter target);
    void inject(MissionsAdapter target);
    void inject(SettingsFragment target);

    // Fragments, activities, dialogs and the remaining controls follow the same rule: one overload
    // per concrete class that carries @Inject fields.
    void inject(AreaFragment target);
    void inject(BarracksFragment target);
    void inject(BlacksmithFragment target);
    void inject(CastleFragment target);
    void inject(MainFragment target);
    void inject(NewRegimentFragment target);
    void inject(ResourceFragment target);
    void inject(ResourcesBarFragment target);
    void inject(TopPanelFragment target);
    void inject(TravelFragment target);
    void inject(MainActivity target);
    void inject(ArchitectFragment target);
    void inject(WarehouseView target);
    void inject(WarehousePagerAdapter target);
    void inject(InstructionsActivity target);
    void inject(SummaryFragment target);
    void inject(StatisticsView target);
    void inject(SplashScreen target);
    void inject(ElementTile target);
    void inject(IdleIncomeDialog target);
    void inject(GearBuyDialog target);
    void inject(CastleDrawModule target);

    // These two are declared by IDependencyComponent, which is how code holding only
    // Setup.dependencyComponent can inject the library's AmountView and SlimResourceView.
    @Override
    void inject(AmountView target);
    @Override
    void inject(SlimResourceView target);
}
