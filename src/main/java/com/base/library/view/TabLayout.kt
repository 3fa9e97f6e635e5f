package com.base.library.view

import android.content.Context
import android.util.AttributeSet

/**
 * The Material tab strip under the library's name, as the circle tab screen's layout declares it.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabLayout(context, attrs)
