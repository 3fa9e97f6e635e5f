/*
 * Holds one Data value; the data class supplies equals, hashCode and copy.
 */
package cn.pelrafen.app.base.entity

data class MM constructor(val data: Data)
