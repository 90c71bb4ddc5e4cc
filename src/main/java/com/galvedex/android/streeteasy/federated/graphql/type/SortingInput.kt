/*
 * Pairs a required sort attribute with a direction, both non-optional enum values.
 */
package com.galvedex.android.streeteasy.federated.graphql.type


public data class SortingInput(
  public val attribute: SortingAttributeInput,
  public val direction: SortingDirectionInput,
)
