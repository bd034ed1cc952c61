/*
 * Builds empty or pre-filled Diccionario instances from key-value pairs.
 */
@file:JvmName("DiccionarioKt")

package ean.colecciones

fun <K : Comparable<K>, V> diccionarioVacio() = Diccionario<K, V>()

fun <K : Comparable<K>, V> crearDiccionario(vararg elementos: Pair<K, V>): Diccionario<K, V> {
    val diccionario = diccionarioVacio<K, V>()
    // A repeated key keeps one entry, and the last pair for it overwrites its value.
    for((llave, valor) in elementos)
        diccionario.agregar(llave, valor)
    return diccionario
}
