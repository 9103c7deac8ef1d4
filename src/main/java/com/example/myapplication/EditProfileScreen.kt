/*
 * Holds a draft avatar and nickname in local state, seeded from the caller's values. Both are
 * handed to onSave only when Save is pressed, and then the screen leaves through onBack. System
 * Back leaves without saving. The picker writes into the draft only when a Uri comes back, so
 * cancelling the picker keeps the previous image.
 */
package com.example.myapplication

import android.net.Uri
import androidx.activity.compose.*
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Edits the nickname, and the avatar through the system's picker. */
@Composable
fun EditProfileScreen(avatar: Uri?, nickname: String, onBack: () -> Unit, onSave: (Uri?, String) -> Unit) {
    // remember has no keys, so it keeps the first values: a later change of avatar or nickname
    // from the caller does not reset the draft while the screen stays composed.
    var picked by remember { mutableStateOf(avatar) }
    var name by remember { mutableStateOf(nickname) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) picked = it }
    BackHandler(onBack = onBack)
    Scaffold(topBar = ComposableSingletonsEditProfileScreen.topAppBarLambda) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            Avatar(picked, Modifier.size(96.dp))
            TextButton(onClick = { picker.launch("image/*") }) { Text(stringResource(R.string.label_change_avatar)) }
            OutlinedTextField(name, { name = it }, label = ComposableSingletonsEditProfileScreen.nicknameHintLambda)
            Button(onClick = {
                onSave(picked, name)
                onBack()
            }, content = ComposableSingletonsEditProfileScreen.saveButtonLabelLambda)
        }
    }
}
