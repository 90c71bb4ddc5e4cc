package com.galvedex.android.streeteasy.koios.models

/**
 * The newer Koios elements' name for the layout of an element: the same models.AppLayout (margin,
 * corner radius, border) the older elements carry.
 */
typealias KoiosAppLayout = com.galvedex.android.streeteasy.models.AppLayout
