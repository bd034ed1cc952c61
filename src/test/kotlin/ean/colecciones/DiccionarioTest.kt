/*
 * Tests the dictionary built by crearDiccionario: adding, overwriting, indexed get and set,
 * membership and removal, plus ascending key order and filtering on key and value together.
 */
package ean.colecciones

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DiccionarioTest {
    @Test
    fun agregarBuscarYEliminar() {
        val dic = crearDiccionario("uno" to 1, "dos" to 2)
        assertTrue(dic.agregar("tres", 3))
        // agregar returns false for an existing key but still replaces its value, as the next line
        // shows.
        assertFalse(dic.agregar("uno", 10))
        assertEquals(10, dic["uno"])
        assertEquals(3, dic.tam)
        dic["cuatro"] = 4
        assertTrue("cuatro" in dic)
        assertEquals(2, dic.eliminar("dos"))
        assertNull(dic.eliminar("dos"))
        assertFalse("dos" in dic)
        assertNull(dic["dos"])
    }

    @Test
    fun llavesAscendentesYFiltrar() {
        val dic = crearDiccionario(5 to "e", 1 to "a", 9 to "i", 3 to "c", 7 to "g")
        // Keys come back ascending whatever order they were inserted in.
        assertEquals(crearLista(1, 3, 5, 7, 9), dic.llaves)
        for (llave in 1..9 step 2) assertTrue(llave in dic)
        // Only 5 and 7 remain. 1 and 3 fail llave > 3, and 9 fails because its value is "i".
        val filtrado = dic.filtrar { llave, valor -> llave > 3 && valor != "i" }
        assertEquals(crearLista(5, 7), filtrado.llaves)
        assertEquals("g", filtrado[7])
    }
}
