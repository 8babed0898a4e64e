package com.dorvira.idlecastle.model;

/**
 * One leaderboard, stored in HighscoresModel under its key.
 */
public class LeaderboardModel {
}
