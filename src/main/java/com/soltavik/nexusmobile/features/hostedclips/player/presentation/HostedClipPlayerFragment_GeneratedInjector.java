/*
 * Declares the hook through which a component fills the player fragment's injected members.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

public interface HostedClipPlayerFragment_GeneratedInjector {
  void injectHostedClipPlayerFragment(HostedClipPlayerFragment hostedClipPlayerFragment);
}
