/*
 * Shows the profile and settings on the Me tab and provides the radio row and avatar image used by
 * other screens. MeScreen keeps no settings of its own: every change builds a new value, a
 * ThemeConfig copy or an AppLanguage, and reports it upward, and the screen shows only what it is
 * passed. The language picker opens from local state. Avatar decodes the image once per Uri and
 * falls back to the profile icon.
 */
package com.example.myapplication

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.*
import androidx.compose.ui.unit.dp

/** The Me tab: the profile with its edit icon, the theme settings and the language. */
@Composable
fun MeScreen(
    avatar: Uri?, nickname: String, onEditProfile: () -> Unit,
    theme: ThemeConfig, onThemeChange: (ThemeConfig) -> Unit,
    language: AppLanguage, onLanguageChange: (AppLanguage) -> Unit
) {
    var choosingLanguage by remember { mutableStateOf(false) }
    // Dynamic colours need API 31 (S) or later.
    val dynamicAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Avatar(avatar, Modifier.size(64.dp))
            Text(nickname, Modifier.weight(1f).padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = onEditProfile, content = editProfileIcon)
        }
        Text(stringResource(R.string.title_theme_settings), style = MaterialTheme.typography.titleMedium)
        AppearanceMode.entries.forEach {
            // Each mode change copies the current theme, so the dynamic-colour flag stays as it
            // was.
            RadioRow(theme.appearanceMode == it, it.labelRes) { onThemeChange(theme.copy(appearanceMode = it)) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(if (dynamicAvailable) R.string.dynamic_color else R.string.dynamic_color_unavailable), Modifier.weight(1f))
            // Below S the switch shows off and is disabled, while the stored flag is left
            // unchanged.
            Switch(theme.useDynamicColor && dynamicAvailable, { onThemeChange(theme.copy(useDynamicColor = it)) }, enabled = dynamicAvailable)
        }
        Row(Modifier.fillMaxWidth().clickable { choosingLanguage = true }.padding(vertical = 12.dp)) {
            Text(stringResource(R.string.title_language), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(language.labelRes))
        }
    }
    // The dialog calls onLanguageChange and then its close callback, so one pick also closes it.
    if (choosingLanguage) LanguageSelectionDialog(language, onLanguageChange) { choosingLanguage = false }
}

@Composable
fun RadioRow(selected: Boolean, label: Int, onClick: () -> Unit) {
    // The whole row is selectable; the RadioButton has no click handler of its own, so it only
    // shows the state and taps go to the row.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null)
        Text(stringResource(label))
    }
}

/** The avatar image, or the profile icon while there is none. */
@Composable
fun Avatar(uri: Uri?, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on the Uri, the stream is opened and decoded once per Uri; a null Uri, stream or
    // decode result leaves bitmap null.
    val bitmap = remember(uri) {
        uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream)?.asImageBitmap() }
    }
    if (bitmap == null) {
        Icon(painterResource(R.drawable.ic_profile), null, modifier)
    } else {
        Image(bitmap, null, modifier.clip(CircleShape), contentScale = ContentScale.Crop)
    }
}
