/*
 * Shared ValueCallback that ignores every result string, null included.
 */
package com.galvedex.android.streeteasy.ui

import android.webkit.ValueCallback

object EmptyValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
