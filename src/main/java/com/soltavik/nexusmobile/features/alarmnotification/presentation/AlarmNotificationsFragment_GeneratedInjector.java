/*
 * Hilt entry point used to inject the alarm notifications fragment's fields.
 */
package com.soltavik.nexusmobile.features.alarmnotification.presentation;

public interface AlarmNotificationsFragment_GeneratedInjector {
  void injectAlarmNotificationsFragment(AlarmNotificationsFragment alarmNotificationsFragment);
}
