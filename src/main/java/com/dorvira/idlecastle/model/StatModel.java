/*
 * Pairs a statistic name with an integer value, used by gear and by computed regiment stats.
 */
package com.dorvira.idlecastle.model;

public class StatModel {
    public String statistic;
    public int value;
}
