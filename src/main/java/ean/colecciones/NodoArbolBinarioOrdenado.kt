/*
 * Binary search tree node keyed by compareTo: smaller values go left, larger go right, and equal
 * values are rejected. insertar and buscar walk down from this node, while eliminar returns the
 * root of the rebuilt subtree, which the caller must store in place of the old child. mayor and
 * menor follow the right or left edge to its end.
 */
package ean.colecciones

class NodoArbolBinarioOrdenado<T: Comparable<T>>(private var elem: T) {
    private var _izq: NodoArbolBinarioOrdenado<T>? = null
    private var _der: NodoArbolBinarioOrdenado<T>? = null
    val izq: NodoArbolBinarioOrdenado<T>?
        get() = _izq
    val der: NodoArbolBinarioOrdenado<T>?
        get() = _der
    val info: T
        get() = elem
    fun insertar(elemento: T): Boolean {
        val resultado = info.compareTo(elemento)
        when {
            // Duplicate: nothing is added.
            resultado==0 -> return false
            resultado > 0 -> {
                if (_izq == null) {
                    _izq = NodoArbolBinarioOrdenado(elemento)
                    return true
                }
                return _izq!!.insertar(elemento)
            }
            else -> {
                if (_der == null) {
                    _der = NodoArbolBinarioOrdenado(elemento)
                    return true
                }
                return _der!!.insertar(elemento)
            }
        }
    }
    /**
     * Returns null when the last node goes, or the child that takes this node's place.
     */
    fun eliminar(elemento: T): NodoArbolBinarioOrdenado<T>? {
        val resultado = info.compareTo(elemento)
        when {
            resultado == 0 -> {
                when {
                    _izq == null && _der == null -> return null
                    _izq == null -> return _der
                    _der == null -> return _izq
                    else -> {
                        // Two children: copy the left subtree's largest value here, then remove it
                        // from that subtree; that node has no right child, so it leaves through
                        // one of the simpler cases. Example: removing 5 with left subtree {2, 4}
                        // puts 4 here.
                        elem = _izq!!.mayor()!!
                        _izq = _izq!!.eliminar(elem)
                        return this
                    }
                }
            }
            resultado > 0 -> {
                _izq = _izq!!.eliminar(elemento)
                return this
            }
            else -> {
                _der = _der!!.eliminar(elemento)
                return this
            }
        }
    }
    /**
     * Keeps inserting after a duplicate; false means at least one element was already present.
     */
    fun insertarLista(elementos: Lista<T>): Boolean {
        var resultado = true
        elementos.recorrer { elem ->
            if (!insertar(elem)) {
                resultado = false
            }
        }
        return resultado
    }
    fun mayor(): T? = mayorElemento()?.info
    fun menor(): T? = menorElemento()?.info
    fun buscar(modelo: T): T? {
        var nodo: NodoArbolBinarioOrdenado<T>? = this
        while (nodo != null) {
            val resultado = modelo.compareTo(nodo.elem)
            if (resultado == 0) return nodo.elem
            if (resultado < 0) {
                nodo = nodo._izq
            } else {
                nodo = nodo._der
            }
        }
        return null
    }
    /**
     * Copies the node structure deeply, but the element values themselves are shared, not cloned.
     */
    fun copiarNodoArbolBinario(): NodoArbolBinarioOrdenado<T>? {
        val copia = NodoArbolBinarioOrdenado(info)
        if (_izq != null) {
            copia._izq = _izq!!.copiarNodoArbolBinario()
        }
        if (_der != null) {
            copia._der = _der!!.copiarNodoArbolBinario()
        }
        return copia
    }
    private fun mayorElemento(): NodoArbolBinarioOrdenado<T> {
        return if (_der == null) {
            this
        } else _der!!.mayorElemento()
    }
    private fun menorElemento(): NodoArbolBinarioOrdenado<T> {
        return if (_izq == null) {
            this
        } else _izq!!.menorElemento()
    }
}
