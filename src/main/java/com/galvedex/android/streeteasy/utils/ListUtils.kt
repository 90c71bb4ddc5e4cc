package com.galvedex.android.streeteasy.utils

/** The list with every item that matches put in place by item. */
fun <T> replace(list: List<T>, item: T, matches: (T) -> Boolean): List<T> = list.map { if (matches(it)) item else it }
