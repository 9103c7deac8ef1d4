/*
 * Defines one fixed pencil icon, tinted onSurfaceVariant, with the edit-profile title string as
 * its accessibility description.
 */
package com.example.myapplication

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal val editProfileIcon = @Composable {
    Icon(
        painterResource(R.drawable.edit_pencil),
        contentDescription = stringResource(R.string.title_edit_profile),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}
