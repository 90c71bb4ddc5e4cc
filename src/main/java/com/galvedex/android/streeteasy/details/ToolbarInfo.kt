/*
 * Title and subtitle are typed Any, leaving the caller to tell their form.
 */
package com.galvedex.android.streeteasy.details

/** A details screen's toolbar title and subtitle, as plain strings or HideableTexts. */
interface ToolbarInfo {
    val title: Any
    val subtitle: Any
}
