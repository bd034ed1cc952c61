/*
 * Tests the core list: adding at either end and by position, text form and traversal helpers,
 * copies and sections, equality by elements in order, and the ordered list that keeps its
 * comparator order on every insert.
 */
package ean.colecciones

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ListaTest {
    @Test
    fun construirYRecorrerUnaLista() {
        val lista = crearLista(1, 2, 3)
        lista.agregarAlPrincipio(0)
        lista.agregarAlFinal(4)
        // A plain list prints with the "Lista: " prefix.
        assertEquals("Lista: [0, 1, 2, 3, 4]", lista.toString())
        val vistos = StringBuilder()
        // The indexed walk runs first, so its output comes before the plain digits.
        recorrerConIndice(lista) { i, e -> vistos.append("$i=$e ") }
        recorrer(lista) { vistos.append(it) }
        assertEquals("0=0 1=1 2=2 3=3 4=4 01234", vistos.toString())
        assertTrue(listaVacia<Int>().vacia())
    }

    @Test
    fun agregarYEliminarPorPosicion() {
        val lista = crearLista("a", "b", "c")
        // A position past the end appends. Position 1 then inserts before "b".
        lista.agregar("x", 10)
        lista.agregar("y", 1)
        assertEquals(crearLista("a", "y", "b", "c", "x"), lista)
        // A negative position throws, whereas eliminar with a bad index only returns false.
        assertFailsWith<IllegalArgumentException> { lista.agregar("z", -1) }
        assertFalse(lista.eliminar(5))
        assertFalse(lista.eliminar(-1))
        assertTrue(lista.eliminar(1))
        assertEquals(crearLista("a", "b", "c", "x"), lista)
    }

    @Test
    fun copiasYSecciones() {
        val lista = crearLista(10, 20, 30, 40, 50)
        // copiar excludes its end index, giving 20 and 30.
        assertEquals(crearLista(20, 30), lista.copiar(1, 3))
        assertEquals(crearLista(20, 30, 40, 50), lista.copiar(1))
        // subLista includes its end index, so 1 to 3 gives three elements.
        assertEquals(crearLista(20, 30, 40), subLista(lista, 1, 3))
        assertEquals(crearLista(30, 40, 50), subLista(lista, 2))
        assertFailsWith<IllegalArgumentException> { subLista(lista, 3, 1) }
        assertEquals(crearLista(20, 30, 40, 50), lista.resto())
        // resto on an empty list throws.
        assertFailsWith<IllegalArgumentException> { listaVacia<Int>().resto() }
    }

    @Test
    fun igualdadPorElementosEnOrden() {
        assertEquals(crearLista(1, 2), crearLista(1, 2))
        // Equal lists must give equal hash codes so they behave consistently as keys.
        assertEquals(crearLista(1, 2).hashCode(), crearLista(1, 2).hashCode())
        assertNotEquals(crearLista(1, 2), crearLista(2, 1))
        assertNotEquals(crearLista(1, 2), crearLista(1, 2, 3))
    }

    @Test
    fun listaOrdenadaMantieneElOrden() {
        val lista = listaOrdenadaDe(5, 1, 4)
        lista.agregar(3)
        lista.agregar(0)
        // The ordered list prints without the "Lista: " prefix.
        assertEquals("[0, 1, 3, 4, 5]", lista.toString())
        // Equality compares the sorted contents, so the order of construction does not matter.
        assertEquals(listaOrdenadaDe(4, 3, 1, 0, 5), lista)
        assertEquals(2, lista.posicionDe(3))
        // A missing value gives a negative position.
        assertTrue(lista.posicionDe(2) < 0)
        assertTrue(3 in lista)
        lista.eliminar(0)
        assertEquals("[1, 3, 4, 5]", lista.toString())
        // With reverseOrder the list keeps its values descending.
        val inversa = listaOrdenadaVacia<Int>(reverseOrder())
        inversa.agregarLista(crearLista(2, 9, 5))
        assertEquals("[9, 5, 2]", inversa.toString())
        assertTrue(listaOrdenadaVacia<String>().vacia())
    }
}
