/*
 * Binary tree node holding a mutable value and optional left and right children.
 */
package ean.colecciones

class NodoArbin<T> (
        var info: T,
        var izq: NodoArbin<T>?=null,
        var der: NodoArbin<T>?=null
)
