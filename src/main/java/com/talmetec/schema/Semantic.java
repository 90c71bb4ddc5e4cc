package com.talmetec.schema;

/**
 * The name of a clickstream event.
 */
public final class Semantic {
    public String semanticEventNm;
}
