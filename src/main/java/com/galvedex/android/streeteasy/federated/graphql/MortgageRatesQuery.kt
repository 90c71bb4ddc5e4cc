/*
 * Fetches the 15-year and 30-year fixed mortgage APRs in one request without variables. The
 * response adapter reads data.getMortgageRatesExpress into Data, and each rate sits in its own
 * object whose apr is a nullable Double. A caller reaching a number walks
 * data.getMortgageRatesExpress?.year30FixedRate?.apr and must handle null at every step.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.MortgageRatesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.MortgageRatesQuerySelections

/**
 * No constructor properties, so every instance sends the identical request; equals and hashCode
 * below make all instances interchangeable.
 */
public class MortgageRatesQuery : Query<MortgageRatesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = MortgageRatesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(MortgageRatesQuerySelections.__root)
      .build()

  public data class Data(
    public val getMortgageRatesExpress: GetMortgageRatesExpress?,
  ) : Query.Data

  /**
   * Year15FixedRate and Year30FixedRate have the same shape but are distinct types, so code that
   * handles both must read apr from each separately.
   */
  public data class GetMortgageRatesExpress(
    public val __typename: String,
    public val year15FixedRate: Year15FixedRate?,
    public val year30FixedRate: Year30FixedRate?,
  )

  public data class Year30FixedRate(
    public val __typename: String,
    public val apr: Double?,
  )

  public data class Year15FixedRate(
    public val __typename: String,
    public val apr: Double?,
  )

  /**
   * Every instance is equal to every other and hashes the same, which fits a query whose request
   * never varies.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "b52efb87a085d524a520752ead9267043a0586fff81e80f0ca0056394d1a8341"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query MortgageRates { getMortgageRatesExpress { __typename year15FixedRate { __typename apr } year30FixedRate { __typename apr } } }"

    public const val OPERATION_NAME: String = "MortgageRates"
  }
}
