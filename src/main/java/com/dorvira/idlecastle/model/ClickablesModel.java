/*
 * Maps each string key to an array of clickable areas, held in one public field.
 */
package com.dorvira.idlecastle.model;

import java.util.HashMap;

public class ClickablesModel {

    public HashMap<String, ClickableArea[]> clickable;
}
