package ean.pruebas

import ean.colecciones.Arbin
import ean.colecciones.Diccionario
import ean.colecciones.Lista
import ean.colecciones.NodoArbin
import ean.colecciones.crearLista
import ean.colecciones.diccionarioVacio
import ean.colecciones.listaVacia
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import java.util.Properties
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser

/**
 * Esta clase tiene unos métodos parea generar listas de diferentes cosas,
 * también podrá ser usado para probar escenarios diversos y de interés.
 *
 */
object Pruebas {

    /**
     * Obtiene el archivo con datos de varias personas del archivo CSV y
     * devuelve una lista de todas ellas en memoria.
     * @return Lista con todas las personas.
     */
    fun listaDePersonas(): Lista<Persona>{
        val personas: Lista<Persona> = listaVacia()
        var datos: Reader? = null
        // Any failure, such as a missing file or a non-numeric field, is printed, and the records
        // read so far are still returned.
        try {
            val rutaArchivoPersonas = "./data/Personas.csv"
            //Leer datos
            val file = File(rutaArchivoPersonas)
            datos = FileReader(file)
            val registros = CSVParser(datos, CSVFormat.DEFAULT.withHeader())
            for(registro in registros) {
                // The first header carries a leading byte order mark, which FileReader keeps, so
                // the lookup key must include it.
                val cedula = registro.get("\uFEFFCédula").toInt()
                // toInt throws on blank or decimal text, which ends the whole read.
                val edad = registro.get("Edad").toInt()
                // Every value except "0", including a blank one, becomes "F".
                val genero = if (registro.get("Genero") == "0") "M" else "F"
                val hijos = registro.get("No de hijos").toInt()
                // Codes outside 1 to 4 map to "NINGUNO".
                val educacion = when (registro.get("Nivel Educativo")) {
                    "1" -> "PRIMARIA"
                    "2" -> "SECUNDARIA"
                    "3" -> "PREGRADO"
                    "4" -> "POSTGRADO"
                    else -> "NINGUNO"
                }
                val estrato = registro.get("Estrato Socio").toInt()
                val ingresos = registro.get("Ingresos").toInt()
                val peso = registro.get("Peso").toInt()
                val talla = registro.get("Talla").toInt()
                // Only the exact text "1" counts as true for the four yes/no columns.
                val fuma = registro.get("Fuma") == "1"
                val lentes = registro.get("Lentes") == "1"
                val casa = registro.get("Casa propia") == "1"
                val automovil = registro.get("Automovil") == "1"
                val persona = Persona(cedula, edad, genero, hijos, educacion, estrato, ingresos, peso, talla, fuma, lentes, casa, automovil)
                //guardarlo en la lista
                personas.agregarAlFinal(persona)
            }
        } catch (ex: Exception) {
            ex.printStackTrace() }
        finally { datos?.close() }
        return personas
    }

    /**
     * Obtiene una lista con la información de muchos perros desde el
     * archivo TXT.
     * @return Lista con todos los perros.
     */
    @Throws(IOException::class)
    fun listaDePerros(): Lista<Perro>{
        val perros : Lista<Perro> = listaVacia()
        val propiedades = Properties()
        FileReader("./data/perros.txt").use { propiedades.load(it) }
        var dato : String? = null
        var placa : String? = null
        var nombre : String = ""
        var raza : String = ""
        var edad: Int = 0
        var puntos: Int = 0
        var aux : String? = null //auxiliar
        dato = "total.perros"
        aux = propiedades.getProperty(dato)
        // The file must declare total.perros, or this throws; a total of 0 gives an empty list.
        val cantidad = aux!!.toInt()
        // Keys are numbered from 1 through the total, inclusive.
        for(i in 1..cantidad){
            //placa
            dato = "perro${i}.placa"
            placa = propiedades.getProperty(dato)
            //nombre
            dato = "perro${i}.nombre"
            // A missing nombre or raza key throws here, because these variables are non-null.
            nombre = propiedades.getProperty(dato)
            //raza
            dato = "perro${i}.raza"
            raza = propiedades.getProperty(dato)
            //puntos
            dato = "perro${i}.puntos"
            aux = propiedades.getProperty(dato)
            puntos = aux.toInt()
            //edad
            dato = "perro${i}.edad"
            aux = propiedades.getProperty(dato)
            edad = aux.toInt()
            //crear el perro y agregarlo a la lista
            if (placa!= null){
                val perroActual = Perro(placa, nombre, raza, edad, puntos)
                perros.agregarAlFinal(perroActual)
            }
        }
        return perros
    }

    /**
     * Genera un árbol binario con una lista completa de verbos, con
     * ornden jerárquico, de izquierda a derecha.
     * @return Árbol binario con el árbol de verbos.
     */
    fun arbolDeVerbos(): Arbin<String> {
        val verbos = crearLista("comer", "cenar","partir","tener","sufrir",
            "internacionalizar","exponer","pedir","sanar","mecer","adolecer")
        // The list order is the order the verbs are passed to the tree builder.
        return crearArbolBinarioCompleto(verbos)
    }

