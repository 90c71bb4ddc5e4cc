/*
 * Known contact-box consumer flow templates, each paired with its exact versioned flow name
 * string.
 */
package com.galvedex.android.streeteasy.models

enum class KoiosTemplate(val flowName: String) {
    CONTACT_BOX_BBS_CONSUMER_CTA("ContactBox-BBS-Consumer-CTA-v0.0.2"),
    CONTACT_BOX_BBS_CONSUMER_CTA_3("ContactBox-BBS-Consumer-CTA-v0.0.3"),
    CONTACT_BOX_BBS_CONSUMER_CTA_4("ContactBox-BBS-Consumer-CTA-v0.0.4"),
    CONTACT_BOX_BBS_CONSUMER_CTA_7("ContactBox-BBS-Consumer-CTA-v0.0.7")
}
