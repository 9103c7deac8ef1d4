/*
 * Binds one fixed template to the selection handler as a no-argument callback.
 */
package com.example.myapplication

internal class TemplateSelectedAction(
    private val onTemplateSelected: (MatchTemplate) -> Unit,
    private val template: MatchTemplate
) : () -> Unit {
    override fun invoke() {
        onTemplateSelected(template)
    }
}
