package ean.colecciones

/**
 * Colección de elementos a los cuales se le identifica por una llave (key) y tienen un valor.
 *
 * La colección es ordenada por las llaves. El orden es ascendente.
 */
class Diccionario<K : Comparable<K>, V> {
    /**
     * The binary search in entradaLlave depends on these entries staying ordered by key and
     * holding each key once.
     */
    private val listaEntradas = listaOrdenadaVacia<EntradaDiccionario<K, V>>()

    /**
     * Obtiene la entrada del diccionario para una llave dada.
     *
     * @param llave llave de la cual se obtiene la entrada.
     * @return [EntradaDiccionario] correspondiente a la llave o null si no existe.
     */
    private fun entradaLlave(llave: K): EntradaDiccionario<K, V>? {
        var ini = 0
        var fin = listaEntradas.tam - 1
        while (ini <= fin) {
            // The middle of the remaining range, e.g. ini 0 and fin 4 give 2.
            val mitad = (ini + fin) / 2
            val entrada = listaEntradas[mitad]
            // The key's equals decides a match while compareTo picks the side, so both must agree
            // for a key to be found.
            if (entrada.llave == llave) {
                return entrada  // Se encontró la llave
            } else if (entrada.llave > llave) {
                fin = mitad - 1
            } else {
                ini = mitad + 1
            }
        }
        return null // No se encontró la llave
    }

    /**
     * Agrega un nuevo valor para un llave en el diccionario.
     *
     * @param llave llave del valor.
     * @param valor valor de la llave.
     */
    fun agregar(llave: K, valor: V) : Boolean {
        // Looking up first keeps each key in a single entry; an existing key only gets its value
        // replaced and false is returned.
        val entrada = entradaLlave(llave)
        if(entrada == null) {
            // The binary search assumes this insertion keeps the entries ordered by key.
            listaEntradas.agregar(EntradaDiccionario(llave, valor))
            return true
        } else {
            entrada.valor = valor
            return false
        }
    }

    /**
     * Elimina la entrada para una llave dada del diccionario.
     *
     * @param llave llave de la entrada.
     * @return el valor de la entrada eliminada; null si la entrada no se encuentra.
     */
    fun eliminar(llave: K): V? {
        val entrada = entradaLlave(llave) ?: return null // No se encontró la entrada con la llave indicada
        // Entry equality compares only the key, so posicionDe finds the stored entry for this key.
        listaEntradas.eliminar(listaEntradas.posicionDe(entrada))
        // The removed entry is still held here, so its value can be returned after it leaves the
        // list.
        return entrada.valor
    }

    /**
     * Obtiene el valor para una llave dada.
     *
     * @param llave llave para la cual se busca el valor.
     * @return valor correspondiente a la llave o null si la llave no está en el diccionario.
     */
    fun buscar(llave: K): V? {
        val entrada = entradaLlave(llave)
        return entrada?.valor
    }

    /**
     * Verifica si el diccionario contiene una llave.
     * @param llave llave para verificar.
     * @return true si la llave está en el diccionario.
     */
    operator fun contains(llave: K) : Boolean {
        val entrada = entradaLlave(llave)
        return entrada != null
    }

    /**
     * Agrega un nuevo valor para un llave en el diccionario.
     *
     * @param llave llave del valor.
     * @param valor valor de la llave.
     */
    operator fun set(llave: K, valor: V) {
        // Whether the key was new is discarded here.
        agregar(llave, valor)
    }

    /**
     * Obtiene el valor para una llave dada.
     *
     * @param llave llave para la cual se busca el valor.
     * @return valor correspondiente a la llave o null si la llave no está en el diccionario.
     */
    operator fun get(llave: K) = buscar(llave)

    /*************************  Otras funciones   *************************/

    /**
     * Cantidad de entradas en el diccionario.
     */
    val tam: Int
        get() = listaEntradas.tam

    /**
     * Itera sobre todos las entradas del diccionario.
     * @param accion función a ser ejecutada por cada entrada del diccionario.
     */
    fun recorrer(accion: (K, V) -> Unit) {
        listaEntradas.recorrer{ accion(it.llave, it.valor) }
    }

    /**
     * Representación textual del diccionario.
     * @return la representación textual del diccionario.
     */
    override fun toString(): String {
        return "{$listaEntradas}"
    }

    /**
     * Obtiene una lista con las llaves del diccionario.
     * @return lista de llaves.
     */
    val llaves: Lista<K>
        get() {
            val result = crearLista<K>()
            // Keys come out in the order the entries are stored, ascending by key.
            listaEntradas.recorrer{ result.agregarAlFinal(it.llave)}
            return result
        }
}
