/*
 * Writes an UpdateDeviceInput GraphQL input: three required strings always go out, then nine
 * optional fields, each only when it is Optional.Present. Names are written in the order shown and
 * without the object's braces, which the caller supplies. fromJson throws IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.UpdateDeviceInput

public object UpdateDeviceInput_InputAdapter : Adapter<UpdateDeviceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDeviceInput,
  ) {
    // pushToken, appUser and environment are plain Strings, so each is written every time, even
    // when it is an empty string.
    writer.name("pushToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushToken)
    writer.name("appUser")
    StringAdapter.toJson(writer, customScalarAdapters, value.appUser)
    writer.name("environment")
    StringAdapter.toJson(writer, customScalarAdapters, value.environment)
    // Each optional field follows one pattern: Absent writes nothing, Present(null) writes the
    // name with null, and Present(v) writes the name with v. For example, os = Present("android")
    // with every other optional Absent adds only "os":"android" after the three required fields.
    if (value.os is Optional.Present) {
      writer.name("os")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.os)
    }
    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osVersion)
    }
    if (value.app is Optional.Present) {
      writer.name("app")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.app)
    }
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    // The four device fields are independent, so any subset of them may be written.
    if (value.deviceManufacturer is Optional.Present) {
      writer.name("deviceManufacturer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceManufacturer)
    }
    if (value.deviceModel is Optional.Present) {
      writer.name("deviceModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceModel)
    }
    if (value.deviceName is Optional.Present) {
      writer.name("deviceName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceName)
    }
    if (value.deviceBrand is Optional.Present) {
      writer.name("deviceBrand")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceBrand)
    }
    // This is the only non-string field, and present() around NullableBooleanAdapter writes true,
    // false or null.
    if (value.anonymousMarketingOptout is Optional.Present) {
      writer.name("anonymousMarketingOptout")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.anonymousMarketingOptout)
    }
  }
}
