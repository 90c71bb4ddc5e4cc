package com.galvedex.android.streeteasy.models

import kotlin.random.Random

/**
 * Each instance draws a random id at construction, so two equal-looking elements differ by id and
 * ids are not stable.
 */
abstract class KoiosElement(open val appLayout: AppLayout?, open val field: KoiosField?, open val error: String? = null, val id: Int = Random.nextInt()) {
    /** The elements a container holds; null for the others. */
    open val children: List<KoiosElement>? get() = null
}
