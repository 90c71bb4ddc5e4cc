/*
 * Input object whose only field, experiments, is a required list of strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


public data class AbTestsInput(
  public val experiments: List<String>,
)
