/*
 * Prints a short tour of the library. A list with a repeated 7 is sorted, filtered, squared and
 * averaged. A country-to-capital dictionary is extended by indexed assignment and listed by key.
 * An ordered tree is built from the same numbers and queried.
 */
package ean.ejemplo

import ean.colecciones.ArbolBinarioOrdenado
import ean.colecciones.crearDiccionario
import ean.colecciones.crearLista
import ean.colecciones.filtrar
import ean.colecciones.ordenar
import ean.colecciones.promedio
import ean.colecciones.transformar

/**
 * Ejemplo corto de uso de la librería: `mvn -q test-compile exec:java`.
 */
fun main() {
    val numeros = crearLista(42, 7, 19, 3, 25, 7)
    println("Lista:      $numeros")
    println("Ordenada:   ${numeros.ordenar()}")
    val pares = numeros.filtrar { it % 2 == 0 }
    println("Pares:      $pares")
    println("Cuadrados:  ${numeros.transformar { it * it }}")
    // The sum 103 is divided by 6 elements.
    println("Promedio:   ${numeros.promedio()}")

    val capitales = crearDiccionario("Colombia" to "Bogotá", "Perú" to "Lima", "Chile" to "Santiago")
    capitales["Ecuador"] = "Quito"
    println("Diccionario: $capitales")
    println("Llaves:      ${capitales.llaves}")
    println("Capital de Perú: ${capitales["Perú"]}")

    val arbol = ArbolBinarioOrdenado<Int>()
    // The repeated 7 goes in only once, so peso is 5 rather than 6.
    arbol.insertarLista(numeros)
    // Insertion order 42, 7, 19, 3, 25 gives the longest path 42, 7, 19, 25, so altura is 4.
    println("Árbol: peso ${arbol.peso}, altura ${arbol.altura}, menor ${arbol.menor()}, mayor ${arbol.mayor()}")
    println("¿Está el 19? ${arbol.buscar(19) != null}")
}
