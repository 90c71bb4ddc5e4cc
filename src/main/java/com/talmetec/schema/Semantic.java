/*
 * Single public field with no logic; callers assign the event name.
 */
package com.talmetec.schema;

/**
 * What a clickstream event means. Fields start unset (null).
 */
public final class Semantic {
    public String semanticEventNm;
}
