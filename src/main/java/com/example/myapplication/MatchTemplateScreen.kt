/*
 * Stores match templates and lets the user create, pick and delete them. MatchTemplateManager
 * reads and rewrites the whole templates file on every call, while the screen keeps its own state
 * list loaded once, so each change must be applied to both. Picking a template hands it to the
 * caller, which copies the team names into the match and closes the screen. Creating one goes
 * through a dialog that saves a new template whose id is the current time.
 */
package com.example.myapplication

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.io.Serializable

/** A saved match set-up: its name and the team names it gives the match. */
data class MatchTemplate(val id: Long, val name: String, val homeTeam: String, val awayTeam: String) : Serializable

/** Keeps the templates in the app's files. */
class MatchTemplateManager(private val context: Context) {
    /**
     * readList gives an empty list while no file exists.
     */
    fun getTemplates(): List<MatchTemplate> = readList(context, "templates")

    /**
     * Appends by reading the current list and writing it back whole, so the file keeps the order
     * of creation.
     */
    fun saveTemplate(template: MatchTemplate) = writeList(context, "templates", getTemplates() + template)

    /**
     * Removes every template with that id; an unknown id rewrites the file unchanged.
     */
    fun deleteTemplate(id: Long) = writeList(context, "templates", getTemplates().filter { it.id != id })
}

/** Lists the templates; picking one hands it to [onTemplateSelected]. */
@Composable
fun MatchTemplateScreen(onTemplateSelected: (MatchTemplate) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val manager = remember { MatchTemplateManager(context) }
    // Loaded once per screen; later changes go to both the manager and this list.
    val templates = remember { manager.getTemplates().toMutableStateList() }
    var creating by remember { mutableStateOf(false) }
    BackHandler(onBack = onBack)
    Scaffold(
        topBar = { if (templates.isEmpty()) noTemplatesTopBar() else TopAppBar({ Text(stringResource(R.string.dashboard_match_templates)) }) },
        floatingActionButton = { ExtendedFloatingActionButton(onClick = { creating = true }, content = newTemplateFabContent) }
    ) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by template id, so a deleted template's row leaves with it instead of
            // another row taking its place.
            items(templates.size, { templates[it].id }) { ItemContent(templates, onTemplateSelected, manager, templates)(this, it) }
            item(content = listBottomSpacer)
        }
    }
    if (creating) {
        // These fields live inside the if, so they start empty each time the dialog opens.
        var name by remember { mutableStateOf("") }
        var home by remember { mutableStateOf("") }
        var away by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { creating = false },
            confirmButton = {
                TextButton(onClick = {
                    MatchTemplate(System.currentTimeMillis(), name, home, away).let {
                        // The file is written before the list changes; blank names are saved as
                        // typed and become the default team labels when the template is applied.
                        manager.saveTemplate(it)
                        templates.add(it)
                    }
                    creating = false
                }, content = okButtonContent)
            },
            dismissButton = { TextButton(onClick = { creating = false }, content = closeButtonContent) },
            title = newTemplateTitle,
            text = {
                Column {
                    OutlinedTextField(name, { name = it }, label = templateNameLabel)
                    OutlinedTextField(home, { home = it }, label = homeTeamNameLabel)
                    OutlinedTextField(away, { away = it }, label = awayTeamNameLabel)
                }
            }
        )
    }
}

@Composable
fun AnimatedTemplateCard(template: MatchTemplate, onClick: () -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier) {
    // The whole card is the click target for choosing; the delete button in the row takes its own
    // click.
    Card(onClick, modifier.fillMaxWidth()) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
                Text(template.name, fontWeight = FontWeight.Bold)
                Text("${template.homeTeam} ${stringResource(R.string.label_vs)} ${template.awayTeam}")
            }
            IconButton(onClick = onDelete, Modifier.semantics { contentDescription = "Delete" }, content = deleteIcon)
        }
    }
}
