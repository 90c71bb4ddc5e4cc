/*
 * Maps MessageOwnerClass to and from its GraphQL string. fromJson reads the next string token,
 * which must not be null because of the !!, and resolves it with safeValueOf. toJson writes the
 * value's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass

public object MessageOwnerClass_ResponseAdapter : Adapter<MessageOwnerClass> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageOwnerClass = MessageOwnerClass.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageOwnerClass,
  ) {
    writer.value(value.rawValue)
  }
}
