/*
 * Two public fields and no logic; callers assign them directly.
 */
package com.talmetec.schema;

/**
 * The complex (community) a clickstream event is about. Fields start unset (null).
 */
public final class ComplexInformation {
    public Integer complexId;
    public Integer unitCnt;
}
