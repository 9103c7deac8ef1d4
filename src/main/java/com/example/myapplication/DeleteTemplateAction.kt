/*
 * A no-argument callback that deletes one template through the manager by its id, then drops it
 * from the observable list.
 */
package com.example.myapplication

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class DeleteTemplateAction(
    private val templateManager: MatchTemplateManager,
    private val template: MatchTemplate,
    private val templateList: SnapshotStateList<MatchTemplate>
) : () -> Unit {
    override fun invoke() {
        templateManager.deleteTemplate(template.id)
        templateList.remove(template)
    }
}
