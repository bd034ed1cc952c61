/*
 * Data record of plate, name, breed and age; only puntos can be changed after creation.
 */
package ean.pruebas

data class Perro(val placa : String, val nombre : String, val raza : String, val edad: Int, var puntos : Int)
