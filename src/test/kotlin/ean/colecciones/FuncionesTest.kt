/*
 * Tests the extension functions on Lista: sorting into copies, iterating, filtering and mapping,
 * aggregates, taking and dropping from either end, searches and predicates, and removing
 * duplicates and pairing.
 */
package ean.colecciones

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class FuncionesTest {
    /**
     * Shared input: six elements summing to 22, with 6 at positions 2 and 4 and three values above
     * 3.
     */
    private val numeros = crearLista(4, 1, 6, 3, 6, 2)

    @Test
    fun ordenarDevuelveUnaCopiaOrdenada() {
        val lista = crearLista(5, 3, 9, 1, 7)
        // ordenar returns a new sorted list. The check two lines down shows the original keeps its
        // order.
        assertEquals(crearLista(1, 3, 5, 7, 9), lista.ordenar())
        assertEquals(crearLista(1, 2), crearLista(2, 1).ordenar())
        assertEquals(crearLista(5, 3, 9, 1, 7), lista)
        val palabras = crearLista("pera", "uva", "kiwi", "higo", "sal")
        // Equal lengths keep their input order: "uva" before "sal", and "pera", "kiwi", "higo" as
        // given.
        assertEquals(crearLista("uva", "sal", "pera", "kiwi", "higo"), palabras.ordenarCon(compareBy { it.length }))
        assertEquals(crearLista("pera", "uva", "kiwi", "higo", "sal"), palabras)
    }

    @Test
    fun recorrerFiltrarYTransformar() {
        val vistos = listaVacia<Int>()
        // conCadaElemento returns the very same list instance, so calls can be chained on it.
        assertTrue(numeros.conCadaElemento { vistos.agregarAlFinal(it) } === numeros)
        assertEquals(numeros, vistos)
        assertEquals(crearLista(4, 6, 6, 2), numeros.filtrar { it % 2 == 0 })
        assertEquals(crearLista("4", "1"), crearLista(4, 1).transformar { it.toString() })
        // Each element gets its index added: 0+4, 1+1, 2+6.
        assertEquals(crearLista(4, 2, 8), crearLista(4, 1, 6).transformarConIndice { i, e -> i + e })
        assertEquals(crearLista(1, 1, 2, 2), crearLista(1, 2).transformarAplanar { crearLista(it, it) })
    }

    @Test
    fun agregados() {
        // The fold runs left to right from "x": "x"+4, then +1, then +2 gives "x412".
        assertEquals("x412", crearLista(4, 1, 2).acumular("x") { acc, e -> acc + e })
        assertEquals(22, numeros.reducir { a, b -> a + b })
        // reducir needs at least one element and throws on an empty list.
        assertFailsWith<UnsupportedOperationException> { listaVacia<Int>().reducir { a, b -> a + b } }
        assertEquals(22, numeros.sumar())
        assertEquals(2.5, crearLista(1.0, 4.0).promedio())
        // An empty list averages to 0.0, so no division by zero happens.
        assertEquals(0.0, listaVacia<Int>().promedio())
        // 4, 6 and 6 are above 3, which is 3 of 6 elements and so 50.0.
        assertEquals(50.0, numeros.porcentaje { it > 3 })
        assertEquals(6, numeros.contar())
        assertEquals(2, numeros.contar { it == 6 })
        assertEquals(6, numeros.mayor())
        assertNull(listaVacia<Int>().mayor())
        assertEquals("b", crearLista("ccc", "b", "dd").menorCon(compareBy { it.length }))
    }

    @Test
    fun primerosYUltimos() {
        assertEquals(crearLista(4, 1, 6), numeros.obtenerPrimeros(3))
        assertEquals(crearLista(6, 2), numeros.obtenerUltimos(2))
        // Asking for more elements than exist returns the whole list.
        assertEquals(numeros, numeros.obtenerUltimos(10))
        assertEquals(crearLista(3, 6, 2), numeros.eliminarPrimeros(3))
        // Dropping 5 of 6 from the end leaves only the first element.
        assertEquals(crearLista(4), numeros.eliminarUltimos(5))
        assertFailsWith<IllegalArgumentException> { numeros.obtenerPrimeros(-1) }
        // Dropping more than the size throws, while taking more than the size (above) does not.
        assertFailsWith<IllegalArgumentException> { numeros.eliminarPrimeros(7) }
        // Taking stops at the first failure: 4 and 1 pass, then 6 ends it.
        assertEquals(crearLista(4, 1), numeros.obtenerPrimerosMientrasQue { it < 5 })
        // The scan runs from the end: 3 and 2 pass and 5 stops it. The result keeps the list's
        // original order.
        assertEquals(crearLista(2, 3), crearLista(1, 5, 2, 3).obtenerUltimosMientrasQue { it < 4 })
    }

    @Test
    fun busquedasYPredicados() {
        assertEquals(6, numeros.encontrarPrimero { it > 4 })
        assertNull(numeros.encontrarPrimero { it > 9 })
        // The last 6 sits at index 4. When nothing matches the result is -1.
        assertEquals(4, numeros.encontrarPosicionUltimo { it == 6 })
        assertEquals(-1, numeros.encontrarPosicionUltimo { it == 9 })
        assertTrue(numeros.todosCumplenCon { it > 0 })
        assertFalse(numeros.todosCumplenCon { it > 1 })
        assertTrue(numeros.algunElementoCumpleCon { it == 3 })
        assertTrue(numeros.ningunElementoCumpleCon { it > 6 })
        assertFalse(numeros.ningunElementoCumpleCon { it == 1 })
    }

    @Test
    fun repetidosYParejas() {
        // The first occurrence is kept, so only the second 6 is dropped.
        assertEquals(crearLista(4, 1, 6, 3, 2), numeros.eliminarRepetidos())
        // Elements are deduplicated by length: "ab" is the first of length 2 and "c" the first of
        // length 1.
        assertEquals(crearLista("ab", "c"), crearLista("ab", "cd", "c", "e").eliminarRepetidosCon { it.length })
        // Pairing stops at the shorter list, so 3 has no partner.
        assertEquals(crearLista(1 to "a", 2 to "b"), crearLista(1, 2, 3) zipCon crearLista("a", "b"))
        // Each element is paired with the next one. A one-element list therefore gives an empty
        // result.
        assertEquals(crearLista(1 to 2, 2 to 3), crearLista(1, 2, 3).zipConElSiguiente())
        assertTrue(crearLista(1).zipConElSiguiente().vacia())
    }
}
