/*
 * Renders one lazy-list row: it takes the template at the given index, wraps its selection and
 * deletion in remembered action objects, and hands both to an animated card within the item's
 * scope.
 */
package com.example.myapplication

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

internal class ItemContent(
    private val items: List<MatchTemplate>,
    private val onTemplateSelected: (MatchTemplate) -> Unit,
    private val templateManager: MatchTemplateManager,
    private val templateList: SnapshotStateList<MatchTemplate>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index goes straight into the list, so it must lie within the bounds of items.
        val template = items[index]
        // Callbacks are remembered per template so recomposition keeps the same instances
        val onClick = remember(onTemplateSelected, template) {
            TemplateSelectedAction(onTemplateSelected, template)
        }
        val onDelete = remember(templateManager, template) {
            DeleteTemplateAction(templateManager, template, templateList)
        }
        // The scope is the receiver because animateItem is only callable on LazyItemScope.
        with(scope) {
            AnimatedTemplateCard(
                template = template,
                onClick = onClick,
                onDelete = onDelete,
                modifier = Modifier.animateItem()
            )
        }
    }
}
