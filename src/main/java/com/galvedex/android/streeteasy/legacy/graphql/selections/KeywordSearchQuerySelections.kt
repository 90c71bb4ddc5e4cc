/*
 * Describes the keyword search query. It sends the query variable to keyword_search and receives
 * five optional result lists: areas, buildings, communities, contacts and schools. Areas, contacts
 * and schools are selected field by field, while buildings and communities are read through shared
 * partial fragments. Each list may be null but its items may not, and every level selects
 * __typename so fragments and types can be matched.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialCommunityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.KeywordSearch
import com.galvedex.android.streeteasy.legacy.graphql.type.Profile
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.SourceGroup

public object KeywordSearchQuerySelections {
  /**
   * Same fields as __areas but a separate list, because it belongs to the aliased area under each
   * school.
   */
  private val __school_area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * area is aliased to school_area, so the response key differs from the schema field name. id,
   * name and idstr are required, while district and the area may be null.
   */
  private val __schools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("area", Area.type).alias("school_area").selections(__school_area).build(),
    CompiledField.Builder("district", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("idstr", GraphQLString.type.notNull()).build()
  )

  /**
   * A source group, when present, must carry its label.
   */
  private val __source_group: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * A profile may exist and still have a null url.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * Only id and name are required on a contact; is_pro, photo_uri, profile and source_group can
   * each be missing.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo_uri", GraphQLString.type).build(),
    CompiledField.Builder("profile", Profile.type).selections(__profile).build(),
    CompiledField.Builder("source_group", SourceGroup.type).selections(__source_group).build()
  )

  /**
   * Community results are read only through the partial community fragment, which applies when
   * __typename is Community.
   */
  private val __communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build()
  )

  /**
   * Building results are read only through the partial building fragment, which applies when
   * __typename is Building.
   */
  private val __buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * Both id and name are required on every returned area.
   */
  private val __areas: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * None of the five lists is required, so a category may come back null or empty, and callers
   * must handle both.
   */
  private val __keyword_search: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("areas", Area.type.notNull().list()).selections(__areas).build(),
    CompiledField.Builder("buildings", Building.type.notNull().list()).selections(__buildings).build(),
    CompiledField.Builder("communities", Community.type.notNull().list()).selections(__communities).build(),
    CompiledField.Builder("contacts", Contact.type.notNull().list()).selections(__contacts).build(),
    CompiledField.Builder("schools", School.type.notNull().list()).selections(__schools).build()
  )

  /**
   * The query text is the only argument, so each distinct text gets its own cache entry for
   * keyword_search.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("keyword_search", KeywordSearch.type).arguments(listOf(CompiledArgument.Builder("query", CompiledVariable("query")).build())).selections(__keyword_search).build()
  )
}
