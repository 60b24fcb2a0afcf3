/*
 * Declares the entry point through which the dependency graph fills the injected members of a
 * NotificationSettingsFragment.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
