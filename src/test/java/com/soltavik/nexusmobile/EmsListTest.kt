/*
 * Exercises the EMS list and its add and edit screen, starting with no EMS seeded. What the screen
 * shows is checked against names read straight from the Room table. One test writes a version-4
 * database file to check that the migration maps its row into the current Ems. Field errors and
 * values are read from the TextInputLayout with the matching hint, searched across every window
 * root so that dialogs are included.
 */
package com.soltavik.nexusmobile

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.emsinterface.model.ems.EmsRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

class EmsListTest : AppTest() {
    /**
     * No EMS is inserted before launch, so each test starts from the empty list.
     */
    override val seedStandInEms = false

    @Test
    fun addsEditsAndDeletesAnEms() {
        openEmsList()
        assertTrue(screen.texts().contains(string(R.string.no_ems_added)))

        addEms("Stand-in", "127.0.0.1", "8443")
        // A row shows the name followed by the IP in brackets.
        eventually("the new row") { screen.texts().contains("Stand-in (127.0.0.1)") }

        screen.tap("Stand-in (127.0.0.1)")
        assertTrue(screen.texts().contains(string(R.string.title_edit_ems)))
        screen.type("Head Office", string(R.string.hint_ems_name))
        screen.tap(string(R.string.save))
        eventually("the renamed row") { screen.texts().contains("Head Office (127.0.0.1)") }
        // Editing renames the existing row instead of adding one: the table holds a single name.
        assertEquals(listOf("Head Office"), emses().map { it.name })

        screen.tap(string(R.string.cont_desc_delete_ems))
        screen.tap(string(R.string.delete))
        eventually("the empty list") { emses().isEmpty() && screen.texts().contains(string(R.string.no_ems_added)) }
    }

    @Test
    fun leavingAnEditedEmsAsksBeforeDiscarding() {
        openEmsList()
        addEms("Stand-in", "127.0.0.1", "8443")
        eventually("the new row") { screen.texts().contains("Stand-in (127.0.0.1)") }
        screen.tap("Stand-in (127.0.0.1)")

        // Leaving an unedited EMS goes straight back, with no discard dialog.
        screen.back()
        assertTrue("unedited: straight back", screen.texts().contains(string(R.string.title_ems_list)))

        screen.tap("Stand-in (127.0.0.1)")
        screen.type("Renamed", string(R.string.hint_ems_name))
        screen.back()
        // The negative button keeps the edit screen with the typed name still in the field.
        screen.tap(string(R.string.dialog_discard_ems_changes_neg_button))
        assertEquals("Renamed", field(R.string.hint_ems_name))

        // Cancelling asks again; the positive button then discards the rename, so both the list
        // and the table keep the old name.
        screen.tap(string(R.string.cancel))
        screen.tap(string(R.string.dialog_discard_ems_changes_pos_button))
        assertTrue(screen.texts().contains("Stand-in (127.0.0.1)"))
        assertEquals(listOf("Stand-in"), emses().map { it.name })
    }

    @Test
    fun saveRefusesBlankFieldsAndAPortOutOfRange() {
        openEmsList()
        screen.tap(string(R.string.button_add_new_ems))
        screen.tap(string(R.string.save))
        assertEquals(string(R.string.error_text_field_blank), error(R.string.hint_ems_name))
        assertEquals(string(R.string.error_text_field_blank), error(R.string.hint_ems_ip))
        // An empty port gets its own blank-or-0 error rather than the plain blank error.
        assertEquals(string(R.string.error_text_field_blank_or_0), error(R.string.hint_ems_port))

        screen.type("Stand-in", string(R.string.hint_ems_name))
        screen.type("127.0.0.1", string(R.string.hint_ems_ip))
        // 70000 is above the largest TCP port, 65535, so only the port gets an error, the add
        // screen stays open and nothing is saved.
        screen.type("70000", string(R.string.hint_ems_port))
        screen.tap(string(R.string.save))
        assertNull(error(R.string.hint_ems_name))
        assertEquals(string(R.string.error_text_field_port_too_hi), error(R.string.hint_ems_port))
        assertTrue(screen.texts().contains(string(R.string.title_add_ems)))
        assertTrue(emses().isEmpty())
    }

