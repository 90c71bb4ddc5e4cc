/*
 * Public fields only. resultCnt is not computed from resultIds, so the two agree only if the
 * caller keeps them in step.
 */
package com.talmetec.schema;

import java.util.List;

/**
 * One page of search results, as a clickstream event reports it. Fields start unset (null).
 */
public final class SearchResults {
    public Integer resultCnt;
    public List<String> resultIds;
    public List<String> featuredListingIds;
    public Integer partialMatchCnt;
    public Integer fullMatchCnt;
    public Integer searchPageNb;
}
