/*
 * Four free-text fields with no checks; filling triggerObjectNm with "|" between parts is left to
 * the caller.
 */
package com.talmetec.schema;

/**
 * Where and how a clickstream event was started; triggerObjectNm lists the page parts outermost first,
 * joined with "|". Fields start unset (null).
 */
public final class ClickstreamTrigger {
    public String triggerLocationNm;
    public String triggerTypeNm;
    public String triggerObjectNm;
    public String triggerSourceNm;
}
