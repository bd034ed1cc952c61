/*
 * Tests the sample data loaded by Pruebas: people read from the CSV, dogs read from a file, and
 * the bundled products, verbs, numbers, letters and points. Each set is checked by count, chosen
 * records and tree roots.
 */
package ean.pruebas

import ean.colecciones.listaVacia
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PruebasTest {
    @Test
    fun listaDePersonasLeeElCsv() {
        val personas = Pruebas.listaDePersonas()
        assertEquals(10, personas.tam)
        // Row 0 is expected with gender and education as text and the last four columns decoded to
        // booleans.
        assertEquals(Persona(1001, 34, "M", 2, "PREGRADO", 3, 2500000, 72, 175, false, true, true, true), personas[0])
        assertEquals(Persona(1004, 52, "F", 4, "PRIMARIA", 1, 900000, 66, 155, false, true, true, false), personas[3])
        // All 10 people appear in the tree, so none collide under its ordering.
        assertEquals(10, Pruebas.arbolDePersonas().peso)
    }

    @Test
    fun listaDePerrosLeeElArchivo() {
        val perros = Pruebas.listaDePerros()
        assertEquals(8, perros.tam)
        assertEquals(Perro("CDE345", "Max", "Pastor Alemán", 7, 90), perros[2])
        assertEquals(8, Pruebas.arbolDePerros().peso)
    }

    @Test
    fun muestrasIncluidas() {
        val productos = Pruebas.listaDeProductos()
        assertEquals(11, productos.tam)
        val diccionario = Pruebas.diccionarioDeProductos()
        assertEquals(11, diccionario.tam)
        assertEquals(Producto("Café", 85.0, 14), diccionario["Café"])
        // The product tree's root is expected to be the first product in the list.
        assertEquals(productos[0], Pruebas.arbolDeProductos().infoRaiz)
        assertEquals(11, Pruebas.arbolDeProductos().peso)
        assertEquals("comer", Pruebas.arbolDeVerbos().infoRaiz)
        assertEquals(11, Pruebas.arbolDeVerbos().peso)
        // The number tree is expected to hold 14 nodes.
        assertEquals(14, Pruebas.arbolDeNumeros().peso)
        assertEquals(11, Pruebas.arbolDeLetras().peso)
        assertEquals(12, Pruebas.arbolDePuntos().peso)
        assertEquals(Punto(15.0, -10.0), Pruebas.arbolDePuntos().infoRaiz)
        // An empty list gives an empty complete tree.
        assertTrue(crearArbolBinarioCompleto(listaVacia<Int>()).vacio)
    }
}
