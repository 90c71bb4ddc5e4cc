/*
 * Maps element content type names from the config to enum constants; some constant names differ
 * from their strings, such as SALE_TEAM for "SalesTeamCard".
 */
package com.galvedex.android.streeteasy.models

enum class KoiosElementContentType(val type: String) {
    BBS_CONTACT_BOX_CTA("BBSContactBoxCTA"),
    BUTTON_CHECKBOX_INPUT("ButtonThemedCheckboxInput"),
    TYPOGRAPHY("Typography"),
    COMBOBOX_FIELD("ComboboxField"),
    DATE_FIELD("DateField"),
    TEXT_FIELD("TextField"),
    EMAIL_FIELD("EmailField"),
    PHONE_FIELD("PhoneField"),
    EXPANDABLE_TEXT_AREA_FIELD("ExpandableTextAreaField"),
    TEXT_AREA_FIELD("TextAreaField"),
    HIDDEN_COOKIE_FIELD("HiddenCookieField"),
    HIDDEN_FIELD("HiddenField"),
    HORIZONTAL_RULE("HorizontalRule"),
    CONFIRMATION_HEADER("ConfirmationHeader"),
    LEASING_TEAM("LeasingTeam"),
    SALE_TEAM("SalesTeamCard"),
    OFFICE_INFO("OfficeInfo"),
    EXPERT_AGENT_CARD("ExpertAgentCard"),
    RADIO_BUTTON_GROUP("RadioButtonGroup"),
    CONTACT_BOX_DISCLAIMER("ContactBoxDisclaimer");

    companion object {
        /**
         * Exact, case-sensitive match on type that returns null for any unlisted name, so callers
         * must handle unknown element types themselves.
         */
        fun fromValue(type: String) = entries.firstOrNull { type == it.type }
    }
}
