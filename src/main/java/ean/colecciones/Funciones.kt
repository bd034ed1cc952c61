/*
 * Adds collection operations to Lista and one filter to Diccionario: sorting, iteration,
 * filtering, mapping, slicing, searching, counting, sums, averages, extremes, deduplication and
 * pairing. Many walk the receiver by position over indices, and the ones that build a result
 * append to a fresh list from listaVacia or Listas.vacia, leaving the receiver unchanged. Some
 * delegate to each other: eliminarPrimeros and eliminarUltimos call obtenerUltimos and
 * obtenerPrimeros, and obtenerUltimosMientrasQue calls eliminarPrimeros. No state is shared
 * between calls.
 */
package ean.colecciones

import ean.utils.Listas
import kotlin.math.min

// Ordenamiento por burbuja sobre una copia de la lista
fun <T> Lista<T>.ordenarCon(comparador: Comparator<in T>): Lista<T> {
    // Swaps happen on the list returned by copiar(). Each of tam passes compares every adjacent
    // pair and swaps only when compare is strictly positive, so equal elements keep their order.
    // Example: [3, 1, 2] becomes [1, 3, 2], then [1, 2, 3] in the first pass. An empty list gives
    // the range 0..<-1, which is empty.
    val result = copiar()
    (indices).forEach { indiceActual ->
        (0..<(tam - 1)).forEach {
            if (comparador.compare(result[it], result[it + 1]) > 0) {
                val temporal = result[it]
                result[it] = result[it + 1]
                result[it + 1] = temporal
            }
        }
    }
    return result
}

fun <T : Comparable<T>> Lista<T>.ordenar(): Lista<T> {
    // The result is whatever Listas.ordenar returns for the list from copiar().
    val result = copiar()
    return Listas.ordenar(result)
}

inline fun <T> Lista<T>.conCadaElemento(accion: (T) -> Unit): Lista<T> {
    // Returns the receiver itself, so further calls can be chained on it.
    for (indice in indices) accion(this[indice])
    return this
}

inline fun <T> Lista<T>.conCadaElementoConIndice(accion: (Int, T) -> Unit): Lista<T> {
    for (indice in indices) accion(indice, this[indice])
    return this
}

inline fun <T> Lista<T>.filtrar(predicado: (T) -> Boolean): Lista<T> {
    val result: Lista<T> = listaVacia()
    for (indice in indices) if (predicado(this[indice])) result.agregarAlFinal(this[indice])
    return result
}

/**
 * crossinline is required because the predicate is invoked inside the lambda passed to recorrer,
 * where a non-local return is not allowed.
 */
inline fun <K : Comparable<K>, V> Diccionario<K, V>.filtrar(crossinline predicado: (K, V) -> Boolean): Diccionario<K, V> {
    val resultado: Diccionario<K, V> = diccionarioVacio()
    recorrer { llave, valor -> if (predicado(llave, valor)) resultado.agregar(llave, valor) }
    return resultado
}

inline fun <T, R> Lista<T>.seleccionar(crossinline selector: (T) -> R): Lista<R> {
    val resultado: Lista<R> = listaVacia()
    recorrer { resultado.agregarAlFinal(selector(it)) }
    return resultado
}

inline fun <T, R> Lista<T>.transformar(crossinline transformador: (T) -> R): Lista<R> {
    val resultado: Lista<R> = listaVacia()
    recorrer { resultado.agregarAlFinal(transformador(it)) }
    return resultado
}

inline fun <T, R> Lista<T>.transformarConIndice(crossinline transformador: (Int, T) -> R): Lista<R> {
    val resultado: Lista<R> = listaVacia()
    var posicion = 0
    // posicion starts at 0 and rises once per element, so each element receives the count of
    // elements handled before it.
    recorrer { resultado.agregarAlFinal(transformador(posicion++, it)) }
    return resultado
}

inline fun <T, R> Lista<T>.transformarAplanar(crossinline transformador: (T) -> Lista<R>): Lista<R> {
    val resultado: Lista<R> = listaVacia()
    // Each inner list is appended whole with agregarLista, so the result has the combined length
    // of every returned list.
    recorrer { resultado.agregarLista(transformador(it)) }
    return resultado
}

/**
 * Example: [1, 2, 3] with valorInicial 10 and addition gives 10+1+2+3 = 16. An empty list returns
 * valorInicial unchanged.
 */
inline fun <T, R> Lista<T>.acumular(valorInicial: R, operacion: (R, T) -> R): R {
    var acumulador = valorInicial
    for (indice in indices) acumulador = operacion(acumulador, this[indice])
    return acumulador
}

/**
 * The first element seeds the accumulator, so S must be a supertype of T. A one-element list
 * produces the empty range 1..0 and returns that element.
 */
inline fun <S, T : S> Lista<T>.reducir(operacion: (S, T) -> S): S {
    if (tam == 0) throw UnsupportedOperationException("Una lista vacía no puede ser reducida")
    var acumulador: S = this[0]
    for (indice in 1..posicionUltimo) acumulador = operacion(acumulador, this[indice])
    return acumulador
}

