/*
 * Holds fixed Compose UI pieces as parameterless top-level lambda values: a top bar with a large
 * bold hint title, floating-button content with an add icon and label, a trailing list spacer, a
 * delete icon, and text labels for a title, name fields and OK/close buttons. Each value is
 * created once, so every read returns the same lambda instance. The RowScope and LazyItemScope
 * receivers restrict where those lambdas can be invoked. All visible text is read through
 * stringResource at composition time.
 */
package com.example.myapplication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val noTemplatesTopBar = @Composable {
    // Background and onBackground colors let the bar match the screen behind it instead of the
    // default bar colors.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
            titleContentColor = MaterialTheme.colorScheme.onBackground,
        )
    TopAppBar(title = { Text(text = stringResource(R.string.msg_no_templates_hint), fontSize = 35.sp, fontWeight = FontWeight.Bold) }, colors = colors)
}

internal val newTemplateFabContent: @Composable RowScope.() -> Unit = {
    Icon(painterResource(R.drawable.outline_add_24), contentDescription = null, modifier = Modifier.size(20.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.btn_new_template))
}

/**
 * Being a LazyItemScope lambda, this fits an item slot and only adds 72 dp of empty space after
 * the preceding items.
 */
internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(72.dp))
}

/**
 * A null description leaves the icon out of accessibility; 0.6 alpha dims the onSurfaceVariant
 * tint.
 */
internal val deleteIcon = @Composable {
    Icon(
        painterResource(R.drawable.outline_delete_24),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
    )
}

internal val newTemplateTitle = @Composable {
    Text(text = stringResource(R.string.btn_new_template), fontWeight = FontWeight.Bold)
}

internal val templateNameLabel = @Composable {
    Text(text = stringResource(R.string.hint_template_name))
}

/**
 * The parentheses and the order of hint and team label are fixed in code, not in the string
 * resources.
 */
internal val homeTeamNameLabel = @Composable {
    Text(text = stringResource(R.string.hint_team_name) + " (" + stringResource(R.string.label_home_team) + ")")
}

internal val awayTeamNameLabel = @Composable {
    Text(text = stringResource(R.string.hint_team_name) + " (" + stringResource(R.string.label_away_team) + ")")
}

/**
 * The RowScope receiver matches a button's content slot.
 */
internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.btn_ok))
}

internal val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.btn_close))
}
