package ean.utils

/** Devuelve el mayor de los objetos pasados como primer y segundo parámetros. En caso de que uno de los objetos
 * sea nulo la función devolverá el otro y en caso de que ambos sean nulos devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @return El mayor elemento de los dos. */
fun<T: Comparable<T>> max2 (a: T?, b: T?): T? {
    // The test is strict, so when a and b compare equal, b is returned.
    return if (a==null) b else if (b==null) a else if (a>b) a else b
}

/** Devuelve el menor de los objetos pasados como primer y segundo parámetros. En caso de que uno de los objetos
 * sea nulo la función devolverá el otro y en caso de que ambos sean nulos devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @return El menor elemento de los dos. */
fun<T: Comparable<T>> min2 (a: T?, b: T?): T? {
    // As in max2, a tie returns b.
    return if (a==null) b else if (b==null) a else if (compareValues(a, b)<0) a else b
}

/** Devuelve el mayor de los objetos pasados como tercer, segundo y primer parámetros. En caso de que todos los objetos
 * sean nulos la función devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param c Tercer elemento a evaluar.
 * @return El mayor de los elementos de la función. */
fun<T: Comparable<T>> max3 (a: T?, b: T?, c: T?): T? {return max2(a, max2(b, c))}

/** Devuelve el menor de los objetos pasados como tercer, segundo y primer parámetros. En caso de que todos los objetos
 * sean nulos la función devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param c Tercer elemento a evaluar.
 * @return El menor de los elementos de la función. */
fun<T: Comparable<T>> min3 (a: T?, b: T?, c: T?): T? {return min2(a, min2(b, c))}

/** Devuelve el mayor de los objetos del primer o segundo parámetro teniendo en cuenta el valor obtenido
 * para cada uno con la función selectora pasada como tercer parámetro.
 * En caso de que uno de los objetos
 * sea nulo la función devolverá el otro y en caso de que ambos sean nulos devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param selector Función que obtiene el criterio de comparación para cada elemento.
 * @return El mayor elemento de los dos. */
fun<T> max2 (a: T?, b: T?, selector: (T) -> Comparable<*>?): T? {
    // The selector is only applied when both elements are non-null, so it never receives null.
    if (a!=null && b!=null) {
        val v1 = selector (a)
        val v2 = selector (b)
        // compareValues orders a null key below any non-null one, so an element whose selector
        // gives null loses here. Keys of unrelated types can make the comparison throw. Ties
        // return b.
        return if (compareValues(v1, v2)>0) a else b
    } else  return if (a==null) b else a
}
/** Devuelve el mayor de los objetos del primer, segundo o tercer parámetro teniendo en cuenta el valor obtenido
 * para cada uno con la función selectora pasada como cuarto parámetro.
 * En caso de que todos los objetos
 * sean nulos la función devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param c Tercer elemento a evaluar.
 * @param selector Función que obtiene el criterio de comparación para cada elemento.
 * @return El mayor entre todos los valores. */
fun<T> max3 (a: T?, b: T?, c: T?, selector: (T) -> Comparable<*>?): T? {
    // b and c are compared first and the winner is then compared with a, so the selector may run
    // four times. On ties the later argument wins.
    return max2(a,max2(b,c,selector),selector)
}

/** Devuelve el menor de los objetos del primer o segundo parámetro teniendo en cuenta el valor obtenido
 * para cada uno con la función selectora pasada como tercer parámetro.
 * En caso de que uno de los objetos
 * sea nulo la función devolverá el otro y en caso de que ambos sean nulos devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param selector Función que obtiene el criterio de comparación para cada elemento.
 * @return El menor elemento de los dos. */
fun<T> min2 (a: T?, b: T?, selector: (T) -> Comparable<*>?): T? {
    if (a!=null && b!=null) {
        val v1 = selector (a)
        val v2 = selector (b)
        // A null key counts as the smallest, so that element wins here. Ties return b.
        return if (compareValues(v1, v2)<0) a else b
    } else  return if (a==null) b else a
}
/** Devuelve el menor de los objetos del primer, segundo o tercer parámetro teniendo en cuenta el valor obtenido
 * para cada uno con la función selectora pasada como cuarto parámetro.
 * En caso de que todos los objetos
 * sean nulos la función devolverá null.
 * @param a Primer elemento a evaluar.
 * @param b Segundo elemento a evaluar.
 * @param c Tercer elemento a evaluar.
 * @param selector Función que obtiene el criterio de comparación para cada elemento.
 * @return El menor entre todos los valores. */
fun<T> min3 (a: T?, b: T?, c: T?, selector: (T) -> Comparable<*>?): T? {
    // Same order as in max3: b and c first, and ties go to the later argument.
    return min2(a,min2(b,c,selector),selector)
}
