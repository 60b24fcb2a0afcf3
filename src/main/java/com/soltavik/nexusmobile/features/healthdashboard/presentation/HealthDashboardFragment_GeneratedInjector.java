/*
 * Declares the single method that injects fields into a HealthDashboardFragment.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation;

public interface HealthDashboardFragment_GeneratedInjector {

  void injectHealthDashboardFragment(HealthDashboardFragment healthDashboardFragment);
}
