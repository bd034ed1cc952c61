/*
 * Keeps elements in comparator order inside a backing ArrayList; agregar places each one by binary
 * search, so index reads and traversals see them sorted.
 */
package ean.colecciones

class ListaOrdenada<T>(private val comp: Comparator<T>) {
    private val lista = ArrayList<T>()

    val tam
        get() = lista.size

    /**
     * A negative result encodes the insertion point; the result is only meaningful while the list
     * stays sorted by comp.
     */
    fun posicionDe(elemento: T) = lista.binarySearch(elemento, comp)
    operator fun contains(elemento: T): Boolean {
        /* Recorre la lista comparando cada elemento con el buscado,
        * lo que lo convierte en O(n). */
        lista.forEach {
            // Matches with equals, not with comp.
            if (it == elemento) {
                return true
            }
        }
        return false
    }

    operator fun get(pos: Int) = lista[pos]

    fun agregar(elemento: T) {
        // Example: adding 4 to [1, 3, 5] returns -3, so it lands at index 2; an equal element
        // already present is kept, so duplicates are allowed.
        val pos = posicionDe(elemento)
        // Si no esta, binarySearch devuelve -(punto de insercion) - 1
        lista.add(if (pos < 0) -(pos + 1) else pos, elemento)
    }

    fun eliminar(pos: Int) {
        lista.removeAt(pos)
    }

    /**
     * An empty list gives 0..-1, which contains no values.
     */
    val indices: IntRange get() = 0..tam-1

    override fun toString() = lista.toString()
    override fun hashCode() = lista.hashCode()
    /**
     * Ignores the comparator; elements are compared in order.
     */
    override fun equals(other: Any?) = lista.equals(if (other is ListaOrdenada<*>) other.lista else other)

    fun vacia() = lista.isEmpty()
    fun limpiar() = lista.clear()
    fun copiar(): ListaOrdenada<T> {
        // Reinserting each element keeps comp and the same order in the copy.
        val resultado = ListaOrdenada<T>(comp)
        lista.forEach { resultado.agregar(it) }
        return resultado
    }

    fun recorrer(accion: (T) -> Unit) {
        for (elemento in lista) {
            accion(elemento)
        }
    }

    fun recorrerConIndice(accion: (Int, T) -> Unit) {
        var index = 0
        for (item in lista) {
            accion(index++, item)
        }
    }

    fun agregarLista(otraLista: ListaOrdenada<T>) {
        for (elem in otraLista.lista) {
            agregar(elem)
        }
    }
    fun agregarLista(otraLista: Lista<T>) = otraLista.recorrer { agregar(it) }

    val posicionUltimo: Int get() = tam - 1
}
