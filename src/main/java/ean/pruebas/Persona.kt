package ean.pruebas

/**
 * Una persona leída de data/Personas.csv; genero, educacion y los cuatro valores booleanos ya vienen decodificados.
 */
data class Persona(val cedula : Int, val edad : Int, val genero : String, val hijos : Int, val educacion : String,
                   val estrato : Int, val ingresos : Int, val peso : Int, val talla : Int, val fuma : Boolean,
                   val lentes : Boolean, val casa : Boolean, val automovil : Boolean)
