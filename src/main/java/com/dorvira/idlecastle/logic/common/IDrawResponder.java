/*
 * Single-method callback interface; implementers receive drawNeeded calls.
 */
package com.dorvira.idlecastle.logic.common;

public interface IDrawResponder {
    void drawNeeded();
}
