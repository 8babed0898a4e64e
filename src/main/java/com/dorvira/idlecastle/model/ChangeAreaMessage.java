package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.common.messages.IMessage;

/**
 * Event passed when user moves to different part of the map
 */
public class ChangeAreaMessage implements IMessage {
    /**
     * Name of the area the user moved to.
     */
    public String areaName;
}
