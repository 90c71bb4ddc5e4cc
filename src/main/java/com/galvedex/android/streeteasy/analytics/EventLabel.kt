/*
 * Lists analytics event labels, each holding the literal string sent as its key. Many keys contain
 * one %s placeholder, which one of the two format overloads fills with a plain string or with
 * another label's key. Plain keys are used as they are through toString. Most keys follow
 * name=value, but some use a colon or a pipe as separator, so keep the exact key when editing.
 */
package com.galvedex.android.streeteasy.analytics

import java.util.Locale

enum class EventLabel(val key: String) {
    AGENT_LEARN_MORE("agent_learn_more"),
    AGENT_SPOTLIGHT("agent_spotlight"),
    ALL("all"),
    /**
     * The key is the literal "4+", not a spelled-out word.
     */
    FOUR_PLUS("4+"),
    AMENITIES("amenities"),
    /**
     * Format variant of AMENITIES: AMENITIES_FORMAT.format("pool") gives "amenities=pool", while
     * AMENITIES stays a bare label.
     */
    AMENITIES_FORMAT("amenities=%s"),
    AREA("area=%s"),
    ASK_QUESTION("ask_question"),
    ATTEMPT("attempt"),
    AVAILABLE("available"),
    AVAILABLE_UNITS("available_units"),
    AVAILABILITY("availability=%s"),
    BANNER("banner"),
    BE_ID("be_id=%s"),
    BE_SLOT("be_slot=%s"),
    BE_SLOT_1("be_slot_1=%s"),
    BEDS("beds=%s"),
    BLANK_PASSWORD("blank_password"),
    BROWSE("browse"),
    BUILDING("building"),
    BUILDING_ID("building_id=%s"),
    BUILDINGS("buildings"),
    BUY("buy"),
    BUY_SELL("buy_sell"),
    BUYERS_AGENT("buyers_agent"),
    CODE("code"),
    CLICK("click"),
    CLICK_LISTING("click_listing"),
    CLICK_ON("click_on=%s"),
    CLICK_TO_EXPAND("click_to_expand"),
    CLICK_TYPE("click_type=%s"),
    CLOSE("close"),
    COMMUTE("commute"),
    COMMUNITY_ID("community_id=%s"),
    CONTACT("contact"),
    CONTACT_BOX("contact_box=%s"),
    CONTACT_OPTIONS("contact_options"),
    DAILY("daily"),
    DESCRIPTION("description"),
    EDIT("edit"),
    EMAIL_TAKEN("email_taken"),
    EXIT("exit"),
    EXPERT_CONTACT_ID("expert_contact_id=%s"),
    FAIR_HOUSING_NOTICE("fair_housing_notice"),
    FIELD("field=%s"),
    FIELDS("fields"),
    FILTER("filter"),
    FIRST_TIME_HOME_BUYER("first_time_home_buyer=%s"),
    FLOORPLAN("floorplan"),
    FLOW("flow=%s"),
    FOLDER_ID("folder_id=%s"),
    FOR_RENT("for_rent"),
    FOR_SALE("for_sale"),
    FORGOT_PASSWORD("forgot_password"),
    FROM_HIDDEN("from_hidden"),
    FROM_HISTORY("from_history"),
    FROM_LIST("from_list"),
    FROM_MAP("from_map"),
    GOOGLE_SIGN_IN("googlesignin"),
    ID("id=%s"),
    IMPRESSION("impression"),
    INFEED("infeed"),
    HOOD("hood"),
    INFO_NOT_SHOWN("info_not_shown"),
    INFO_SHOW("info_show"),
    INLINE("inline"),
    INVALID_EMAIL("invalid_email"),
    INVALID_EMAIL_AND_PHONE("invalid_email_and_phone"),
    INVALID_PHONE("invalid_phone"),
    INVENTORY_SUMMARY("inventory_summary"),
    LEASING_TEAM("leasing_team"),
    LINK_CLICK("link_click"),
    LIST("list"),
    LISTING_ID("listing_id=%s"),
    LISTING_TYPE("listing_type=%s"),
    LISTINGS("listings"),
    LIVE_IN_NYC("live_in_nyc=%s"),
    LOC("loc=%s"),
    MAP("map"),
    MAP_TYPE("map_type=%s"),
    MODAL("modal"),
    MORE("more"),
    MOVE_DATE("move_date=%s"),
    /**
     * Uses a colon, not an equals sign, so format("42") gives "my_agent_inferred:42".
     */
    MY_AGENT_INFERRED_ID("my_agent_inferred:%s"),
    MY_AGENT_INVITED_ID("my_agent_invited:%s"),
    NEVER("never"),
    NO("no"),
    NONE("none"),
    /**
     * The key is uppercase, unlike the other labels.
     */
    NULL("NULL"),
    ONBOARDING("onboarding"),
    OPEN("open"),
    OPEN_DETAIL("open_detail"),
    OPEN_MAPS("open_maps"),
    OPEN_GALLERY("open_gallery"),
    OPEN_MODAL("open_modal"),
    OPEN_SORT("open_sort"),
    OPEN_STREET_VIEW("open_street_view"),
    OPEN_VIDEO("open_video"),
    PA_ID("pa_id:%s"),
    /**
     * The placeholder comes first, so the argument becomes a prefix: format("srp") gives
     * "srp|pa_intercept".
     */
    PA_INTERCEPT("%s|pa_intercept"),
    PAGE("page=%s"),
    PASSWORD("password"),
    PERSONA("persona=%s"),
    PHOTOS_SEEN("photos_seen=%s"),
    PHOTOS_TOTAL("photos_total=%s"),
    POPULAR_AREA("popular_area=%s"),
    PRICE("price=%s"),
    PRICE_HISTORY("price_history"),
    PRO("pro=%s"),
    PROPERTY_ID("property_id=%s"),
    REASON("reason=%s"),
    REC_ID("rec_id=%s"),
    RECENT_RENTALS("recent_rentals"),
    RECENT_SALES("recent_sales"),
    REFRESH("refresh"),
    REGISTERED("registered"),
    REGISTERED_WITH("registered_with=%s"),
    /**
     * Uses a colon separator like PA_ID and the MY_AGENT labels, so format("x") gives "remove:x".
     */
    REMOVE("remove:%s"),
    REMOVE_MODAL("remove_modal:%s"),
    RENT("rent"),
    RENTAL("rental"),
    REQUEST_TOUR("request_tour"),
    RESET("reset"),
    RESET_PASSWORD("reset_password"),
    SALE("sale"),
    SCHEDULE_SHOWING("schedule_showing"),
    SCHOOLS("schools"),
    SEARCH("search"),
    SEARCH_ID("search_id=%s"),
    SEARCH_RENTALS("search_rentals"),
    SEARCH_SALES("search_sales"),
    SEE_MORE("see_more"),
    SEE_MORE_FORMAT("see_more=%s"),
    SELECT("select"),
    SELECTED("selected"),
    SELL("sell"),
    SELL_HOMEPAGE("sell_homepage"),
    SHARE("share"),
    SHOWCASE("showcase"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    SIMILAR_LISTINGS("similar_listings"),
    SKIPPED("skipped"),
    SLOT("slot=%s"),
    SRP("srp"),
    START("start"),
    STATUS("status=%s"),
    STATUS_FROM("status_from=%s"),
    STATUS_TO("status_to=%s"),
    STICKY("sticky"),
    SUBMIT("submit"),
    SUBMIT_ADDRESS("submit_address"),
    SUBMIT_HOMEOWNER_INFO("submit_homeowner_info"),
    SUCCESS("success"),
    SWIPE("swipe"),
    TAB("tab=%s"),
    TAP("tap"),
    THUMBNAIL("thumbnail"),
    TO("to=%s"),
    TOGGLE_MAP_STREETVIEW("toggle_map_streetview"),
    TRANSIT("transit"),
    TRANSPORTATION("transportation"),
    TRY_AGAIN("try_again"),
    TYPE("type=%s"),
    UNAVAILABLE("unavailable"),
    UNAVAILABILITY("unavailability=%s"),
    UNIT_HISTORY("unit_history"),
    UUID("uuid=%s"),
    VALUE("value=%s"),
    VERIFY_OWNERSHIP("verify_ownership"),
    VERIZON("verizon"),
    VIEW_GALLERY("view_gallery"),
    WEBSITE("website"),
    YES("yes");

    /**
     * Puts another label's key into this one, e.g. AREA.format(ALL) gives "area=all". The fixed US
     * locale keeps the output the same whatever the device locale is. On a key without %s,
     * String.format ignores the extra argument and returns the key unchanged.
     */
    fun format(arg: EventLabel): String = String.format(Locale.US, key, arg.key)
    /**
     * Does the same with raw text, e.g. BEDS.format("2") gives "beds=2". A placeholder key used
     * without format keeps the literal %s.
     */
    fun format(arg: String): String = String.format(Locale.US, key, arg)

    /**
     * Returns the key rather than the constant name, so string templates and concatenation such as
     * "$SEARCH" give "search".
     */
    override fun toString() = key
}
