/*
 * Converts the JSON response of the contacts query into IsUserHasContactsQuery.Data and back
 * through nested adapters. Data reads the root and passes shareSheetContacts to
 * ShareSheetContacts, which reads __typename and then a JSON array whose elements each go through
 * Contact. Each reader loops over selectName, keeps matched values in nullable locals and builds
 * its result only once the loop ends, so listed fields may arrive in any order. The writers mirror
 * the readers, nesting obj() and list() the same way.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.IsUserHasContactsQuery

public object IsUserHasContactsQuery_ResponseAdapter {
  public object Contact : Adapter<IsUserHasContactsQuery.Contact> {
    /**
     * Index 0 is __typename and 1 is id; reordering this list without the when branches would
     * store each value in the other field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.Contact {
      var __typename: String? = null
      var id: String? = null
      // The loop ends on any selectName result other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a contact missing either one fails the parse through
      // the !! check.
      return IsUserHasContactsQuery.Contact(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Data : Adapter<IsUserHasContactsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("shareSheetContacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.Data {
      // Stays null until the shareSheetContacts name is read; if it never appears, the !! check
      // fails the parse below.
      var _shareSheetContacts: IsUserHasContactsQuery.ShareSheetContacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested shareSheetContacts object around the fields that
          // ShareSheetContacts reads.
          0 -> _shareSheetContacts =
              ShareSheetContacts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsUserHasContactsQuery.Data(
        shareSheetContacts = _shareSheetContacts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.Data,
    ) {
      // Writes only the name and nested value, so the caller must already have begun the root JSON
      // object.
      writer.name("shareSheetContacts")
      ShareSheetContacts.obj().toJson(writer, customScalarAdapters, value.shareSheetContacts)
    }
  }

  public object ShareSheetContacts : Adapter<IsUserHasContactsQuery.ShareSheetContacts> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.ShareSheetContacts {
      var __typename: String? = null
      // Filled in one step from the whole array; for example, two array elements give a list of
      // two Contact values in array order.
      var contacts: List<IsUserHasContactsQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, which is not null, so it passes the
          // the !! check check.
          1 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsUserHasContactsQuery.ShareSheetContacts(
        __typename = __typename!!,
        contacts = contacts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.ShareSheetContacts,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contacts")
      // list() writes a JSON array and obj() writes each Contact as its own object, mirroring how
      // fromJson reads contacts.
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
