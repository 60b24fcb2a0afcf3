/*
 * Base service that injects its dependencies through Hilt when the service starts. onCreate calls
 * inject before super.onCreate, so fields are filled before the Firebase base class runs its own
 * start-up. inject fetches the generated component from a lazily built ServiceComponentManager and
 * casts it to this service's injector.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.remote;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NexusFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NexusFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectNexusFirebaseMessagingService(UnsafeCasts.<NexusFirebaseMessagingService>unsafeCast(this));
    }
  }
}
