/*
 * A BaseViewModel subclass that adds no members of its own.
 */
package com.base.library.base

class EmptyVM : BaseViewModel()
