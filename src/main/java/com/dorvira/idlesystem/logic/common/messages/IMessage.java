package com.dorvira.idlesystem.logic.common.messages;

/**
 * Common interface for messages that may be send between parts of application
 *
 */

public interface IMessage {
}
