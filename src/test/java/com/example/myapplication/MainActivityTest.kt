/*
 * Robolectric tests that launch MainActivity and operate it only through ComposeDriver by visible
 * text, then check shown strings, toasts and stored data. Each launch forgets tracked roots,
 * builds and sets up a fresh activity and idles, so a second launch within one test checks that
 * state persisted across activity instances. Stored data is seeded or read back through readList
 * and writeList under RECORDS, and through MatchTemplateManager.
 */
package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A new driver per test instance sets the root callback in its init, so it must exist before
     * launch.
     */
    private val ui = ComposeDriver()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Clearing first hides the previous activity's roots; the activity is returned for back
     * presses and result injection.
     */
    private fun launch() = ui.clear().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }.also { ui.idle() }
    private fun records() = readList<MatchRecord>(context, RECORDS)
    /**
     * The failure message lists every visible string, showing what the screen held.
     */
    private fun check(vararg texts: String) = texts.forEach { assertTrue("'$it' in ${ui.texts()}", ui.exists(it)) }
    private fun clicks(vararg texts: String) = texts.forEach { ui.click(it) }

    @Test
    fun startsOnTheTimerTab() {
        launch()
        println("First screen: " + ui.texts())
        check("Timer", "History", "Me", "Ready", "00:00", "No events yet")
        clicks("History")
        check("No records")
        clicks("Me")
        check("Referee", "Theme settings")
    }

    @Test
    fun refereesAMatchOfTwoHalves() {
        launch()
        clicks("Half length: 45 min")
        // The field currently showing 45 is set to one minute.
        ui.setText("45", "1")
        clicks("OK", "Start", "Goal", "Home", "Yellow", "Away")
        check("1' Goal · Home", "1' Yellow · Away", "Home 1 : 0 Away")
        // Idling advances the looper clock: 50 s is still under the one-minute half, and 12 s more
        // passes it, where the stoppage label is expected.
        ui.idle(50_000)
        check("First half")
        ui.idle(12_000)
        check("First half stoppage", "01:00")
        clicks("End half", "Start", "Pause")
        check("Second half", "Resume")
        clicks("Resume", "End half")
        check("Match summary", "Home 1 - 0 Away", "Yellow cards: 1", "Red cards: 0")
        clicks("OK", "Reset")
        check("Ready", "No events yet")
        // Running past the half must leave positive stoppage in the one saved record.
        assertTrue(records().single().stoppageSeconds > 0)
    }

    @Test
    fun recordsAnEventOnlyWithAnEventAndATeam() {
        launch()
        clicks("Half length: 45 min")
        ui.setText("45", "30")
        // Close dismisses the dialog without keeping 30, as the later check of 45 shows; Red then
        // Cancel must leave no team choice open.
        clicks("Close", "Start", "Red", "Cancel")
        assertFalse(ui.exists("Away"))
        clicks("Goal")
        // More than one node reads Cancel here, so the second in nodes() order is tapped.
        ui.click("Cancel", 1)
        check("Half length: 45 min", "No events yet")
        clicks("Red", "Away")
        check("1' Red · Away", "Home 0 : 0 Away")
        assertFalse(ui.exists("No events yet"))
    }

    @Test
    fun makesDeletesAndPicksTemplates() {
        launch()
        clicks("Match templates", "New template")
        ui.setText("Template name", "Lost")
        // Closing instead of OK must not save the template.
        clicks("Close")
        check("No templates yet")
        for ((name, home) in listOf("Cup" to "Lions", "League" to "Bears")) {
            clicks("New template")
            ui.setText("Template name", name)
            ui.setText("Team name (Home)", home)
            ui.setText("Team name (Away)", "Wolves")
            clicks("OK")
        }
        // The first Delete belongs to Cup, so only League should survive.
        clicks("Delete")
        launch()
        clicks("Match templates", "League")
        check("Bears 0 : 0 Wolves")
        assertEquals(listOf("League"), MatchTemplateManager(context).getTemplates().map { it.name })
    }

    /**
     * Record 2 holds one home goal at minute 3, so its history row reads 1 - 0 and its summary
     * names the home team; record 1 has no events.
     */
    private fun seedRecords() = writeList(context, RECORDS, listOf(
        MatchRecord(2, "Lions", "Tigers", listOf(MatchEvent(EventType.GOAL, TeamSelection.HOME, 3)), 5400, 60),
        MatchRecord(1, "Bears", "Wolves", emptyList(), 5400, 0)
    ))

    @Test
    fun historyTabShowsAndSwipesAwayRecords() {
        seedRecords()
        launch()
        clicks("History", "Lions 1 - 0 Tigers")
        check("Match summary", "3' Goal · Lions")
        clicks("OK")
        // A tenth-width drag must not reveal Delete; the full-width one after it must.
        ui.swipeLeft("Bears 0 - 0 Wolves", 0.1f)
        assertFalse(ui.exists("Delete"))
        ui.swipeLeft("Bears 0 - 0 Wolves")
        clicks("Delete")
        launch()
        clicks("History")
        check("Lions 1 - 0 Tigers")
        assertEquals(listOf(2L), records().map { it.id })
    }

    @Test
    fun historyDialogClearsAllAfterConfirming() {
        seedRecords()
        launch()
        // Close on the confirmation must keep the records.
        clicks("Match history", "Clear all history", "Close")
        check("Lions 1 - 0 Tigers")
        clicks("Clear all history", "OK")
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast())
        // With nothing left, the same button gives a different toast.
        clicks("Clear all history")
        assertEquals("No history to clear", ShadowToast.getTextOfLatestToast())
        assertTrue(records().isEmpty())
        clicks("Close")
        assertFalse(ui.exists("No records"))
    }

    @Test
    fun editsTheProfile() {
        val activity = launch()
        clicks("Me", "Edit profile")
        // The name typed before pressing back is discarded, which the final check of Anna
        // confirms.
        ui.setText("Referee", "Lost")
        activity.onBackPressedDispatcher.onBackPressed()
        ui.idle()
        clicks("Edit profile", "Change avatar")
        val image = File(context.cacheDir, "a.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The three-byte file is returned as the result of the activity Change avatar started; its
        // copy in filesDir must keep all three bytes.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image))) }
        ui.setText("Referee", "Anna")
        clicks("Save and back")
        assertEquals(3, File(context.filesDir, "avatar").length())
        launch()
        clicks("Me")
        check("Anna")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun choosesDarkModeAndChinese() {
        launch()
        clicks("Me", "Dark", "Language", "中文")
        // Relaunching applies the saved language, so the Me tab is then found by its Chinese
        // label.
        val view = launch().window.decorView
        clicks("我的")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Drawing to a bitmap needs NATIVE graphics; a dark pixel at the left edge's middle shows
        // the dark theme applied.
        assertTrue(Color.luminance(bitmap.getPixel(1, view.height / 2)) < 0.2f)
        check("计时", "深色")
    }

    @Test
    fun defaultLanguageFollowsTheSystem() {
        // The system locale is set to zh before launch, with no language chosen in the app.
        RuntimeEnvironment.setQualifiers("zh")
        launch()
        check("计时")
    }
}
