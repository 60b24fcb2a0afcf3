/*
 * Declares the method the dependency injector calls to fill a support info fragment.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation;

public interface SupportInfoFragment_GeneratedInjector {
    void injectSupportInfoFragment(SupportInfoFragment supportInfoFragment);
}
