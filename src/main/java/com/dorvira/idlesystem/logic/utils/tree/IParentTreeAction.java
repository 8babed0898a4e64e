package com.dorvira.idlesystem.logic.utils.tree;

/**
 * Callback that PartTreeHelpers.traverseTree applies to each part together with its parent,
 * which is null at the top level.
 */
public interface IParentTreeAction<T> {
    void Do(T parent, T element);
}
