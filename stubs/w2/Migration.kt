// Stand-in: DataStore's SharedPreferencesMigration and SharedPreferencesView under R8 names.
package w2

import android.content.SharedPreferences

fun interface Migrate { suspend fun c(view: e_2, data: Any?): Any? }

class c_2(
    produce: () -> SharedPreferences, @JvmField val f: Set<String>?,
    private val shouldRun: (Any?) -> Boolean, @JvmField val b: Migrate,
) {
    @JvmField val e: Lazy<SharedPreferences> = lazy(produce)

    fun a(data: Any?): Any? {
        if (!shouldRun(data)) return false
        val prefs = e.value
        return f?.any(prefs::contains) ?: prefs.all.isNotEmpty()
    }

    fun cleanUp() {
        val editor = e.value.edit()
        if (f == null) editor.clear() else f.forEach(editor::remove)
        // A failed commit is ignored here, while DataStore's migration reports it with an
        // IOException.
        editor.commit()
    }
}

class e_2(private val prefs: SharedPreferences, private val keys: Set<String>?) {
    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { keys == null || it in keys }
}
