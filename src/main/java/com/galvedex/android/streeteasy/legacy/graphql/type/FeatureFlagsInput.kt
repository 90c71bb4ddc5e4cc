/*
 * Input value with a single required field: a list of experiment strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class FeatureFlagsInput(
  public val experiments: List<String>,
)
