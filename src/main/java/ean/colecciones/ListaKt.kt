@file:JvmName("ListaKt")

package ean.colecciones

/*------ Funciones de recorrido ------*/

/**
 * Itera sobre todos los elementos de una lista.
 * @param lista lista a recorrer.
 * @param accion función a ser ejecutada por cada elemento de la lista.
 */
fun <T> recorrer(lista: Lista<T>, accion: (T) -> Unit) {
    lista.recorrer(accion)
}

/**
 * Itera sobre todos los elementos de una lista con el correspondiente de índice del elemento.
 * @param lista lista a recorrer.
 * @param accion función a ser ejecutada por cada elemento de la lista.
 */
fun <T> recorrerConIndice(lista: Lista<T>, accion: (Int, T)->Unit) {
    lista.recorrerConIndice(accion)
}

/*------ Funciones de fábrica ------*/

/**
 * Crea una lista original con unos elementos dados.
 * @param elementos elementos que contiene la nueva colección.
 * @return la lista con elementos.
 */
fun <T> crearLista(vararg elementos: T): Lista<T> {
    val respuesta = Lista<T>()
    for(elem in elementos)
        // Elements keep the order in which they were passed.
        respuesta.agregarAlFinal(elem)
    return respuesta
}

/**
 * Crea vacia.
 * @return la lista vacía.
 */
fun <T> listaVacia(): Lista<T> {
    return Lista<T>()
}

/**
 * Obtiene una lista con una subsección.
 * [ini] es la posición incluida
 * [fin] es la última posición a incluirse; si es negativa se toma la última posición de la lista.
 * @return lista con la subsección.
 */
fun <T> subLista(lista: Lista<T>, ini: Int = 0, fin: Int = -1): Lista<T> {
    // Unlike copiar, fin is included: with 5 elements subLista(lista, 1, 3) gives positions 1, 2
    // and 3.
    val fin = if (fin<0) lista.posicionUltimo else fin
    // ini must not exceed fin, so the result is never empty; on an empty list the default fin is
    // -1 and this check fails.
    require(ini in 0..fin && fin<lista.tam)
    val result = listaVacia<T>()
    for(i in ini..fin)
        result.agregarAlFinal(lista[i])
    return result
}
