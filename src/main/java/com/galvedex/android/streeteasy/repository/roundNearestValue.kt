package com.galvedex.android.streeteasy.repository

/**
 * Rounds to the nearest multiple of step, halves up: 23 to 5s gives 25, 147 to 10s gives 150.
 */
fun roundNearestValue(value: Long, step: Long): Long = (value + step / 2) / step * step
