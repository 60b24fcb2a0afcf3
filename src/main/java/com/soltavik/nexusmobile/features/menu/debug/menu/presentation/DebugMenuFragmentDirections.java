/*
 * Gives the debug menu screen its one navigation action, which leads to the device-info screen and
 * carries no arguments.
 */
package com.soltavik.nexusmobile.features.menu.debug.menu.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.R;

public class DebugMenuFragmentDirections {
	private DebugMenuFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionDebugMenuFragmentToDebugDeviceInfoFragment() {
		// Holds only the action id, with an empty argument bundle.
		return new ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugDeviceInfoFragment);
	}
}