/**
 * Distinct JVM names are needed because Lista<Int> and Lista<Double> erase to the same parameter
 * type. Int addition wraps around on overflow.
 */
@JvmName("sumarEnteros")
fun Lista<Int>.sumar(): Int {
    var suma = 0
    for (indice in indices) suma += this[indice]
    return suma
}

@JvmName("sumarReales")
fun Lista<Double>.sumar(): Double {
    var suma = 0.0
    for (indice in indices) suma += this[indice]
    return suma
}

@JvmName("sumarEnterosDe")
inline fun <T> Lista<T>.sumarEnteros(selector: (T) -> Int): Int {
    var suma = 0
    for (indice in indices) suma += selector(this[indice])
    return suma
}

@JvmName("sumarRealesDe")
inline fun <T> Lista<T>.sumarReales(selector: (T) -> Double): Double {
    var suma = 0.0
    for (indice in indices) suma += selector(this[indice])
    return suma
}

fun <T> Lista<T>.obtenerPrimeros(n: Int): Lista<T> {
    require(n >= 0) { "La cantidad requerida $n es inferior a cero" }
    if (n == 0) return Listas.vacia()
    // When n is at least tam, the whole list is returned through copiar().
    if (n >= tam) return copiar()
    if (n == 1) return Listas.crear(this[0])
    var cont = 0
    val resultado: Lista<T> = Listas.vacia()
    for (indice in indices) {
        resultado.agregarAlFinal(this[indice])
        if (++cont == n) return resultado
    }
    return resultado
}

fun <T> Lista<T>.obtenerUltimos(n: Int): Lista<T> {
    require(n >= 0) { "La cantidad requerida $n es inferior a cero" }
    if (n == 0) return Listas.vacia()
    if (n >= tam) return copiar()
    if (n == 1) return Listas.crear(this[tam - 1])
    val resultado: Lista<T> = Listas.vacia()
    // Example: tam 5 and n 2 copy positions 3 and 4.
    for (indice in (tam - n)..(tam - 1)) {
        resultado.agregarAlFinal(this[indice])
    }
    return resultado
}

fun <T> Lista<T>.eliminarPrimeros(n: Int): Lista<T> {
    require(n >= 0) { "La cantidad requerida $n es inferior a cero" }
    // If n exceeds tam, tam - n is negative, and the require in obtenerUltimos throws
    // IllegalArgumentException.
    return obtenerUltimos(tam - n)
}

fun <T> Lista<T>.eliminarUltimos(n: Int): Lista<T> {
    require(n >= 0) { "La cantidad requerida $n es inferior a cero" }
    return obtenerPrimeros(tam - n)
}

inline fun <T> Lista<T>.obtenerPrimerosMientrasQue(predicado: (T) -> Boolean): Lista<T> {
    val lista = Lista<T>()
    for (i in indices) {
        val elem = this[i]
        if (predicado(elem)) lista.agregarAlFinal(elem) else return lista
    }
    return lista
}

inline fun <T> Lista<T>.obtenerUltimosMientrasQue(predicado: (T) -> Boolean): Lista<T> {
    var i = posicionUltimo
    while (-1 < i) {
        // At the first element from the end that fails, only the elements after it are kept.
        // Example: [1, 5, 6] with "greater than 3" fails at i = 0, giving eliminarPrimeros(1),
        // which is [5, 6].
        if (!predicado(this[i])) return eliminarPrimeros(i + 1)
        --i
    }
    return copiar()
}

inline fun <T> Lista<T>.encontrarPrimero(predicado: (T) -> Boolean): T? {
    for (i in indices) if (predicado(this[i])) return this[i]
    return null
}

inline fun <T> Lista<T>.encontrarPosicionPrimero(predicado: (T) -> Boolean): Int {
    for (i in indices) if (predicado(this[i])) return i
    return -1
}

inline fun <T> Lista<T>.encontrarUltimo(predicado: (T) -> Boolean): T? {
    // The search runs from the last position toward the first, so the match nearest the end wins.
    for (i in indices.reversed()) {
        val elemento = this[i]
        if (predicado(elemento)) return elemento
    }
    return null
}

inline fun <T> Lista<T>.encontrarPosicionUltimo(predicado: (T) -> Boolean): Int {
    for (i in indices.reversed()) {
        val elemento = this[i]
        if (predicado(elemento)) return i
    }
    return -1
}

fun <T> Lista<T>.contar(): Int {
    return tam
}

inline fun <T> Lista<T>.contar(predicado: (T) -> Boolean): Int {
    var cont = 0
    for (i in indices) {
        if (predicado(this[i])) ++cont
    }
    return cont
}

inline fun <T> Lista<T>.todosCumplenCon(condicion: (T) -> Boolean): Boolean {
    for (i in indices) if (!condicion(this[i])) return false
    return true
}

