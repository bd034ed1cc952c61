package ean.colecciones

/**
 * Colección de elementos a la cual se les identifica con una posición.
 */
class Lista<T> {
    private val datos = mutableListOf<T>()

    /**
     * Agrega un nuevo elemento al principio o inicio de la colección.
     * @param elem elemento a agregar.
     */
    fun agregarAlPrincipio(elem: T) = datos.add(0, elem)

    /**
     * Agrega un nuevo elemento al final de la colección.
     * @param elem elemento a agregar
     */
    fun agregarAlFinal(elem: T) {
        datos.add(elem)
    }

    /**
     * Agrega un nuevo elemento en una posición de la colección.
     * @param elem elemento a agregar.
     * @param posicion posición donde se agrega el elemento.
     */
    fun agregar(elem: T, posicion: Int) {
        // A negative position throws IllegalArgumentException, while one past the end appends:
        // with 3 elements, position 10 places the element at 3.
        require(posicion >= 0)
        if(posicion >= datos.size)
            datos.add(elem)
        else
            datos.add(posicion, elem)
    }

    /**
     * Elimina el primero elemento de la colección.
     * @return verdadero si se eliminó el elemento, e.d. la colección no está vacía.
     */
    fun eliminarPrimero() : Boolean {
        return if(datos.size > 0) {
            // The size check keeps an empty list from throwing; it just returns false.
            datos.removeFirst()
            true
        } else
            false
    }

    /**
     * Elimina el último elemento de la colección.
     * @return verdadero si se eliminó el elemento, e.d. la colección no está vacía.
     */
    fun eliminarUltimo() : Boolean {
        return if(datos.size > 0) {
            datos.removeLast()
            true
        } else
            false
    }

    /**
     * Elimina el elemento en la posición dada.
     * @param posicion posición del elemento a eliminar.
     * @return verdadero si se eliminó el elemento, e.d. existe en la colección.
     */
    fun eliminar(posicion: Int) : Boolean {
        // An out-of-range position returns false instead of throwing, unlike get and set.
        return if (posicion in 0 until datos.size) {
            datos.removeAt(posicion)
            true
        } else
            false
    }

    /**
     * Obtiene el valor del elemento en la posición dada.
     *
     * @param posicion posición del elemento.
     * @return el elemento en la posición.
     */
    operator fun get(posicion: Int) = datos[posicion]

    /**
     * Cambia el valor del elemento en la posición dada.
     *
     * @param posicion posición del elemento.
     * @param valor valor a asignar al elemento.
     */
    operator fun set(posicion: Int, valor: T) {
        // An out-of-range position throws IndexOutOfBoundsException.
        datos[posicion] = valor
    }

    /**
     * Cantidad de elementos en la colección.
     */
    val tam: Int
        get() = datos.size

    /**
     * Rango con los índices de la colección.
     */
    val indices: IntRange
        get()  = IntRange(0, tam - 1)

    /**
     * Retorna una lista con una subsección.
     * [desde] es la posición incluida
     * [hasta] es el final, no se incluye.
     * @return lista con la subsección.
     */
    fun copiar(desde: Int = 0, hasta: Int = -1): Lista<T> {
        // -1 means up to the end, which is excluded: with 5 elements copiar(1) takes positions 1
        // to 4. A range past the end throws from get, and desde at or after hasta gives an empty
        // list.
        val hasta = if(hasta == -1) tam else hasta
        val result = Lista<T>()
        for(i in desde until hasta)
            result.agregarAlFinal(this[i])
        return result
    }

    /*******************  Otras funciones  *******************/

    /**
     * Representación textual de la colección.
     */
    override fun toString(): String {
        val str = StringBuilder()
        str.append("Lista: [")
        for(i in datos.indices) {
            str.append(datos[i])
            // No separator after the last element; an empty list prints "Lista: []".
            if (i != datos.size - 1)
                str.append(", ")
        }
        str.append(']')
        return str.toString()
    }

