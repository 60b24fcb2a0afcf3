/*
 * Declares the entry point through which the dependency graph fills a MainSettingsFragment's
 * injected members.
 */
package com.soltavik.nexusmobile.features.menu.main_settings.presentation;

public interface MainSettingsFragment_GeneratedInjector {
  void injectMainSettingsFragment(MainSettingsFragment mainSettingsFragment);
}
