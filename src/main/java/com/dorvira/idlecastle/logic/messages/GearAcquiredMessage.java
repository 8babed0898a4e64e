/*
 * Message type with no fields; an instance carries nothing beyond its type.
 */
package com.dorvira.idlecastle.logic.messages;

public class GearAcquiredMessage {

    public GearAcquiredMessage() {
        super();
    }
}
