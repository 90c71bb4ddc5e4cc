/*
 * Models a page of elements: the page and each element carry an optional free-form JSON config,
 * and an element may hold a field with a name, enum type and JSON value.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType

public data class KoiosPageFragment(
  public val __typename: String,
  public val id: String,
  public val config: Any?,
  public val elements: List<Element>,
) : Fragment.Data {
  public data class Element(
    public val __typename: String,
    public val componentType: String?,
    public val config: Any?,
    public val field: Field?,
  )

  public data class Field(
    public val __typename: String,
    public val name: String,
    public val type: KoiosFieldType,
    public val value: Any?,
  )
}
