package ean.colecciones

/**
 * Un árbol binario.
 */
class Arbin<T> {
    var raiz: NodoArbin<T>? = null

    /**
     * ¿El árbol está vacío?.
     */
    val vacio: Boolean get() = raiz == null

    /**
     * Peso del árbol.
     */
    val peso: Int get() = pesoDesde(raiz)

    /**
     * Información de la raíz del árbol.
     * Es null si el árbol está vacío; asignar null o asignar en un árbol vacío no tiene efecto.
     */
    var infoRaiz: T?
        get() = raiz?.info
        set(valor) {
            // A null value or an empty tree leaves the root untouched, so reading null from the
            // getter and assigning it back changes nothing.
            if (raiz != null && valor != null)
                raiz!!.info = valor
        }

    /**
     * Peso a partir de un nodo.
     * @param nodo nodo a partir del cual se calcula el peso.
     * @return peso a partir del nodo.
     */
    private fun <T> pesoDesde(nodo: NodoArbin<T>?): Int = if(nodo == null) 0 else 1 + pesoDesde(nodo.izq) + pesoDesde(nodo.der)
}
