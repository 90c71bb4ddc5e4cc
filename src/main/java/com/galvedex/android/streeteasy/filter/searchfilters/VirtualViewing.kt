/*
 * Two boolean flags, video and tour3D, with value equality and copy.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

data class VirtualViewing(val video: Boolean, val tour3D: Boolean)
