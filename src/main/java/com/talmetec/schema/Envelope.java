package com.talmetec.schema;

/**
 * The id and name of one clickstream event.
 */
public final class Envelope {
    public String eventId;
    public String eventNm;
}
