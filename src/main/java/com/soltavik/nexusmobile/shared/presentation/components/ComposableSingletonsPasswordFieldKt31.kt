package com.soltavik.nexusmobile.shared.presentation.components

// Value-change callback that ignores its input
internal val `lambda-3`: (String) -> Unit = { }
