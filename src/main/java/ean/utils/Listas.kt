package ean.utils

import ean.colecciones.Lista
import ean.colecciones.crearLista
import ean.colecciones.listaVacia

/** Objeto para agrupar funciones de uso general y relacionadas con el proceso de listas lineales. */
object Listas {
    /** Determina si dos listas tienen el mismo número de elementos y estos son los mismos aunque ocupen diferentes
     * posiciones en ambas.
     * @param lista1 Primera lista de la comparación.
     * @param lista2 Segunda lista de la comprobación.
     * @return Nos indica si ambas listas son similares. */
    fun<T> similares (lista1: Lista<T>, lista2: Lista<T>): Boolean {
        // Lists of different sizes are rejected first. With equal sizes, only membership in lista2
        // is checked, so repeated elements are not counted: [1,1,2] and [1,2,2] give true. Two
        // empty lists give true.
        if (lista1.tam==lista2.tam) {
            for (i in lista1.indices)
                if (!lista2.contiene(lista1[i])) return false
        } else return false
        return true
    }
    /** Construye una lista con los elementos de las listas pasadas como parámetros. Los elementos se ponen por
     * orden de aparición en las listas. A las dos primeras se les puede acceder por separado y a las demás mediante el
     * parámetro vararg.
     * @param lista1 Primera lista que se quiere concatenar. Es obligatoria.
     * @param otrasListas Resto de listas planteadas como un array. Pueden ser vacías sin problema.
     * @return Lista con todos los elementos de las listas de parámetro. */
    fun<T> concatenar (lista1: Lista<T>, lista2: Lista<T>, vararg otrasListas: Lista<T>): Lista<T> {
        // The appends go to the result of copiar, not to lista1 itself, giving the order lista1,
        // lista2, then otrasListas.
        val result = lista1.copiar()
        result.agregarLista(lista2)
        otrasListas.forEach { result.agregarLista(it) }
        return result
    }
    /** Ordena la lista pasada como parámetro según su función compareTo.
     * @param lista Lista que se quiere ordenar.
     * @return Copia de la lista ordenada. */
    fun<T: Comparable<T>> ordenar (lista: Lista<T>): Lista<T> {
        val res = lista.copiar()
        // Bubble sort: tam passes of adjacent swaps, quadratic in the size. Only strictly larger
        // elements move, so equal elements keep their relative order.
        repeat(res.tam) {
            for (i in 0 until res.posicionUltimo)
                if (res[i] > res[i+1]) {
                    val t = res[i]
                    res[i] = res[i+1]
                    res[i+1] = t
                }
        }
        return res
    }
    /** Ordena la lista pasada como parámetro inversamente según su función compareTo.
     * @param lista Lista que se quiere ordenar.
     * @return Copia de la lista ordenada inversamente. */
    fun<T: Comparable<T>> ordenarInverso (lista: Lista<T>): Lista<T> {
        val res = lista.copiar()
        repeat(res.tam) {
            for (i in 0 until res.posicionUltimo)
                // Mirror of ordenar with the comparison reversed. Equal elements are also left in
                // place.
                if (res[i] < res[i+1]) {
                    val t = res[i]
                    res[i] = res[i+1]
                    res[i+1] = t
                }
        }
        return res
    }
    /** Invierte el orden de los elementos de la lista.
     * @param lista Lista que se quiere invertir.
     * @return Nueva lista con los elementos en orden inverso. */
    fun<T> invertir (lista: Lista<T>):Lista<T> {
        val result = listaVacia<T>()
        for (i in lista.indices)
            // Each element goes to the front, so [1,2,3] builds [1], then [2,1], then [3,2,1]. An
            // empty list gives an empty result.
            result.agregarAlPrincipio(lista[i])
        return result
    }
    /** Crea una lista vacía.
     * @return Lista vacía. */
    fun<T> vacia(): Lista<T> = crearLista()
    /** Crea una lista con sus primeros elementos.
     * @param elem Primer elemento introducido.
     * @param otrosElementos Resto de elementos en un array de parámetro.
     * @return Lista creada. */
    fun<T> crear(elem: T, vararg otrosElementos: T): Lista<T> {
        val result = vacia<T>()
        // elem always goes first, so the result holds at least one element.
        result.agregarAlFinal(elem)
        otrosElementos.forEach { result.agregarAlFinal(it) }
        return result
    }
}
