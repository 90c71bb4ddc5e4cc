package com.talmetec.schema;

/**
 * The photo or other media item an event concerns.
 */
public final class Media {
    public String mediaTypeCd;
    public String mediaId;
}
