package com.talmetec.schema;

/**
 * The community (complex) an event concerns.
 */
public final class ComplexInformation {
    public Integer complexId;
    public Integer unitCnt;
}
