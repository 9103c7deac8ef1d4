/*
 * Holds a single composable lambda that draws the localized OK label at 14 sp in the theme's
 * onPrimary color.
 */
package com.example.myapplication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver limits the label to row-scoped slots, and as an internal var it can be
 * swapped within the module.
 */
object ComposableSingletonsMatchSummaryDialog {
    // Label of the OK button
    internal var okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.btn_ok), color = MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp)
    }
}
