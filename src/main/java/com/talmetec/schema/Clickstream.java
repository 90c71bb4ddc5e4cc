/*
 * Top-level record that groups the payload objects of one event. It has no logic, so each part is
 * attached by assigning its field.
 */
package com.talmetec.schema;

/**
 * One clickstream record: what the event means, its envelope, what started it, and the listing, property,
 * building, complex and media it is about. Fields start unset (null).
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
