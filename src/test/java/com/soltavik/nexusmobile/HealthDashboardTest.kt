/*
 * Drives the health dashboard tab through Compose semantics. openHealth logs in, opens the tab and
 * waits for server reports. The tests then expand servers and their channel lists, filter with the
 * offline-only checkbox and the search field, use the expand and collapse menu items, and pull to
 * refresh. Reads and matchers walk only the semantics tree owned by the health ComposeView. Each
 * action is followed by screen.settle so the next read sees the recomposed tree.
 */
package com.soltavik.nexusmobile

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.soltavik.nexusmobile.shared.data.SessionHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HealthDashboardTest : AppTest() {
    private val rule get() = composeRule

    /**
     * The health tab title is only tapped once the tab screen is the destination. Waiting for a
     * server name keeps every test from asserting before the first report is drawn.
     */
    private fun openHealth() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        screen.tap(string(R.string.title_tab_health))
        waitFor(what = "the server reports") { "Head Office" in healthTexts() }
    }

    /** The box just before [label] (a DefaultCheckbox draws its box, then its label). */
    private fun checkboxOf(label: String): SemanticsNode {
        // One query collects toggleable nodes and label nodes in tree order, so a box sits one
        // index before its label. The unmerged tree keeps the label as a node of its own.
        val nodes = rule.onAllNodes(isToggleable() or hasText(label), useUnmergedTree = true).fetchSemanticsNodes()
        // If the label is missing or comes first in the list, the index becomes -2 or -1 and the
        // lookup throws.
        return nodes[nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } - 1]
    }

    private fun SemanticsNode.click() {
        // Runs the OnClick lambda directly instead of sending touches. It throws when the node has
        // no OnClick action or its lambda is null.
        config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
    }

    /** Taps the node with [text] on the health tab: the camera-groups drawer, composed but closed, lists the same names. */
    private fun tapOnTab(text: String) {
        rule.onNode(hasText(text) and hasClickAction() and inHealth()).performSemanticsAction(SemanticsActions.OnClick)
        screen.settle()
    }

    private fun inHealth(): SemanticsMatcher {
        // The ComposeView's first child is cast to ViewRootForTest to reach the semantics owner of
        // this view alone. The lookup throws if the view is not in the layout.
        val view = activity.findViewById<ComposeView>(R.id.compose_view_health_dashboard)!!.getChildAt(0) as ViewRootForTest
        fun ids(n: SemanticsNode): List<Int> = listOf(n.id) + n.children.flatMap { ids(it) }
        // The id set is fixed when the matcher is built. Each query therefore builds a fresh
        // matcher so it can match nodes composed since.
        val inside = ids(view.semanticsOwner.rootSemanticsNode).toSet()
        return SemanticsMatcher("in the health tab") { it.id in inside }
    }

    /** The texts of the health tab alone (the drawer shows the same server names). */
    private fun healthTexts(): List<String> {
        val view = activity.findViewById<ComposeView>(R.id.compose_view_health_dashboard)!!.getChildAt(0) as ViewRootForTest
        fun walk(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { walk(it) }
        // Collects texts depth first, parent before children, starting from the unmerged root.
        // Nodes without a Text property add nothing.
        return walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun search(query: String) {
        rule.onNode(hasSetTextAction() and inHealth()).performTextReplacement(query)
        screen.settle()
    }

    /**
     * Formatting the label with an empty argument gives its prefix. first throws if no text starts
     * with it.
     */
    private fun lastUpdated() = healthTexts().first { it.startsWith(string(R.string.label_health_info_last_updated, "")) }

    @Test
    fun showsEachServerAndItsChannelsWithTheirStatus() {
        openHealth()
        val texts = healthTexts()
        assertTrue(texts.containsAll(listOf("Head Office", "Warehouse", "Branch Tokyo")))

        tapOnTab("Branch Tokyo")
        assertTrue(string(R.string.label_server_offline) in healthTexts())
        // The channels row is found by its label formatted with the count 2, matching Branch
        // Tokyo's two channels asserted next.
        tapOnTab(string(R.string.label_server_channels, 2))
        val expanded = healthTexts()
        assertTrue(expanded.containsAll(listOf("Reception", "Server Room")))
        assertTrue(expanded.count { it.startsWith(string(R.string.label_server_last_active, "")) } >= 3)

        tapOnTab("Branch Tokyo")
        assertFalse("Reception" in healthTexts())
    }

    @Test
    fun offlineOnlyAndSearchNarrowTheServersAndChannels() {
        openHealth()
        checkboxOf(string(R.string.label_menu_item_view_offline_only)).click()
        var texts = healthTexts()
        assertTrue(texts.containsAll(listOf("Head Office", "Branch Tokyo")))
        assertFalse("Warehouse" in texts)
        tapOnTab("Head Office")
        tapOnTab(string(R.string.label_server_channels, 1))
        assertTrue("Loading Dock" in healthTexts())
        assertFalse("Lobby" in healthTexts())

        // The offline-only filter is still on here, so the search narrows the offline servers to
        // the one owning that channel.
        search("Server Room")
        texts = healthTexts()
        assertTrue("Branch Tokyo" in texts)
        assertFalse("Head Office" in texts)

        // The filter is turned off first, so the empty-result message comes from the search alone.
        checkboxOf(string(R.string.label_menu_item_view_offline_only)).click()
        search("Nowhere")
        assertTrue(string(R.string.label_no_matching_server_reports) in healthTexts())
    }

    @Test
    fun expandAllOpensOnlyTheServersShownAndPullingRefreshes() {
        openHealth()
        search("Reception")
        screen.menu(string(R.string.menu_item_expand_server_health))
        assertTrue("Reception" in healthTexts())
        search("")
        // Branch Tokyo was opened by expand-all while the search showed it. Head Office was hidden
        // then, so its Lobby channel stays closed.
        assertTrue("Server Room" in healthTexts())
        assertFalse("Lobby" in healthTexts())
        screen.menu(string(R.string.menu_item_collapse_server_health))
        assertFalse("Reception" in healthTexts())

        var reports = 0
        // observeForever delivers the current value on registration, so before is read only after
        // registering.
        SessionHandler.get(null, null).infoSession.serverInfos.observeForever { reports++ }
        val before = reports
        // A downward swipe on the tab's scrollable node starts the refresh. The wait ends once the
        // server infos emit again.
        rule.onNode(hasScrollAction() and inHealth()).performTouchInput { swipeDown() }
        waitFor(what = "a newer report") { reports > before }
        assertTrue(lastUpdated().isNotEmpty())
    }
}
