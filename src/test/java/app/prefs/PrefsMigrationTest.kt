/*
 * Checks that the preference migrations run in list order, that only those whose predicate accepts
 * the data run, and that each one run leaves one cleanup.
 */
package app.prefs

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsMigrationTest {
    @Test
    fun applicableMigrationsRunInOrderWithOneCleanupEach(): Unit = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("old", 0)
        // commit writes at once, so both keys exist before any migration runs.
        prefs.edit().putString("a", "1").putString("k", "2").commit()
        // Each migration reads prefs, claims one key, applies only when its data is "x", and
        // appends what it can see to the data.
        fun migration(key: String) = w2.c_2({ prefs }, setOf(key), { it == "x" }) { view, data -> "$data+${view.getAll()}" }
        val cleanUps = ArrayList<Any?>()
        // The first migration turns "x" into "x+{a=1}", seeing only its own key; the second then
        // gets that string, its predicate fails, and it is skipped.
        assertEquals("x+{a=1}", PrefsSyncCoroutine(listOf(migration("a"), migration("k")), cleanUps).invokeSuspend("x"))
        (cleanUps.single() as suspend () -> Unit)()
        assertEquals(mapOf("k" to "2"), prefs.all)
        // With no migrations the data comes back unchanged.
        assertEquals("x", PrefsSyncCoroutine(emptyList<Any>(), cleanUps).invokeSuspend("x"))
    }
}
