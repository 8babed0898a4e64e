/*
 * Checks PartTreeHelpers on a small part tree built with UniversePart.Builder. The tests cover the
 * order in which traverseTree visits parts, the parent each visit receives, how findUniversePart
 * matches a part, and what it returns when nothing matches.
 */
package com.dorvira.idlesystem.logic.utils;

import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.UniversePart;
import com.dorvira.idlesystem.logic.utils.tree.IParentTreeAction;
import com.dorvira.idlesystem.logic.utils.tree.ITreeAction;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class PartTreeHelpersTest {

    /**
     * Leaves are built with no subParts call, so the helpers must handle a part that was never
     * given a list.
     */
    private static IUniversePart part(String resourceSet, IUniversePart... subparts) {
        UniversePart.Builder builder = new UniversePart.Builder().resourceSet(resourceSet);
        if (subparts.length > 0) {
            builder.subParts(new ArrayList<>(Arrays.asList(subparts)));
        }
        return builder.build();
    }

    private static ArrayList<IUniversePart> list(IUniversePart... parts) {
        return new ArrayList<>(Arrays.asList(parts));
    }

    // castle( farm( gold_mine ), barracks )
    private final IUniversePart mine = part("gold_mine");
    private final IUniversePart farm = part("farm", mine);
    private final IUniversePart barracks = part("barracks");
    private final IUniversePart castle = part("castle", farm, barracks);

    @Test
    public void traverseVisitsSubpartsBeforeOwner() {
        List<String> visited = new ArrayList<>();
        PartTreeHelpers.traverseTree(list(castle),
                (ITreeAction<IUniversePart>) p -> visited.add(p.getResourceSet()));
        // Subparts come before their owner, and siblings come in list order, which makes this a
        // post-order walk.
        assertEquals(Arrays.asList("gold_mine", "farm", "barracks", "castle"), visited);
    }

    @Test
    public void traverseWithParentPassesDirectOwnerAndGivenTopParent() {
        IUniversePart top = part("realm");
        List<String> visited = new ArrayList<>();
        PartTreeHelpers.traverseTree(list(castle), top, (IParentTreeAction<IUniversePart>) (parent, p) ->
                visited.add((parent == null ? "null" : parent.getResourceSet()) + ">" + p.getResourceSet()));
        // Nested parts get their direct owner as parent, and a top-level part gets the given top
        // part.
        assertEquals(Arrays.asList("farm>gold_mine", "castle>farm", "castle>barracks", "realm>castle"), visited);

        visited.clear();
        PartTreeHelpers.traverseTree(list(barracks), null, (IParentTreeAction<IUniversePart>) (parent, p) ->
                visited.add((parent == null ? "null" : parent.getResourceSet()) + ">" + p.getResourceSet()));
        // A null top part reaches the action as null for each top-level part.
        assertEquals(Arrays.asList("null>barracks"), visited);
    }

    @Test
    public void findMatchesNameOrResourceSetDepthFirst() {
        // mine was built with only the resource set gold_mine, yet the name Gold Mine finds it as
        // well.
        assertSame(mine, PartTreeHelpers.findUniversePart(list(castle), "Gold Mine"));
        assertSame(mine, PartTreeHelpers.findUniversePart(list(castle), "gold_mine"));
        assertSame(barracks, PartTreeHelpers.findUniversePart(list(castle), "barracks"));

        // A match deep in an earlier branch wins over a later top-level part of the same name.
        IUniversePart otherMine = part("gold_mine");
        assertSame(mine, PartTreeHelpers.findUniversePart(list(castle, otherMine), "gold_mine"));

        assertNull(PartTreeHelpers.findUniversePart(list(castle), "stone"));
        // No match and an empty list both give null.
        assertNull(PartTreeHelpers.findUniversePart(new ArrayList<IUniversePart>(), "castle"));
    }
}
