/*
 * Search entries in a linked list, flagged as a quick search or not.
 */
package com.galvedex.android.streeteasy.util.api;

import java.util.LinkedList;

public class Searches extends LinkedList<Search>
{
    public boolean isQuickSearch;
}
