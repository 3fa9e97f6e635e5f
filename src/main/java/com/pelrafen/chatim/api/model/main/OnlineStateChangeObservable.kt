package com.pelrafen.chatim.api.model.main

import android.content.Context
import com.pelrafen.chatim.api.model.SimpleObservable

/** Tells its observers the accounts whose online state changed. */
class OnlineStateChangeObservable(context: Context) : SimpleObservable<(Set<String>) -> Unit>(context)
