// Small stand-in for HiltViewModelFactory of androidx.hilt:hilt-navigation, written for this project with only the
// member the code calls. The served hilt-navigation 1.2.0 calls a Hilt entry that Hilt 2.40.5 (the version the kept
// component is generated for) lacks, so this one hands on to the 2.40.5 entry instead.
@file:JvmName("HiltViewModelFactory")

package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as HiltInternalFactory

/** A factory that makes Hilt view models scoped to [navBackStackEntry], with its arguments as saved state. */
@JvmName("create")
fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
    var activity = context
    while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
    check(activity is Activity) { "Expected an activity context for creating a HiltViewModelFactory but got: $context" }
    return HiltInternalFactory.createInternal(
        activity, navBackStackEntry, navBackStackEntry.arguments, navBackStackEntry.defaultViewModelProviderFactory
    )
}
