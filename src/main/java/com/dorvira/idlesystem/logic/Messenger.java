package com.dorvira.idlesystem.logic;

import com.dorvira.idlesystem.logic.common.messages.IMessage;
import com.dorvira.idlesystem.logic.common.messages.IMessageSubscriber;
import com.dorvira.idlesystem.logic.common.messages.IMessenger;

import java.util.HashMap;

/**
 * Each target has one subscriber: registering again replaces it, and messages to an unregistered
 * target are dropped silently.
 */
public class Messenger implements IMessenger {

    private HashMap<String, IMessageSubscriber> receivers = new HashMap<>();

    @Override
    public void send(String target, IMessage message) {
        if (receivers.containsKey(target)){
            receivers.get(target).Handle(message);
        }
    }

    @Override
    public void register(String target, IMessageSubscriber reference) {
        receivers.put(target, reference);
    }

}
