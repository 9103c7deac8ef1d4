/*
 * Reads the saved settings, profile and records once, holds them as Compose state for the whole
 * app, and renders one screen under a bottom navigation bar. The match clock also lives here so it
 * keeps counting while another tab is shown. Every change a screen reports comes back through a
 * callback that updates the state and writes it to SharedPreferences or the files directory. The
 * chosen language and theme reach every screen through the context and configuration provided
 * around them.
 */
package com.example.myapplication

import android.content.res.Configuration
import android.net.Uri
import android.os.*
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.*
import androidx.compose.ui.res.*
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay

/** Shows the app in the chosen theme and language, with the Timer, History and Me tabs. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MODE_PRIVATE keeps this preferences file to this app; the keys used below are
        // appearance, dynamic, language and nickname.
        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        // One fixed file holds the avatar; saving a new picture overwrites it.
        val avatarFile = File(filesDir, "avatar")
        setContent {
            var theme by remember {
                // The stored string must be the name of an AppearanceMode constant, as the theme
                // callback below writes it; valueOf throws on any other name.
                mutableStateOf(ThemeConfig(AppearanceMode.valueOf(prefs.getString("appearance", "FOLLOW_SYSTEM")!!), prefs.getBoolean("dynamic", true)))
            }
            var language by remember { mutableStateOf(AppLanguage.valueOf(prefs.getString("language", "DEFAULT")!!)) }
            var nickname by remember { mutableStateOf(prefs.getString("nickname", null)) }
            // The file Uri is used only once a picture has been saved; until then avatar is null
            // and Avatar shows the profile icon.
            var avatar by remember { mutableStateOf(Uri.fromFile(avatarFile).takeIf { avatarFile.exists() }) }
            // 0 is Timer, 1 History, 2 Me, matching the order of the navigation list below.
            var tab by remember { mutableIntStateOf(0) }
            // The templates over Timer, or the profile editor over Me
            var subPage by remember { mutableStateOf(false) }
            val match = remember { MatchState() }
            // Read once; afterwards the list in memory is the source and each change rewrites the
            // whole file.
            val records = remember { readList<MatchRecord>(this, RECORDS).toMutableStateList() }
            // The clock runs here, so that it goes on while another tab shows.
            LaunchedEffect(match.running) {
                while (match.running) {
                    delay(1000)
                    match.seconds++
                }
            }
            // The app reads its texts through a context in the chosen language
            val config = Configuration(LocalConfiguration.current).apply { language.tag?.let { setLocale(Locale.forLanguageTag(it)) } }
            // Rebuilt only when the configuration changes; the override makes stringResource and
            // Toast below resolve in the chosen language.
            val context = remember(config) { ContextThemeWrapper(this, 0).apply { applyOverrideConfiguration(config) } }
            // FOLLOW_SYSTEM uses the system's night mode; any mode other than DARK is otherwise
            // light.
            val dark = theme.appearanceMode == AppearanceMode.DARK ||
                theme.appearanceMode == AppearanceMode.FOLLOW_SYSTEM && isSystemInDarkTheme()
            // Dynamic colours need Android 12 (API 31, S); below it the saved switch is ignored
            // and the static schemes are used.
            val colors = if (theme.useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            } else {
                if (dark) darkColorScheme() else lightColorScheme()
            }
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides config) {
                MaterialTheme(colors) {
                    Scaffold(bottomBar = {
                        NavigationBar {
                            listOf(R.string.nav_timer to R.drawable.ic_watch, R.string.nav_history to R.drawable.ic_history, R.string.nav_me to R.drawable.ic_profile)
                                .forEachIndexed { index, (label, icon) ->
                                    NavigationBarItem(tab == index, {
                                        tab = index
                                        // Switching tabs drops any sub-page, so returning to Timer
                                        // or Me shows its main screen.
                                        subPage = false
                                    }, { Icon(painterResource(icon), null) }, label = { Text(stringResource(label)) })
                                }
                        }
                    }) { padding ->
                        Box(Modifier.padding(padding)) {
                            val name = nickname ?: stringResource(R.string.default_nickname)
                            // The branches are tried in order: on tab 0 subPage picks the
                            // templates, and on tab 2 it picks the profile editor over MeScreen.
                            when {
                                tab == 0 && subPage -> MatchTemplateScreen({
                                    // A blank team name becomes null, so TimerScreen falls back to
                                    // its default label.
                                    match.home = it.homeTeam.ifBlank { null }
                                    match.away = it.awayTeam.ifBlank { null }
                                    subPage = false
                                }) { subPage = false }
                                tab == 0 -> TimerScreen(match, records) { subPage = true }
                                tab == 1 -> HistoryPage(records)
                                subPage -> EditProfileScreen(avatar, name, { subPage = false }) { uri, newName ->
                                    if (uri != null && uri != avatar) {
                                        contentResolver.openInputStream(uri)!!.use { input -> avatarFile.outputStream().use { input.copyTo(it) } }
                                        avatar = Uri.fromFile(avatarFile)
                                    }
                                    nickname = newName
                                    // The state is set first, so the screen shows the new name at
                                    // once; apply writes the preference in the background.
                                    prefs.edit().putString("nickname", newName).apply()
                                }
                                else -> MeScreen(avatar, name, { subPage = true }, theme, {
                                    theme = it
                                    // Both theme fields are written together, matching the two
                                    // keys read at startup.
                                    prefs.edit().putString("appearance", it.appearanceMode.name).putBoolean("dynamic", it.useDynamicColor).apply()
                                }, language) {
                                    language = it
                                    prefs.edit().putString("language", it.name).apply()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
