/*
 * Builds a fresh tree of universe parts from the schema's scaffold tree, while subclasses supply
 * the concrete group and leaf objects through the two abstract factories. createBlankUniverse
 * walks the schema elements depth-first, in order, and shares one map that counts the leaves seen
 * so far per income resource. Each leaf's cost levels therefore reflect the leaves built before
 * it. After the tree is built, the first subpart of the first top-level part is given a count of
 * 1.
 */
package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.IExpansionValuesProvider;
import com.dorvira.idlesystem.logic.common.ISchemaProvider;
import com.dorvira.idlesystem.logic.common.IUniversePart;
import com.dorvira.idlesystem.logic.domain.ScaffoldTreeModel;
import com.dorvira.idlesystem.logic.domain.TreeSchemaModel;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseGenesis {

    protected ISchemaProvider schemaProvider;

    public BaseGenesis(ISchemaProvider schemaProvider){
        this.schemaProvider = schemaProvider;
    }

    public String[] getResourcesOrder(){
        return schemaProvider.getScaffoldTree().resources;
    }

    public String[] getInitialConstructions(){ return schemaProvider.getInitialConstructions(); }

    public ArrayList<IUniversePart> createBlankUniverse(IExpansionValuesProvider expansionValues){
        ScaffoldTreeModel universeTree = schemaProvider.getScaffoldTree();
        HashMap<String, Integer> elementLevelsPerIncome = new HashMap<String, Integer>();
        // The first entry of the scaffold's resource order is the base resource; the levels map
        // starts empty and is shared by every recursion level, so element order decides each
        // part's cost levels.
        ArrayList<IUniversePart> newUniverse = processElements(universeTree.elements, universeTree.resources[0], elementLevelsPerIncome);
        // Requires the first top-level element to be a group with at least one subpart, or get
        // throws IndexOutOfBoundsException.
        newUniverse.get(0).getSubparts().get(0).setCount(1);
        return newUniverse;
    }

    private ArrayList<IUniversePart> processElements(TreeSchemaModel[] elementModels, String baseResource, HashMap<String, Integer> elementLevelsPerIncome){
        ArrayList<IUniversePart> parts = new ArrayList<IUniversePart>();
        for (TreeSchemaModel elementModel : elementModels)
        {
            // A null subParts marks a leaf; anything else is a group whose children are built
            // recursively.
            if (elementModel.subParts == null){
                boolean newResource = false;
                if (elementModel.incomeResourceSet != null && !elementModel.incomeResourceSet.isEmpty()){
                    // The first leaf that earns a given income resource registers that resource at
                    // level 1 and flags it as new.
                    if (!elementLevelsPerIncome.containsKey(elementModel.incomeResourceSet)){
                        elementLevelsPerIncome.put(elementModel.incomeResourceSet, 1);
                        newResource = true;
                    }
                }
                // A copy, so that later increments of the shared map do not change the levels
                // already handed to this part.
                HashMap<String, Integer> costLevels = new HashMap<String, Integer>(elementLevelsPerIncome);
                // A newly introduced non-base income resource is dropped from its own cost levels.
                // For example, with {gold:3} and the first leaf earning wood, the shared map
                // becomes {gold:3, wood:1}, but costLevels stays {gold:3}.
                if (newResource && !elementModel.incomeResourceSet.equals(baseResource)){
                    costLevels.remove(elementModel.incomeResourceSet);
                }
                int level = 1;
                if (elementLevelsPerIncome.containsKey(elementModel.incomeResourceSet)){
                    level = elementLevelsPerIncome.get(elementModel.incomeResourceSet);
                }
                boolean initiallyConstructed = false;
                // A leaf starts constructed only when its resource set is listed among the initial
                // constructions.
                for (String initial : getInitialConstructions()){
                    if (initial.equals(elementModel.resourceSet)){
                        initiallyConstructed = true;
                        break;
                    }
                }
                IUniversePart subPart = createSubPart(elementModel.resourceSet, elementModel.incomeResourceSet, 1, false, costLevels, initiallyConstructed);
                // The increment comes after the part is created, so the next leaf earning the same
                // resource sees one level more. For example, the first wood leaf leaves wood at 2,
                // and the second wood leaf then gets wood:2 in its costs.
                if (elementModel.incomeResourceSet != null && !elementModel.incomeResourceSet.isEmpty()){
                    int value = 0;
                    if (elementLevelsPerIncome.containsKey(elementModel.incomeResourceSet)){
                        value = elementLevelsPerIncome.get(elementModel.incomeResourceSet);
                    }
                    elementLevelsPerIncome.put(elementModel.incomeResourceSet, value+1);
                }
                parts.add(subPart);
            }
            else{
                // Groups pass the same map down and never change it themselves.
                ArrayList<IUniversePart> subParts = processElements(elementModel.subParts, baseResource, elementLevelsPerIncome);
                IUniversePart part = createGroupPart(elementModel.resourceSet, elementModel.incomeResourceSet, false, subParts);
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * Group parts are always created as not buyable and hold the already built children.
     */
    protected abstract IUniversePart createGroupPart(String resourceSet, String incomeResourceSet, boolean buyable, ArrayList<IUniversePart> subParts);
    /**
     * Leaf parts are created with count 1 and not buyable; count is overwritten later for the very
     * first leaf only.
     */
    protected abstract IUniversePart createSubPart(String resourceSet, String incomeResourceSet, int count, boolean buyable, HashMap<String, Integer> costLevels, boolean constructed);

}
