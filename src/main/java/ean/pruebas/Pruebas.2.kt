package ean.pruebas

import ean.colecciones.Arbin
import ean.colecciones.Lista
import ean.colecciones.NodoArbin

/************************************************************************************************
 * Conjunto de funciones para probar la ejecución de algoritmos en diferentes situaciones.      *
 ************************************************************************************************/

/** Crea un árbol binario completo a partir de una lista con sus elementos.
 * @param lista Lista con los elementos que se quiere que tenga el árbol. Para que el árbol sea
 * completo los elementos deben estar ordenados como si fuera un montículo.
 * @return Árbol binario completo. */
fun<T> crearArbolBinarioCompleto (lista: Lista<T>): Arbin<T> {
    val arbol = Arbin<T> ()
    arbol.raiz = crearNodoCompleto (lista, 0)
    return arbol
}

/** Función recursiva que crea un nodo concreto del árbol completo.
 * @param lista Lista con los elementos del árbol completo.
 * @param inicio Posición de la lista donde se toma el elemento para el nuevo nodo.
 * @return Nodo incluido en el árbol completo. */
private fun<T> crearNodoCompleto (lista: Lista<T>, inicio: Int): NodoArbin<T> {
    val tam = lista.tam
    val act = NodoArbin (lista[inicio])
    // Heap layout: the element at position i has its children at 2i+1 and 2i+2. With 5 elements,
    // position 1 gets children 3 and 4, while position 2 gets none because 5 and 6 are past the
    // end.
    val indiceIzq = 2*inicio+1
    val indiceDer = 2*inicio+2
    // These bounds checks are what stop the recursion at the leaves, so the depth grows with log2
    // of the list size.
    if (indiceIzq<tam) {act.izq = crearNodoCompleto(lista,indiceIzq)}
    if (indiceDer<tam) {act.der = crearNodoCompleto(lista,indiceDer)}
    return act
}
