package com.talmetec.schema;

import java.util.List;

/**
 * One clickstream event: what happened, where it was triggered, and the item it concerns.
 */
public final class Clickstream {
    public Semantic semantic;
    public Envelope envelope;
    public ClickstreamTrigger clickstreamTrigger;
    public ListingInformation listingInformation;
    public PropertyInformation propertyInformation;
    public BuildingInformation buildingInformation;
    public ComplexInformation complexInformation;
    public Media media;
}
