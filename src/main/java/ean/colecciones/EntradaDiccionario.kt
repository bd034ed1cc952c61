package ean.colecciones

/**
 * Entrada del diccionario.
 *
 * @param llave llave de la entrada.
 * @param valor valor de la entrada.
 */
internal class EntradaDiccionario<K : Comparable<K>, V>(val llave: K, var valor: V) : Comparable<EntradaDiccionario<K, V>> {
    /**
     * Entries are ordered only by key; the value plays no part.
     */
    override fun compareTo(other: EntradaDiccionario<K, V>): Int {
        return llave.compareTo(other.llave)
    }

    /**
     * Equality and hash use only the key, consistent with compareTo, so two entries with the same
     * key and different values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another class, or null, is never equal.
        if (javaClass != other?.javaClass) return false

        other as EntradaDiccionario<*, *>

        if (llave != other.llave) return false

        return true
    }

    override fun hashCode(): Int {
        return llave.hashCode()
    }

    override fun toString(): String {
        return "(llave=$llave, valor=$valor)"
    }
}
