// Plain stand-in for Firebase Cloud Messaging's push message (com.google.firebase.messaging.RemoteMessage):
// it holds the data map and the optional notification title and body that whoever delivers it hands in.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /** notification is null when both title and body are null (a data-only message). */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.data = data;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
