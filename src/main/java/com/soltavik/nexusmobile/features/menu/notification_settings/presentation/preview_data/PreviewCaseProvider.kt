/*
 * Feeds the single PREVIEW_CASE to parameterized previews. The count is computed from values, so
 * it is 1 and follows any entries added there.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.preview_data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.soltavik.nexusmobile.features.menu.notification_settings.domain.model.CaseNotificationSettings

class PreviewCaseProvider : PreviewParameterProvider<CaseNotificationSettings> {
    override val values: Sequence<CaseNotificationSettings> = sequenceOf(PREVIEW_CASE)
    override val count: Int = values.count()
}
