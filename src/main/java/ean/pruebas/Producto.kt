/*
 * Immutable record of name, price and quantity, compared and hashed by value.
 */
package ean.pruebas

data class Producto(val nombre : String, val precio : Double, val cantidad : Int)
