/*
 * Names each kind of component, from BBS_CONTACT_BOX_CTA to TEXT_ACTION. Several names match item
 * types used here, such as SALES_TEAM, SPACE and TCPA_CHECKBOXES.
 */
package com.galvedex.android.streeteasy.koios

enum class ViewType {
    BBS_CONTACT_BOX_CTA,
    BUTTON_THEMED_CHECKBOX_INPUT,
    TYPOGRAPHY,
    CONTACT_BOX_DISCLAIMER,
    EXPANDABLE_TEXT_AREA_FIELD,
    TEXT_AREA_FIELD,
    HORIZONTAL_CONTAINER,
    HORIZONTAL_RULE,
    INPUT_FIELD,
    INPUT_PHONE_FIELD,
    INPUT_BUTTON_FIELD,
    CONFIRMATION_HEADER,
    LEASING_TEAM,
    LOADING,
    SALES_TEAM,
    SPACE,
    OFFICE_INFO,
    EXPERT_AGENT_CARD,
    RADIO_BUTTON_GROUP,
    VERTICAL_CONTAINER,
    TCPA_CHECKBOXES,
    TEXT_ACTION;
}
