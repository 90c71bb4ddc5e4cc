/*
 * Holds only the event's id and name; nothing here creates either.
 */
package com.talmetec.schema;

/**
 * The identity of one clickstream event. Fields start unset (null).
 */
public final class Envelope {
    public String eventId;
    public String eventNm;
}