    /**
     * Genera un árbol binario con números enteros.
     * @return Árbol binario con números enteros.
     */
    fun arbolDeNumeros(): Arbin<Int> {
        val arbol = Arbin<Int>()
        // The values keep search-tree order, with smaller values on the left and larger ones on
        // the right. An in-order walk gives 16, 25, 41, 42, 46, 53, 55, 60, 62, 63, 64, 65, 70,
        // 74. The longest path is 60, 41, 53, 46, 42.
        arbol.raiz = NodoArbin(60,
                            NodoArbin(41,
                                        NodoArbin(16,null, NodoArbin(25)),
                                        NodoArbin(53,
                                                    NodoArbin(46,NodoArbin(42)),
                                                    NodoArbin(55)
                                         )
                                        ),

                            NodoArbin(74,
                                        NodoArbin(65,NodoArbin(63,
                                                            NodoArbin(62),
                                                            NodoArbin(64)
                                                    )  ,NodoArbin(70)
                                        )
                            )
        )
        return arbol
    }

    /**
     * Genera un árbol binario con letras.
     * @return Árbol binario con letras.
     */
   fun arbolDeLetras(): Arbin<String> {
       val arbol = Arbin<String>()
       // Read level by level from left to right, the letters run A through K: A; B C; D E F; G H I
       // J; K.
       arbol.raiz =  NodoArbin("A",
                       NodoArbin("B",
                                   NodoArbin("D",
                                               NodoArbin("G")
                                             ),
                                   NodoArbin("E",
                                                NodoArbin("H"),

                                                NodoArbin("I")
                                            )
                                 ),

                       NodoArbin("C",
                                   null,

                                   NodoArbin("F",

                                               NodoArbin("J",
                                                           null,
                                                           NodoArbin("K")
                                                        )
                                    )
                                 )
                       )
       return  arbol
   }

    /**
     * Obtiene una lista con la información de varios productos.
     * @return Lista con todos los productos.
     */
    fun listaDeProductos(): Lista<Producto>{
        //crear una lista con los productos
        return crearLista(
            Producto("Papa",300.0,11),
            Producto("Carne",120.0,26),
            Producto("Café",85.0,14),
            Producto("Agua",311.0,7),
            Producto("Pollo",179.0,18),
            Producto("Queso",217.5,15),
            Producto("Banana",189.0,33),
            Producto("Pescado",61.0,76),
            Producto("Jamón",309.0,114),
            Producto("Brocoli",166.0,89),
            Producto("Naranja",11.0,8))
    }

    /**
     * Genera un árbol binario con los productos.
     * @return Árbol binario con datos de productos.
     */
    fun arbolDeProductos(): Arbin<Producto> {
        return crearArbolBinarioCompleto(listaDeProductos())
    }

    /**
     * Genera un árbol binario con los perros.
     * @return Árbol binario con datos de perros.
     */
    @Throws(IOException::class)
    fun arbolDePerros(): Arbin<Perro> {
        // An IOException from reading the dog file propagates to the caller.
        return crearArbolBinarioCompleto(listaDePerros())
    }
    /**
     * Genera un árbol binario con las personas.
     * @return Árbol binario con datos de personas.
     */
    fun arbolDePersonas(): Arbin<Persona> {
        return crearArbolBinarioCompleto(listaDePersonas())
    }

    /**
     * Genera un árbol binario con datos de puntos geométricos.
     * @return Árbol binario con puntos 2D.
     */
    fun arbolDePuntos(): Arbin<Punto> {
        // The 12 points include negative coordinates and repeated values such as x = -8 and y =
        // -80.
        val listaPuntos = crearLista(
            Punto(15.0, -10.0),
            Punto(5.0, 4.0),
            Punto(-3.0, 15.0),
            Punto(-8.0, -30.0),
            Punto(-7.0, 25.0),
            Punto(6.0, -70.0),
            Punto(9.0, 10.0),
            Punto(-8.0, -61.0),
            Punto(90.0, -80.0),
            Punto(-75.0, -80.0),
            Punto(45.0, -77.0),
            Punto(3.0, 4.0))
        return crearArbolBinarioCompleto(listaPuntos)
    }

    /**
     * Genera un diccionario con todos los productos, usando su nombre como clave.
     * @return Diccionario con los productos.
     */
    fun diccionarioDeProductos(): Diccionario<String, Producto> {
        val lp = listaDeProductos()
        val dict: Diccionario<String, Producto> = diccionarioVacio()
        // Product names are distinct, so each of the 11 products gets its own key.
        for(i in lp.indices){
            dict[lp[i].nombre] = lp[i]
        }
        return dict
    }

}

/************************************************************************************************
 * Conjunto de funciones para probar la ejecución de algoritmos en diferentes situaciones.      *
 ************************************************************************************************/

/** Crea un árbol binario completo a partir de una lista con sus elementos.
 * @param lista Lista con los elementos que se quiere que tenga el árbol. Para que el árbol sea
 * completo los elementos deben estar ordenados como si fuera un montículo.
 * @return Árbol binario completo. */
fun<T> crearArbolBinarioCompleto (lista: Lista<T>): Arbin<T> {
    val arbol = Arbin<T> ()
    arbol.raiz = if (lista.tam > 0) crearNodoCompleto (lista, 0) else null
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
