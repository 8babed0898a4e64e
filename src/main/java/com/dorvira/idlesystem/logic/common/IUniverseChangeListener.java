package com.dorvira.idlesystem.logic.common;

/**
 * Told when the player's universe changes, for example after a purchase.
 */
public interface IUniverseChangeListener {
    void universeChanged();
}
