package com.pelrafen.chatim.api.model.contact

import android.content.Context
import com.pelrafen.chatim.api.model.SimpleObservable

/** Tells its observers the accounts whose contact data changed. */
class ContactChangedObservable(context: Context) : SimpleObservable<(List<String>) -> Unit>(context)
