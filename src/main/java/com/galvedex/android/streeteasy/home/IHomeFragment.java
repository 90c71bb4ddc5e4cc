/*
 * Contract for a home-screen fragment: drawer flag, title, request code, and search criteria
 * access.
 */
package com.galvedex.android.streeteasy.home;

import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;

public interface IHomeFragment {
    boolean isDrawerEnabled();
    String getTitle();
    int getRequestCode();
    void setSearchCriteria(SearchCriteria searchCriteria);
    SearchCriteria getSearchCriteria();
}
