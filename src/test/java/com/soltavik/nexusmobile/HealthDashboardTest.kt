package com.soltavik.nexusmobile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HealthDashboardTest : AppTest() {
    private val rule get() = AppTest::class.java.getDeclaredField("compose").apply { isAccessible = true }.get(this) as ComposeTestRule

    private fun openHealth() {
        logIn()
        waitFor(what = "the tab screen") { destination == R.id.tabFragment }
        screen.tap(string(R.string.title_tab_health))
        waitFor(what = "the server reports") { "Head Office" in screen.texts() }
    }

    /** The box just before [label] (a DefaultCheckbox draws its box, then its label). */
    private fun checkboxOf(label: String): SemanticsNode {
        val nodes = rule.onAllNodes(isToggleable() or hasText(label), useUnmergedTree = true).fetchSemanticsNodes()
        return nodes[nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } - 1]
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
    }

    private fun search(query: String) {
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(query)
        screen.settle()
    }

    private fun lastUpdated() = screen.texts().first { it.startsWith(string(R.string.label_health_info_last_updated, "")) }

    @Test
    fun showsEachServerAndItsChannelsWithTheirStatus() {
        openHealth()
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Head Office", "Warehouse", "Branch Tokyo")))

        screen.tap("Branch Tokyo")
        assertTrue(string(R.string.label_server_offline) in screen.texts())
        screen.tap(string(R.string.label_server_channels, 2))
        val expanded = screen.texts()
        assertTrue(expanded.containsAll(listOf("Reception", "Server Room")))
        assertTrue(expanded.count { it.startsWith(string(R.string.label_server_last_active, "")) } >= 3)

        screen.tap("Branch Tokyo")
        assertFalse("Reception" in screen.texts())
    }

    @Test
    fun offlineOnlyAndSearchNarrowTheServersAndChannels() {
        openHealth()
        checkboxOf(string(R.string.label_menu_item_view_offline_only)).click()
        var texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Head Office", "Branch Tokyo")))
        assertFalse("Warehouse" in texts)
        screen.tap("Head Office")
        screen.tap(string(R.string.label_server_channels, 1))
        assertTrue("Loading Dock" in screen.texts())
        assertFalse("Lobby" in screen.texts())

        search("Server Room")
        texts = screen.texts()
        assertTrue("Branch Tokyo" in texts)
        assertFalse("Head Office" in texts)

        checkboxOf(string(R.string.label_menu_item_view_offline_only)).click()
        search("Nowhere")
        assertTrue(string(R.string.label_no_matching_server_reports) in screen.texts())
    }

    @Test
    fun expandAllOpensOnlyTheServersShownAndPullingRefreshes() {
        openHealth()
        search("Reception")
        screen.menu(string(R.string.menu_item_expand_server_health))
        assertTrue("Reception" in screen.texts())
        search("")
        assertTrue("Server Room" in screen.texts())
        assertFalse("Lobby" in screen.texts())
        screen.menu(string(R.string.menu_item_collapse_server_health))
        assertFalse("Reception" in screen.texts())

        val before = lastUpdated()
        screen.wait(2.0)
        rule.onAllNodes(hasScrollAction())[0].performTouchInput { swipeDown() }
        waitFor(what = "a newer report") { lastUpdated() != before }
    }
}
