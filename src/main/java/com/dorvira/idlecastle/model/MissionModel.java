/*
 * Plain mission data: rewards, rare rewards, health, danger, milestone flag and a list of assigned
 * regiment ids.
 */
package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.AmountSet;

import java.util.ArrayList;

public class MissionModel {
    public int id;
    public String title;
    public AmountSet reward;
    public AmountSet rewardRare;
    public int health;
    public int danger;
    // IDs of assigned regiments
    public ArrayList<Integer> assignedRegiments;
    public boolean isMilestone;
}
