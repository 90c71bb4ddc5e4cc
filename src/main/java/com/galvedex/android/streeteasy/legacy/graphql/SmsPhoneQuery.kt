/*
 * Describes a GraphQL read, with no variables, of the phone number saved for SMS notifications.
 * adapter() parses the reply into Data and then Notification_preferences. rootField() gives the
 * same tree for the normalized cache. equals and hashCode treat every instance as the same
 * request.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SmsPhoneQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SmsPhoneQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The class has no constructor parameters because the document declares no variables.
 */
public class SmsPhoneQuery : Query<SmsPhoneQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = SmsPhoneQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SmsPhoneQuerySelections.__root)
      .build()

  /**
   * Two levels can be null: notification_preferences itself and sms_opt_in_phone. Both need
   * checking before a phone number is used.
   */
  public data class Data(
    public val notification_preferences: Notification_preferences?,
  ) : Query.Data

  public data class Notification_preferences(
    public val __typename: String,
    public val sms_opt_in_phone: String?,
  )

  /**
   * Equality compares only the runtime class, so all instances are equal and hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "7cf963c8b565d986bd9e45d519d8ecbd3b877efbebcaa80cefc6327d7ac5c7e9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SmsPhone { notification_preferences { __typename sms_opt_in_phone } }"

    // Returned by name(). It matches "query SmsPhone" in the document.
    public const val OPERATION_NAME: String = "SmsPhone"
  }
}
