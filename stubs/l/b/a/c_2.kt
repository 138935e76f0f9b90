// Stands in for kotlinx.collections.immutable toPersistentMap() and PersistentMap.put under their ProGuard-renamed names l.b.a.c_2.a and put_2.
package l.b.a

object c_2 {
    fun <K, V> a(map: Map<K, V>): PersistentMap<K, V> = PersistentMap(map)

    class PersistentMap<K, V>(private val map: Map<K, V>) : Map<K, V> by map {
        fun put_2(key: K, value: V): Map<K, V> = map + (key to value)
    }
}
