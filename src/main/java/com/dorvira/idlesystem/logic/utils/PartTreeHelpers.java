/*
 * Walks trees of IUniversePart, where a part may hold a list of subparts. It either runs a
 * callback on every part or finds the first part that matches a string.
 */
package com.dorvira.idlesystem.logic.utils;

import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.utils.tree.IParentTreeAction;
import com.dorvira.idlesystem.logic.utils.tree.ITreeAction;

import java.util.ArrayList;

public class PartTreeHelpers {

    public static IUniversePart findUniversePart(ArrayList<IUniversePart> universe, String searchTerm) {
        return searchPart(universe, searchTerm);
    }

    /**
     * Post-order: subparts are visited before the part that holds them, and a null subpart list is
     * skipped.
     */
    public static void traverseTree(ArrayList<IUniversePart> parts, ITreeAction action) {
        for (IUniversePart u : parts) {
            if (u.getSubparts() != null) {
                traverseTree(u.getSubparts(), action);
            }
            action.Do(u);
        }
    }

    /**
     * Same order, but each part's parent is passed too; top-level parts get the parent the caller
     * passed.
     */
    public static void traverseTree(ArrayList<IUniversePart> parts, IUniversePart parent, IParentTreeAction action) {
        for (IUniversePart u : parts) {
            if (u.getSubparts() != null) {
                traverseTree(u.getSubparts(), u, action);
            }
            action.Do(parent, u);
        }
    }

    /**
     * Depth-first in list order: each part is tested by name, then by resource set, before its
     * subparts. Returns the first match, or null if none matches.
     */
    private static IUniversePart searchPart(ArrayList<IUniversePart> searchSpace, String name) {

        IUniversePart result = null;

        for (IUniversePart up : searchSpace) {
            if (up.getName().equals(name) || up.getResourceSet().equals(name)) {
                result = up;
                break;
            } else if (up.getSubparts() != null && up.getSubparts().size() > 0) {
                result = searchPart(up.getSubparts(), name);
                if (result != null) {
                    break;
                }
            }
        }
        return result;

    }

}