    @Test
    fun saveRefusesANameOrAddressAnotherEmsHas() {
        openEmsList()
        addEms("Stand-in", "127.0.0.1", "8443")
        eventually("the new row") { screen.texts().contains("Stand-in (127.0.0.1)") }

        // Same name and IP as the saved row: both fields get a taken error and the table still
        // holds one row.
        addEms("Stand-in", "127.0.0.1", "8443")
        assertEquals(string(R.string.error_ems_name_taken), error(R.string.hint_ems_name))
        assertEquals(string(R.string.error_ems_ip_taken), error(R.string.hint_ems_ip))
        assertEquals(1, emses().size)
    }

    @Test
    fun aVersion4ListIsReadAfterTheMigration() {
        // Writes servers.db at version 4 with the old servers table and one row, so the next
        // getDatabase runs the migrations from 4.
        replaceWithOldDatabase(EmsRoomDatabase::class.java, "s_instance", "servers.db", 4,
            "CREATE TABLE servers(id TEXT, label TEXT, ip TEXT, port INTEGER, login_timeout INTEGER, " +
                "use_ssl INTEGER NOT NULL, last_used DEFAULT 0 NOT NULL, username DEFAULT '' NOT NULL, " +
                "password_hash DEFAULT '' NOT NULL, is_demo_server DEFAULT 0 NOT NULL, hardware_id DEFAULT '' NOT NULL)",
            "INSERT INTO servers VALUES('a-1', 'Head Office', '10.0.0.5', 8443, 20, 1, 1700000000000, " +
                "'admin', 'secret', 0, 'HW-1')")

        // observeForever keeps the LiveData active so its query runs; the value is polled because
        // Room loads it on another thread.
        val list = EmsRoomDatabase.getDatabase(ApplicationProvider.getApplicationContext()).emsDao().getEmsList().apply { observeForever { } }
        eventually("the migrated list") { list.value != null }

        // The migrated row gets id 1 in place of the text id, label becomes name, use_ssl 1
        // becomes true, password_hash becomes password, and last_used becomes an Instant of the
        // same milliseconds.
        assertEquals(listOf(Ems(id = 1, name = "Head Office", ip = "10.0.0.5", port = 8443, loginTimeout = 20,
            useSsl = true, username = "admin", password = "secret", hardwareId = "HW-1",
            lastUsedTimeUtc = Instant.ofEpochMilli(1700000000000))), list.value)
    }

    private fun openEmsList() {
        screen.tap(string(R.string.cont_desc_button_ems_list))
        assertTrue(screen.texts().contains(string(R.string.title_ems_list)))
    }

    private fun addEms(name: String, ip: String, port: String) {
        screen.tap(string(R.string.button_add_new_ems))
        screen.type(name, string(R.string.hint_ems_name))
        screen.type(ip, string(R.string.hint_ems_ip))
        screen.type(port, string(R.string.hint_ems_port))
        screen.tap(string(R.string.save))
    }

    /**
     * Searches all window roots, so fields inside dialogs are found as well as those in the
     * activity.
     */
    private fun layout(hint: Int) = screen.roots().flatMap { root -> views(root) }
        .filterIsInstance<TextInputLayout>().first { it.hint?.toString() == string(hint) }

    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun error(hint: Int) = layout(hint).error?.toString()

    private fun field(hint: Int) = layout(hint).editText?.text?.toString()

    /**
     * Reads names straight from server_table through the open helper; each Ems is built with only
     * its name, and every other field keeps its default.
     */
    private fun emses() = EmsRoomDatabase.getDatabase(activity).openHelper.readableDatabase.query("SELECT name FROM server_table").use { c ->
        List(c.count) { c.moveToNext(); Ems(name = c.getString(0)) }
    }

}