    /**
     * Implementación del método equals().
     * La colección es igual a otra si y sólo si sus elementos tienen los mismos valores en el mismo orden, ascendente.
     *
     * @param other objeto con el cual se compara.
     * @return verdadero si las colecciones coinciden.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Lista can be equal; elements are compared pairwise with equals, in the same
        // order.
        if (javaClass != other?.javaClass) return false
        other as Lista<*>
        if (tam != other.tam) return false
        for(i in indices) {
            if(this[i] != other[i])
                return false
        }
        return true
    }

    /**
     * HashCode de la colección.
     */
    override fun hashCode(): Int {
        // The hash comes from the underlying list, which also depends on the elements in order, so
        // equal lists hash alike.
        return datos.hashCode()
    }

    /**
     * ¿La colección está vacía?.
     * @return verdadero si la colección está vacía.
     */
    fun vacia(): Boolean {
        return datos.isEmpty()
    }

    /**
     * Obtiene el primer elemento de la colección.
     * @return el elemento en la primera posición de la collección.
     */
    val primero
        get() = datos.first()

    /**
     * Obtiene el último elemento de la colección.
     * @return el elemento en la última posición de la collección.
     */
    val ultimo
        get() = datos.last()

    /**
     * Elimina todos los elementos de la colección.
     * Al finalizar la misma queda vacía y su tamaño es 0.
     */
    fun limpiar() = datos.clear()

    /**
     * Agrega los elementos de otra colección al final.
     * @param otraLista lista con elementos a agregar.
     */
    fun agregarLista(otraLista: Lista<T>) {
        datos.addAll(otraLista.datos)
    }

    /**
     * Verifica si la colección contiene un elemento de tipo [T].
     * @param elem elemento a verificar.
     * @return verdadero si el elemento está en la colección.
     */
    fun contiene(elem: T): Boolean {
        return datos.contains(elem)
    }

    /**
     * Verifica si la colección contiene los elementos de otra colección.
     * @param otraLista lista con elementos a verificar.
     * @return verdadero si contiene todos los elementos.
     */
    fun contieneLista(otraLista: Lista<T>): Boolean {
        return datos.containsAll(otraLista.datos)
    }

    /**
     * Obtiene la posición donde se encuentra un elemento en la colección.
     * @param elemento elemento buscado.
     * @return posición del elemento dado o -1 si no está en la colección.
     */
    fun posicionDe(elemento: T): Int {
        // Matches with equals and returns the first occurrence.
        return datos.indexOf(elemento)
    }

    /**
     * Obtiene la última posición donde se encuentra un elemento en la colección.
     * @param elemento elemento buscado.
     * @return posición donde se encuentra el elemento buscado o -1 si no está en la colección.
     */
    fun ultimaPosicionDe(elemento: T): Int {
        return datos.lastIndexOf(elemento)
    }

    /**
     * Posición del útimo elemento.
     */
    val posicionUltimo
        get() = datos.lastIndex

    /**
     * Para obtener los primeros elementos en asignaciones.
     */
    operator fun component1() = datos[0]

    /**
     * Each component throws IndexOutOfBoundsException when the list is too short, so destructuring
     * two values needs at least two elements.
     */
    operator fun component2() = datos[1]

    operator fun component3() = datos[2]

    operator fun component4() = datos[3]

    operator fun component5() = datos[4]

    /**
     * Obtiene una copia de la lista.
     * @return la copia de la lista.
     */
    fun copiar(): Lista<T> {
        val lista = Lista<T>()
        // Only the list is new; the elements themselves are shared with this one.
        lista.datos.addAll(this.datos)
        return lista
    }

    /**
     * Itera sobre todos los elementos de la lista.
     * @param accion función a ser ejecutada por cada elemento de la lista.
     */
    fun recorrer(accion: (T) -> Unit) {
        for(elemento in datos)
            accion(elemento)
    }

    /**
     * Itera sobre todos los elementos de la lista con sus correspondientes índices.
     * @param accion función a ser ejecutada por cada elemento de la lista.
     */
    fun recorrerConIndice(accion: (Int, T)->Unit) {
        var index = 0
        for(item in datos)
            // The index is passed before it is incremented, so the first element gets 0.
            accion(index++, item)
    }

    /**
     * Obtiene una lista con todos los elementos excepto el primero.
     * @return una lista con todos los elementos excepto el primero.
     */
    fun resto(): Lista<T> {
        // An empty list throws IllegalArgumentException; a single element gives an empty list.
        require(!vacia())
        val result = Lista<T>()
        for(i in 1 until tam)
            result.agregarAlFinal(datos[i])
        return result
    }
}
