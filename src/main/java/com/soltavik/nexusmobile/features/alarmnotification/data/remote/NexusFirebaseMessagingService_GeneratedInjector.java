/*
 * Hilt entry point through which the component injects the messaging service's fields.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.remote;

public interface NexusFirebaseMessagingService_GeneratedInjector {
  void injectNexusFirebaseMessagingService(NexusFirebaseMessagingService nexusFirebaseMessagingService);
}
