package com.talmetec.schema;

import java.util.List;

/**
 * The results of a search an event concerns.
 */
public final class SearchResults {
    public Integer resultCnt;
    public List<String> resultIds;
    public List<String> featuredListingIds;
    public Integer partialMatchCnt;
    public Integer fullMatchCnt;
    public Integer searchPageNb;
}
