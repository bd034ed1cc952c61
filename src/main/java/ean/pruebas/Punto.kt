package ean.pruebas

/**
 * Un punto del plano con coordenadas x y y.
 */
data class Punto(val x : Double, val y : Double)
