// Stand-in: DataStore's migration cleanup lambda under its R8 name.
package u2

class e_2(private val migration: w2.c_2, completion: Any?, arity: Int) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
