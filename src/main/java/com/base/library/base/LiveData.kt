/*
 * Immutable holder pairing optional data with an error int, which defaults to -1.
 */
package com.base.library.base

class LiveData<out T> (val data: T? = null,val error:Int=-1)
