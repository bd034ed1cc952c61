/*
 * Tests the Listas helper object and the max/min functions for two and three arguments. The
 * max/min functions skip null arguments, can compare through a selector, and return the later
 * argument on a tie.
 */
package ean.utils

import ean.colecciones.crearLista
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class UtilsTest {
    @Test
    fun operacionesDeListas() {
        // similares ignores order but counts repeats, so an extra 2 makes two lists differ.
        assertTrue(Listas.similares(crearLista(1, 2, 3), crearLista(3, 1, 2)))
        assertFalse(Listas.similares(crearLista(1, 2), crearLista(1, 3)))
        assertFalse(Listas.similares(crearLista(1, 2), crearLista(1, 2, 2)))
        val primera = crearLista(1)
        // concatenar builds a new list. The next line checks that the first argument is left as it
        // was.
        assertEquals(crearLista(1, 2, 3, 4), Listas.concatenar(primera, crearLista(2), crearLista(3, 4)))
        assertEquals(crearLista(1), primera)
        assertEquals(crearLista(1, 3, 5, 7, 9), Listas.ordenar(crearLista(5, 3, 9, 1, 7)))
        assertEquals(crearLista(9, 7, 5, 3, 1), Listas.ordenarInverso(crearLista(5, 3, 9, 1, 7)))
        assertEquals(crearLista(3, 2, 1), Listas.invertir(crearLista(1, 2, 3)))
        assertEquals(crearLista("a", "b"), Listas.crear("a", "b"))
        assertTrue(Listas.vacia<Int>().vacia())
    }

    @Test
    fun mayoresYMenores() {
        assertEquals(7, max2(3, 7))
        assertEquals(3, min2(3, 7))
        // A null argument is skipped. Only when both are null is the result null.
        assertEquals(3, max2(null, 3))
        assertEquals(3, min2(3, null))
        assertNull(max2<Int>(null, null))
        assertEquals(9, max3(9, null, 4))
        assertEquals(4, min3(9, null, 4))
        // With a selector, the lengths are compared instead of the strings.
        assertEquals("ccc", max2("ccc", "b") { it.length })
        assertEquals("b", min3("ccc", "b", "dd") { it.length })
        // Here the first characters are compared: 'd' beats 'c', and the null is skipped.
        assertEquals("dd", max3("ccc", null, "dd", selector = { it.first() }))
    }

    @Test
    fun empateDevuelveElUltimo() {
        // These are two equal strings that are separate instances, so assertSame can tell which
        // one is returned.
        val a = String(charArrayOf('x'))
        val b = String(charArrayOf('x'))
        // On a tie both max and min return the later argument.
        assertSame(b, max2(a, b))
        assertSame(b, min2(a, b))
        assertSame(b, max3(a, null, b))
        assertSame(b, min3(a, b, null))
        assertSame(b, max2(a, b) { it.length })
        assertSame(b, min2(a, b) { it.length })
    }
}
