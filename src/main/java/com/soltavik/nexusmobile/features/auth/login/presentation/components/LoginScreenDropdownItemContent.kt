package com.soltavik.nexusmobile.features.auth.login.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.soltavik.emsinterface.model.ems.Ems

/**
 * Dropdown item content used inside EMS selector.
 *
 * Shows the EMS on a single line with ellipsis overflow.
 *
 * @param ems EMS represented by the item.
 */
internal class LoginScreenDropdownItemContent(
    private val ems: Ems,
) : @Composable (RowScope) -> Unit {
    /**
     * The label comes from Ems.toString(), so the text shown depends on how Ems formats itself.
     * Long values are cut to one line ending in an ellipsis, and the RowScope receiver is unused.
     */
    @Composable
    override fun invoke(@Suppress("RedundantLambdaArrow") scope: RowScope) = Text(
        text = ems.toString(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
