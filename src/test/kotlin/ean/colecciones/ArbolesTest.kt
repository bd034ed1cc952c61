/*
 * Tests the binary tree types: a plain tree whose root info is set directly, a complete tree built
 * level by level from a list, and an ordered tree checked through insert, search, delete, copy and
 * clear. A private in-order walk turns an ordered tree into a Lista, so its contents can be
 * compared against crearLista results.
 */
package ean.colecciones

import ean.pruebas.crearArbolBinarioCompleto
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ArbolesTest {
    /**
     * Walks the left subtree, then the node, then the right subtree, appending to one list that
     * the recursion shares. On an ordered tree this yields ascending values. The default list is
     * created only on the outermost call.
     */
    private fun <T : Comparable<T>> enOrden(nodo: NodoArbolBinarioOrdenado<T>?, res: Lista<T> = listaVacia()): Lista<T> {
        if (nodo != null) {
            enOrden(nodo.izq, res)
            res.agregarAlFinal(nodo.info)
            enOrden(nodo.der, res)
        }
        return res
    }

    @Test
    fun arbinPesoEInfoRaiz() {
        val arbol = Arbin<String>()
        assertTrue(arbol.vacio)
        // Setting the root info on an empty tree is expected to do nothing, so the read below
        // stays null.
        arbol.infoRaiz = "x"
        assertNull(arbol.infoRaiz)
        arbol.raiz = NodoArbin("a", NodoArbin("b"), NodoArbin("c", NodoArbin("d")))
        // peso counts every node: a, b, c and d give 4.
        assertEquals(4, arbol.peso)
        // Assigning null is expected to leave the existing root info unchanged.
        arbol.infoRaiz = null
        assertEquals("a", arbol.infoRaiz)
        arbol.infoRaiz = "z"
        assertEquals("z", arbol.raiz!!.info)
    }

    @Test
    fun arbolCompletoComoMonticulo() {
        val raiz = crearArbolBinarioCompleto(crearLista(0, 1, 2, 3, 4)).raiz!!
        // Values fill the tree level by level from left to right: 0 is the root, 1 and 2 are its
        // children, and 3 and 4 hang under 1.
        assertEquals(listOf(0, 1, 2, 3, 4), listOf(raiz.info, raiz.izq!!.info, raiz.der!!.info, raiz.izq!!.izq!!.info, raiz.izq!!.der!!.info))
        // Five elements run out after node 1's children, so node 2 gets no left child.
        assertNull(raiz.der!!.izq)
    }

    @Test
    fun insertarYBuscarEnArbolOrdenado() {
        val arbol = ArbolBinarioOrdenado<Int>()
        assertTrue(arbol.insertar(5))
        // A repeated value is rejected with false and does not change peso.
        assertFalse(arbol.insertar(5))
        assertEquals(1, arbol.peso)
        // The result is false because 3 repeats, yet 8, 3 and 9 still go in, which brings peso to
        // 4.
        assertFalse(arbol.insertarLista(crearLista(8, 3, 3, 9)))
        assertEquals(4, arbol.peso)
        assertEquals(9, arbol.buscar(9))
        assertNull(arbol.buscar(4))
        assertEquals(3, arbol.menor())
        assertEquals(9, arbol.mayor())
        // Height 3 comes from the path 5, 8, 9.
        assertEquals(3, arbol.altura)
        assertEquals(crearLista(3, 5, 8, 9), enOrden(arbol.raiz))
    }

    @Test
    fun insertarListaConRepetidoInsertaTodos() {
        val arbol = ArbolBinarioOrdenado<Int>()
        // A repeat makes the call return false without stopping the rest: 5, 7 and 3 each go in
        // once.
        assertFalse(arbol.insertarLista(crearLista(5, 5, 7, 3)))
        assertEquals(3, arbol.peso)
        assertEquals(7, arbol.buscar(7))
    }

    @Test
    fun eliminarEnArbolOrdenado() {
        val arbol = ArbolBinarioOrdenado<Int>()
        arbol.insertarLista(crearLista(50, 30, 70, 20, 40, 60, 80, 65))
        // These calls cover the three deletion cases: 20 is a leaf, 60 has one child (65), and 50
        // is the root with two children.
        assertEquals(20, arbol.eliminar(20))
        assertEquals(60, arbol.eliminar(60))
        // After deleting 50, 40 becomes the root, as the last assertion checks. 40 is the largest
        // value left of 50.
        assertEquals(50, arbol.eliminar(50))
        // A value that is not in the tree returns null.
        assertNull(arbol.eliminar(99))
        assertEquals(5, arbol.peso)
        assertEquals(crearLista(30, 40, 65, 70, 80), enOrden(arbol.raiz))
        assertEquals(40, arbol.raiz!!.info)
    }

    @Test
    fun copiarYLimpiar() {
        val arbol = ArbolBinarioOrdenado<Int>()
        arbol.insertarLista(crearLista(2, 1, 3))
        // The copy must not share nodes with the original, so later changes to arbol leave it at
        // 1, 2, 3.
        val copia = arbol.copiar()
        arbol.eliminar(1)
        arbol.insertar(4)
        assertEquals(crearLista(1, 2, 3), enOrden(copia.raiz))
        assertEquals(3, copia.peso)
        arbol.limpiar()
        assertTrue(arbol.vacio)
        assertEquals(0, arbol.peso)
        // mayor on an empty tree gives null.
        assertNull(arbol.mayor())
    }
}
