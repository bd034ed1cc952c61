package ean.colecciones

import kotlin.math.max

/**
 * Un árbol binario ordenado.
 */
class ArbolBinarioOrdenado<T : Comparable<T>> {
    private var _raiz: NodoArbolBinarioOrdenado<T>? = null
    /**
     * The count is kept alongside the nodes rather than recounted; every change to _raiz must also
     * adjust _peso, as insertar, eliminar, limpiar and copiar do.
     */
    private var _peso: Int = 0

    /**
     * La reiz del árbol.
     */
    val raiz: NodoArbolBinarioOrdenado<T>?
        get() = _raiz

    /**
     * El peso del árbol.
     */
    val peso: Int
        get() = _peso

    /**
     * ¿El árbol está vacío?.
     */
    val vacio: Boolean
        get() = _raiz == null

    /**
     * Altura del árbol binario.
     * Si el árbol está vacío la altura es 0.
     */
    val altura: Int
        get() = alturaDesde(_raiz)

    /**
     * Inserta un elemento en el árbol.
     * @param elemento elemento a insertar.
     * @return true si el elemento no estaba en el árbol.
     */
    fun insertar(elemento: T): Boolean {
        var seAgrego = false
        if(_raiz == null) {
            _raiz = NodoArbolBinarioOrdenado(elemento)
            seAgrego = true
        } else
            seAgrego = _raiz!!.insertar(elemento)
        // A duplicate makes the node's insertar return false, so the count only grows for elements
        // actually added.
        if(seAgrego)
            _peso++
        return seAgrego
    }
    /**
     * Inserta todos los elementos de una lista en el árbol.
     * @param elementos lista con elementos a insertar.
     * @return true si todos los elementos no estaban en el árbol.
     */
    fun insertarLista(elementos: Lista<T>): Boolean {
        var resultado = true
        recorrer(elementos) { elem -> resultado = insertar(elem) && resultado }
        return resultado
    }

    /**
     * Elimina el elemento y retorna el eliminado. En caso de que el elemento no exista en el árbol retorna null.
     * @param elemento elemento a eliminar.
     * @return el elemento eliminado.
     */
    fun eliminar(elemento: T): T? {
        var elementoAEliminar: T? = null
        // No ahorramos Logaritmos. Requiere haces 2 búsquedas.
        if (_raiz != null)
            // The search confirms the element is present first, so the count is decremented only
            // for a real removal and a missing element returns null.
            elementoAEliminar = _raiz!!.buscar(elemento)
        if(elementoAEliminar != null) {
            // The node's eliminar returns the root of the resulting subtree, which must replace
            // _raiz.
            _raiz = _raiz!!.eliminar(elemento)
            _peso--
        }
        return elementoAEliminar
    }
    /**
     * Busca un elemento en el árbol.
     * @param aBuscar elemento buscado.
     * @return el elemento si esta en el árbol o null sino.
     */
    fun buscar(aBuscar: T): T? = _raiz?.buscar(aBuscar)
    /**
     * Retorna el elemento mayor en el árbol.
     * @return el elemento mayor. Retorna null si el árbol está vacío.
     */
    fun mayor(): T? = _raiz?.mayor()
    /**
     * Retorna el elemento menor en el árbol.
     * @return el elemento menor. Retorna null si el árbol está vacío.
     */
    fun menor(): T? = _raiz?.menor()

    /**
     * Elimina todos los elementos del árbol.
     */
    fun limpiar() {
        _raiz = null
        // Root and count are reset together so peso matches an empty tree.
        _peso = 0
    }

    /**
     * Retorna una copia del árbol.
     * @return copia de este árbol.
     */
    fun copiar(): ArbolBinarioOrdenado<T> {
        val resp = ArbolBinarioOrdenado<T>()
        if(_raiz != null) {
            resp._raiz = _raiz!!.copiarNodoArbolBinario()
            // The count is copied, not recounted; for an empty source the copy keeps its defaults,
            // null root and 0.
            resp._peso = this._peso
        }
        return resp
    }

    /**
     * Altura del árbol a partir de un nodo.
     * @param nodo nodo a partir del cual se calcula la altura.
     * @return altura a partir del nodo.
     */
    private fun <T : Comparable<T>> alturaDesde(nodo: NodoArbolBinarioOrdenado<T>?): Int =
        if(nodo == null) 0
        else max(alturaDesde(nodo.izq), alturaDesde(nodo.der)) + 1
}
