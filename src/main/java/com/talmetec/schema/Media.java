/*
 * Two free-text fields with no logic; nothing checks mediaTypeCd.
 */
package com.talmetec.schema;

/**
 * The photo or video a clickstream event is about. Fields start unset (null).
 */
public final class Media {
    public String mediaTypeCd;
    public String mediaId;
}
