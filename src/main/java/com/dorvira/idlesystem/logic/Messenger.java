package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.messages.IMessage;
import com.dorvira.idlesystem.logic.common.messages.IMessageSubscriber;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;

import java.util.HashMap;

/**
 * Each subject has one subscriber: registering again replaces it, and messages to an unregistered
 * subject are dropped silently.
 */
public class Messenger implements IMessenger {

    private HashMap<String, IMessageSubscriber> receivers = new HashMap<>();

    @Override
    public void send(String subject, IMessage message) {
        if (receivers.containsKey(subject)){
            receivers.get(subject).Handle(message);
        }
    }

    @Override
    public void register(String subject, IMessageSubscriber subscriber) {
        receivers.put(subject, subscriber);
    }

}
