/*
 * Builds a single-line search field on top of DefaultTextField, with a search icon in front and a
 * close button behind. The caller owns the query: each edit goes out through onQueryChange, and
 * the close button sends an empty string through that same callback. A preview renders the field
 * with an empty query.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.theme.AppTheme

/**
 * The clear-button lambda is remembered with onQueryChange as its key, so it is rebuilt only when
 * a different callback is passed in.
 */
@Composable
fun SearchBox(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.hint_search_bar),
) = DefaultTextField(
    value = query,
    onValueChange = onQueryChange,
    modifier = modifier,
    singleLine = true,
    placeholder = { Text(label) },
    leadingIcon = {
        Icon(
            painterResource(R.drawable.ic_search_24),
            contentDescription = null
        )
    },
    trailingIcon = {
        // Clears the current query.
        IconButton(
            onClick = remember(onQueryChange) { { onQueryChange("") } }
        ) {
            Icon(
                painterResource(R.drawable.ic_close_24),
                contentDescription = null
            )
        }
    }
)

@Preview
@Composable
fun DefaultSearchBoxPreview() = AppTheme {
    // The remembered state is read but never written, because the callback ignores its input, so
    // the preview always shows an empty query.
    SearchBox(
        query = remember { mutableStateOf("") }.value,
        onQueryChange = {},
    )
}
