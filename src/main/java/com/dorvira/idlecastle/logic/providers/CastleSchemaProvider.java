/*
 * Loads the game's static definitions from raw JSON resources: universe scaffold, construction
 * schemas, initial constructions, gear groups and missions. On first call, each getter parses its
 * resource through JSONResourceReader with Gson and caches the result in a field, so later calls
 * return that same object. If parsing gives null, the field stays null and the resource is read
 * again on the next call. The five getters share only the ResourceManager; none depends on another
 * being called first.
 */
package com.dorvira.idlecastle.logic.providers;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.MissionModel;
import com.dorvira.idlesystem.logic.domain.ScaffoldTreeModel;
import com.dorvira.idlesystem.logic.domain.construction.ConstructionSchema;
import com.dorvira.idlesystem.logic.utils.JSONResourceReader;
import com.dorvira.idlesystem.logic.utils.ResourceManager;

public class CastleSchemaProvider implements ICastleSchemaProvider {

    private ScaffoldTreeModel scaffoldTreeModel;
    private ConstructionSchema[] constructionSchemas;
    private String[] initialConstructions;
    private GearGroupModel[] gearSchemas;
    private MissionModel[] missionSchemas;
    /**
     * Supplies the Android Resources handed to each JSONResourceReader.
     */
    private ResourceManager resourceManager;

    public CastleSchemaProvider(ResourceManager resourceManager)
    {
        this.resourceManager = resourceManager;
    }

    @Override
    public ScaffoldTreeModel getScaffoldTree() {
        if (this.scaffoldTreeModel != null) {
            return this.scaffoldTreeModel;
        }

        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.universescaffold);
        this.scaffoldTreeModel = reader.constructUsingGson(ScaffoldTreeModel.class);

        return this.scaffoldTreeModel;
    }

    @Override
    public ConstructionSchema[] createConstructionSchemas() {

        if (this.constructionSchemas != null){
            return this.constructionSchemas;
        }

        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.constructions);
        // UniverseConstructionLogic parses this resource independently, so the two hold separate
        // arrays.
        this.constructionSchemas = reader.constructUsingGson(ConstructionSchema[].class);

        return this.constructionSchemas;
    }

    @Override
    public String[] getInitialConstructions() {
        if (this.initialConstructions != null){
            return this.initialConstructions;
        }

        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.initialconstructions);
        // Parsed as a plain array of name strings rather than model objects.
        this.initialConstructions = reader.constructUsingGson(String[].class);

        return this.initialConstructions;
    }

    @Override
    public GearGroupModel[] getGearSchemas() {
        if (this.gearSchemas != null){
            return this.gearSchemas;
        }

        // Gear groups come from the weaponry resource.
        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.weaponry);
        this.gearSchemas = reader.constructUsingGson(GearGroupModel[].class);

        return this.gearSchemas;
    }

    @Override
    public MissionModel[] getMissionSchemas() {
        if (this.missionSchemas != null){
            return this.missionSchemas;
        }

        JSONResourceReader reader = new JSONResourceReader(this.resourceManager.getResources(), R.raw.missions);
        this.missionSchemas = reader.constructUsingGson(MissionModel[].class);

        return this.missionSchemas;
    }
}
