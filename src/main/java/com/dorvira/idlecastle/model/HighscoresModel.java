/*
 * Plain holder mapping string keys to leaderboard models; the field name keeps its capital letter.
 */
package com.dorvira.idlecastle.model;

import java.util.HashMap;

/**
 * All available leaderboards
 */
public class HighscoresModel {

    public HashMap<String, LeaderboardModel> Highscores;
}
