/*
 * Builds navigation actions for leaving the support info screen; none of them carry arguments.
 */
package com.soltavik.nexusmobile.features.menu.support_info.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphMainDirections;
import com.soltavik.nexusmobile.R;

public class SupportInfoFragmentDirections
{
    private SupportInfoFragmentDirections()
    {
    }

    public static NavDirections actionSupportInfoFragmentToNavGraphDebug()
    {
        // Only this action is local to the screen; the two global actions delegate to the main
        // graph's directions so both screens share one definition.
        return new ActionOnlyNavDirections( R.id.action_supportInfoFragment_to_nav_graph_debug );
    }

    public static NavDirections actionGlobalTabFragment()
    {
        return NavGraphMainDirections.actionGlobalTabFragment();
    }

    public static NavDirections actionGlobalLoginFragment()
    {
        return NavGraphMainDirections.actionGlobalLoginFragment();
    }
}
