/*
 * Expands the mission schemas into a numbered list. Each schema entry covers missionStreak
 * consecutive ids. Non-multiples are plain missions with that entry's danger and health. Each
 * nonzero multiple of missionStreak is a milestone built from the previous entry with both values
 * multiplied by missionStreak.
 */
package com.dorvira.idlecastle.logic;

import com.dorvira.idlecastle.logic.common.ICastleSchemaProvider;
import com.dorvira.idlecastle.model.MissionModel;

import java.util.ArrayList;

public class MissionsLogic {
    public static final int missionStreak = 10;

    private ICastleSchemaProvider castleSchemaProvider;

    public MissionsLogic(ICastleSchemaProvider castleSchemaProvider) {
        this.castleSchemaProvider = castleSchemaProvider;
    }

    public ArrayList<MissionModel> getMissions(int completedLevel) {
        ArrayList<MissionModel> result = new ArrayList<>();
        MissionModel[] milestones = castleSchemaProvider.getMissionSchemas();
        // Example with 3 entries: ids run 0 to 29. Id 7 is a plain mission from entry 0, id 10 a
        // milestone from entry 0, and id 25 plain from entry 2. A completedLevel of 30 or more
        // yields an empty list.
        int allMissions = milestones.length * missionStreak;
        for (int i = completedLevel; i < allMissions; i++) {
            MissionModel nextMilestone;
            MissionModel mission;
            // The i == 0 test keeps id 0 plain: 0 % missionStreak is 0, and the milestone branch
            // would index entry -1.
            if (i == 0 || (i % missionStreak != 0)) {
                nextMilestone = milestones[(i / missionStreak)];
                mission = new MissionModel();
                mission.title = "Mission " + Integer.toString(i);
                mission.danger = nextMilestone.danger;
                mission.health = nextMilestone.health;
            } else {
                // A scaled copy, so the cached milestone keeps its own values for the next list.
                nextMilestone = milestones[(i / missionStreak - 1)];
                mission = new MissionModel();
                mission.title = nextMilestone.title;
                mission.danger = nextMilestone.danger * missionStreak;
                mission.health = nextMilestone.health * missionStreak;
                mission.isMilestone = true;
            }
            mission.id = i;
            resolveAssignedRegiments(mission);
            result.add(mission);
        }
        return result;
    }

    private void resolveAssignedRegiments(MissionModel mission) {
        // Every mission in the list starts with an empty regiment list.
        mission.assignedRegiments = new ArrayList<>();
    }
}
