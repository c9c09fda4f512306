// Plain stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that is not
// rebuilt here: a message is handed to onMessageReceived by whoever delivers it (a test, or the start command).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
