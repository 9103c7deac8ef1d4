/*
 * Lets the user pick one AppLanguage from a radio list shown in a dialog. Choosing an entry both
 * reports it and closes the dialog, while the Close button only closes. The content is a separate
 * composable with its own close callback.
 */
package com.example.myapplication

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The app's languages; DEFAULT follows the system. */
enum class AppLanguage(val tag: String?, val labelRes: Int) {
    /**
     * A null tag means no locale is set on the configuration, so the system language stays in
     * effect.
     */
    DEFAULT(null, R.string.language_default),
    ENGLISH("en", R.string.language_en),
    CHINESE("zh", R.string.language_zh)
}

@Composable
fun LanguageSelectionDialog(currentLanguage: AppLanguage, onLanguageSelected: (AppLanguage) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        LanguageSelectionContent(currentLanguage, {
            onLanguageSelected(it)
            onDismiss()
        }, onDismiss)
    }
}

@Composable
fun LanguageSelectionContent(currentLanguage: AppLanguage, onLanguageSelected: (AppLanguage) -> Unit, onClose: () -> Unit) {
    Surface(shape = RoundedCornerShape(24.dp)) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.title_language), style = MaterialTheme.typography.titleLarge)
            // Every AppLanguage entry gets a row, in declaration order, so adding an entry with a
            // labelRes adds a row with no other change.
            AppLanguage.entries.forEach { RadioRow(it == currentLanguage, it.labelRes) { onLanguageSelected(it) } }
            TextButton(onClick = onClose, Modifier.align(Alignment.End), content = ComposableSingletonsLanguageSelectionDialog.closeButtonLabel)
        }
    }
}
