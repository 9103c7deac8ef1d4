/*
 * Keeps two composable lambdas in a singleton object: a close-button label in the theme's
 * onSurfaceVariant color, and a preview that shows LanguageSelectionContent with
 * AppLanguage.DEFAULT and empty callbacks, so selecting or closing does nothing.
 */
package com.example.myapplication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Both properties are internal var, so code in this module can replace either lambda, and later
 * reads get the replacement.
 */
object ComposableSingletonsLanguageSelectionDialog {
    // Label of the close button
    internal var closeButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.btn_close), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    // Dialog content with the default language and no-op callbacks
    internal var previewLambda: @Composable () -> Unit = {
        LanguageSelectionContent(currentLanguage = AppLanguage.DEFAULT, onLanguageSelected = {}, onClose = {})
    }
}
