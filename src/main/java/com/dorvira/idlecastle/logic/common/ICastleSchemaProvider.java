/*
 * Adds gear groups and mission definitions to the generic schema provider; CastleSchemaProvider
 * implements it from JSON resources.
 */
package com.dorvira.idlecastle.logic.common;

import com.dorvira.idlecastle.model.GearGroupModel;
import com.dorvira.idlecastle.model.MissionModel;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;

public interface ICastleSchemaProvider extends ISchemaProvider {
     GearGroupModel[] getGearSchemas();
     MissionModel[] getMissionSchemas();
}
