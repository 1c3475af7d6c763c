// Stand-in for Urban Airship's inbox: messages kept in memory (there is no Airship server to fetch from).
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Inbox {
    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    /** Adds a message delivered to this device, as a fetch would. */
    public void addMessage(Message message) {
        synchronized (this) {
            messages.put(message.getMessageId(), message);
        }
        notifyListeners();
    }

    public void fetchMessages() {
        notifyListeners();
    }

    public synchronized List<Message> getMessages() {
        List<Message> list = new ArrayList<>();
        for (Message message : messages.values()) {
            if (!message.isDeleted() && !message.isExpired()) {
                list.add(message);
            }
        }
        return list;
    }

    public synchronized Set<String> getMessageIds() {
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (Message message : getMessages()) {
            ids.add(message.getMessageId());
        }
        return ids;
    }

    public synchronized Message getMessage(String messageId) {
        Message message = messages.get(messageId);
        return message == null || message.isDeleted() ? null : message;
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message message : getMessages()) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    public void markMessagesRead(Collection<String> messageIds) {
        synchronized (this) {
            for (String id : messageIds) {
                Message message = messages.get(id);
                if (message != null) {
                    message.markRead();
                }
            }
        }
        notifyListeners();
    }

    public void deleteMessages(Collection<String> messageIds) {
        synchronized (this) {
            for (String id : messageIds) {
                Message message = messages.get(id);
                if (message != null) {
                    message.delete();
                }
            }
        }
        notifyListeners();
    }

    private void notifyListeners() {
        for (InboxListener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
