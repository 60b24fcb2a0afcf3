/*
 * Supplies two case lists to parameterized previews, the three-case PREVIEW_CASE_LIST and an empty
 * list, so the empty screen is previewed too. The count follows values and is 2.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings

class PreviewCaseListProvider : PreviewParameterProvider<List<CaseNotificationSettings>> {
    override val values: Sequence<List<CaseNotificationSettings>> = sequenceOf(
        PREVIEW_CASE_LIST,
        emptyList()
    )
    override val count: Int = values.count()
}
