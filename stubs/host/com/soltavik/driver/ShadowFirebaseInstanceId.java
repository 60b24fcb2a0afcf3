// Stand-in for Google's push service on this machine (not the real thing): FirebaseInstanceId hands out a push token
// made here, without FirebaseApp and without any connection leaving the machine. Pushes themselves are delivered by
// calling NexusFirebaseMessagingService.onMessageReceived with a RemoteMessage built from its data map.
package com.soltavik.driver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.UUID;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString();

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseInstanceId.class);
        return instance;
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return id; }
            @Override public String getToken() { return "local-push-token-" + id; }
        });
    }
}
