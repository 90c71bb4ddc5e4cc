package com.talmetec.schema;

/**
 * Where and how a clickstream event was triggered.
 */
public final class ClickstreamTrigger {
    public String triggerLocationNm;
    public String triggerTypeNm;
    public String triggerObjectNm;
    public String triggerSourceNm;
}
