package com.dorvira.idlesystem.logic.common.messages;

/**
 * Common interface for messenger which deliver messages
 *
 */

public interface IMessenger {
    /**
     * Send message
     *
     * @param subject Subject for filter messages
     * @param message Sended message
     */
    void send(String subject, IMessage message);

    /**
     * Register message subscriber
     *
     * @param subject Subject for filter messages
     * @param subscriber Message subscriber
     */
    void register(String subject, IMessageSubscriber subscriber);
}
