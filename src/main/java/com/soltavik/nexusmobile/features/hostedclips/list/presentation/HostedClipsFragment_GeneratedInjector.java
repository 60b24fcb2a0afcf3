/*
 * Declares the one method that injects fields into a HostedClipsFragment.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

public interface HostedClipsFragment_GeneratedInjector {

  void injectHostedClipsFragment(HostedClipsFragment hostedClipsFragment);
}
