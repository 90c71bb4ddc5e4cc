/*
 * Models a hidden form element tied to a named cookie, built from a JSON config and an optional
 * API field.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class HiddenCookieField(
    val cookieName: String,
    override val field: KoiosField?,
    override val appLayout: AppLayout? = null,
): KoiosElement(appLayout = appLayout, field = field) {
    /**
     * A null API field yields a null KoiosField, and a missing cookieName becomes an empty string;
     * appLayout is not read from the config here and stays null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        cookieName = config.optString("cookieName"),
        // The device id cookie carries the app user value instead of the field's own value
        field = field?.let {
            KoiosField(
                it.name,
                it.type,
                if (config.optString("cookieName") == DEVICE_ID_COOKIE_NAME) SEApi.APP_USER else it.value
            )
        }
    )

    companion object {
        // Only a config whose cookieName equals this value swaps in the app user value.
        private const val DEVICE_ID_COOKIE_NAME = "_se_t"
    }
}
