package com.pelrafen.chatim.api.model.user

import android.content.Context
import com.pelrafen.chatim.api.model.SimpleObservable

/** Tells its observers the accounts whose profile changed. */
class UserInfoObservable(context: Context) : SimpleObservable<(List<String>) -> Unit>(context)