inline fun <T> Lista<T>.algunElementoCumpleCon(condicion: (T) -> Boolean): Boolean {
    for (i in indices) if (condicion(this[i])) return true
    return false
}

inline fun <T> Lista<T>.ningunElementoCumpleCon(condicion: (T) -> Boolean): Boolean {
    for (i in indices) if (condicion(this[i])) return false
    return true
}

fun <T : Comparable<T>> Lista<T>.mayor(): T? {
    if (tam == 0) return null
    var mayorElem: T = this[0]
    for (i in 1..posicionUltimo) {
        // A strict comparison keeps the earliest of several equal maximums.
        if (this[i] > mayorElem) mayorElem = this[i]
    }
    return mayorElem
}

fun <T : Comparable<T>> Lista<T>.menor(): T? {
    if (tam == 0) return null
    var menorElem: T = this[0]
    for (i in 1..posicionUltimo) {
        if (this[i] < menorElem) menorElem = this[i]
    }
    return menorElem
}

inline fun <T> Lista<T>.mayorCon(comparador: Comparator<T>): T? {
    if (tam == 0) return null
    var mayorElem: T = this[0]
    for (i in 1..posicionUltimo) {
        if (comparador.compare(this[i], mayorElem) > 0) mayorElem = this[i]
    }
    return mayorElem
}

inline fun <T> Lista<T>.menorCon(comparador: Comparator<T>): T? {
    if (tam == 0) return null
    var menorElem: T = this[0]
    for (i in 1..posicionUltimo) {
        if (comparador.compare(this[i], menorElem) < 0) menorElem = this[i]
    }
    return menorElem
}

/**
 * Values are summed as Double, so the Int total cannot wrap. Example: selectors giving 1 and 2
 * average 1.5. An empty list returns 0.0.
 */
inline fun <T> Lista<T>.promedioDeEnteros(selector: (T) -> Int): Double {
    var suma = 0.0
    var cont = 0
    for (indice in indices) {
        suma += selector(this[indice])
        ++cont
    }
    return if (cont == 0) 0.0
    else suma / cont
}

inline fun <T> Lista<T>.promedioDeReales(selector: (T) -> Double): Double {
    var suma = 0.0
    var cont = 0
    for (indice in indices) {
        suma += selector(this[indice])
        ++cont
    }
    return if (cont == 0) 0.0
    else suma / cont
}

@JvmName("promedioEnteros")
fun Lista<Int>.promedio(): Double {
    var suma = 0.0
    var cont = 0
    for (indice in indices) {
        suma += this[indice]
        ++cont
    }
    return if (cont == 0) 0.0
    else suma / cont
}

@JvmName("promedioReales")
fun Lista<Double>.promedio(): Double {
    var suma = 0.0
    var cont = 0
    for (indice in indices) {
        suma += this[indice]
        ++cont
    }
    return if (cont == 0) 0.0
    else suma / cont
}

inline fun <T> Lista<T>.porcentaje(condicion: (T) -> Boolean): Double {
    var cont = 0
    for (indice in indices) if (condicion(this[indice])) ++cont
    return cont.toDouble() / tam * 100.0
}

fun <T> Lista<T>.eliminarRepetidos(): Lista<T> {
    val respuesta: Lista<T> = Listas.vacia()
    for (i in indices) {
        val elem = this[i]
        // Each element is checked against the kept ones with contiene, so the first occurrence
        // survives. Example: [3, 1, 3, 2, 1] gives [3, 1, 2].
        if (!respuesta.contiene(elem)) respuesta.agregarAlFinal(elem)
    }
    return respuesta
}

inline fun <T, K> Lista<T>.eliminarRepetidosCon(selector: (T) -> K): Lista<T> {
    val conjunto: Lista<K> = Listas.vacia()
    val respuesta: Lista<T> = Listas.vacia()
    for (i in indices) {
        val elem = this[i]
        // Keys are stored in a separate list for comparison, while respuesta keeps the original
        // elements. The selector runs twice for each kept element.
        if (!conjunto.contiene(selector(elem))) {
            conjunto.agregarAlFinal(selector(elem))
            respuesta.agregarAlFinal(elem)
        }
    }
    return respuesta
}

infix fun <T, R> Lista<T>.zipCon(otraLista: Lista<R>): Lista<Pair<T, R>> {
    // Pairs stop at the shorter list. Example: lengths 3 and 5 give 3 pairs.
    val n = min(tam, otraLista.tam)
    val list: Lista<Pair<T, R>> = Listas.vacia()
    for (i in 0..<n) list.agregarAlFinal(this[i] to otraLista[i])
    return list
}

inline fun <T> Lista<T>.zipConElSiguiente(): Lista<Pair<T, T>> {
    val lista: Lista<Pair<T, T>> = Listas.vacia()
    // Produces tam - 1 overlapping pairs. Example: [a, b, c] gives (a, b) and (b, c). Lists of
    // zero or one element give an empty result.
    for (indice in 0..<tam - 1) lista.agregarAlFinal(this[indice] to this[indice + 1])
    return lista
}
