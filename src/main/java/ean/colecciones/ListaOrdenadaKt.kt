/*
 * Builds ListaOrdenada instances from varargs, either by natural ordering through compareTo or
 * with a supplied comparator, inserting one by one so the result comes out sorted; the empty
 * variants call them with no elements.
 */
@file:JvmName("ListaOrdenadaKt")

package ean.colecciones

fun <T: Comparable<T>> listaOrdenadaDe(vararg elementos: T): ListaOrdenada<T> {
    // Natural order: negative when a precedes b.
    val resultado = ListaOrdenada<T> { a, b -> a.compareTo(b) }
    for (elem in elementos) {
        resultado.agregar(elem)
    }
    return resultado
}

fun <T: Comparable<T>> listaOrdenadaVacia(): ListaOrdenada<T> = listaOrdenadaDe()

fun <T>listaOrdenadaDe(comparador: Comparator<T>, vararg elementos: T): ListaOrdenada<T> {
    val resultado = ListaOrdenada(comparador)
    for (elem in elementos) {
        resultado.agregar(elem)
    }
    return resultado
}

fun <T>listaOrdenadaVacia(comparador: Comparator<T>): ListaOrdenada<T> = listaOrdenadaDe(comparador)

fun <T> ListaOrdenada<T>.recorrer(accion: (T) -> Unit) = this.recorrer(accion)

fun <T> ListaOrdenada<T>.recorrerConIndice(accion: (Int, T) -> Unit) = this.recorrerConIndice(accion)
