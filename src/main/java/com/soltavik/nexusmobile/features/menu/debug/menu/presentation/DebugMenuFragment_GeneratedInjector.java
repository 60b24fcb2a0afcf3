/*
 * Declares the hook through which a component fills the debug menu fragment's injected members.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation;

public interface DebugMenuFragment_GeneratedInjector {
  void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment);
}
