/*
 * Plain data holder for a scaffold schema: resource names, a map of string lists, and element
 * schemas.
 */
package com.dorvira.idlesystem.logic.domain;

import java.util.HashMap;
import java.util.List;

public class ScaffoldSchemaModel {
    public String[] Resources;
    public HashMap<String,List<String>> Scaffold;
    public ElementSchemaModel[] Elements;
}
