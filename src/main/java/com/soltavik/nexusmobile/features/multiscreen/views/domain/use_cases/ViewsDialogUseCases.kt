/*
 * Bundles the six view-dialog use cases into one data class value, so a single constructor
 * argument can supply all of them.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.domain.use_cases

data class ViewsDialogUseCases(
    val getViews: GetViewsUseCase,
    val requestViews: RequestViewsUseCase,
    val applyView: ApplyViewUseCase,
    val saveView: SaveViewUseCase,
    val deleteView: DeleteViewUseCase,
    val camerasAreAdded: CamerasAreAddedUseCase
)
