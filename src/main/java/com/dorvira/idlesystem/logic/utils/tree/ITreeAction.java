/*
 * Callback that PartTreeHelpers.traverseTree runs once for each visited part.
 */
package com.dorvira.idlesystem.logic.utils.tree;

public interface ITreeAction<T> {
    void Do(T part);
}
