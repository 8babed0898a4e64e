package com.dorvira.idlesystem.logic.common.messages;

/**
 * Common interface for messages subscribers
 *
 */

public interface IMessageSubscriber {
    /**
     * Process message
     *
     * @param message Message, that was sended
     */
    void Handle(IMessage message);
}
