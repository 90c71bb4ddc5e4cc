package com.galvedex.android.streeteasy.federated.graphql.adapter

import Q1.Adapter
import Q1.Adapters
import Q1.CustomScalarAdapters
import Q1.missingField
import U1.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.IsUserHasContactsQuery

/**
 * Adapters for the IsUserHasContacts response: Data wraps ShareSheetContacts, which holds a list
 * of Contact.
 */
public object IsUserHasContactsQuery_ResponseAdapter {
  public object Contact : Adapter<IsUserHasContactsQuery.Contact> {
    /**
     * Index 0 is __typename and 1 is id, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.Contact {
      var __typename: String? = null
      var id: String? = null
      // Names not in RESPONSE_NAMES fall to else, which stops reading this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a contact missing either one fails the parse through
      // missingField.
      return IsUserHasContactsQuery.Contact(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.Contact,
    ) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.string.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Data : Adapter<IsUserHasContactsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("shareSheetContacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.Data {
      // Stays null until the shareSheetContacts name is read; if it never appears, missingField
      // fails the parse below.
      var _shareSheetContacts: IsUserHasContactsQuery.ShareSheetContacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shareSheetContacts =
              Adapters.obj(ShareSheetContacts).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsUserHasContactsQuery.Data(
        shareSheetContacts = _shareSheetContacts ?: missingField(reader, "shareSheetContacts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.Data,
    ) {
      writer.name("shareSheetContacts")
      Adapters.obj(ShareSheetContacts).toJson(writer, customScalarAdapters, value.shareSheetContacts)
    }
  }

  public object ShareSheetContacts : Adapter<IsUserHasContactsQuery.ShareSheetContacts> {
    /**
     * Index 1, contacts, is read as a list of Contact objects, each through the Contact adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserHasContactsQuery.ShareSheetContacts {
      var __typename: String? = null
      var contacts: List<IsUserHasContactsQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, which is not null, so it passes the
          // missingField check.
          1 -> contacts = Adapters.list(Adapters.obj(Contact)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing contacts field fails; an empty list is returned as is.
      return IsUserHasContactsQuery.ShareSheetContacts(
        __typename = __typename ?: missingField(reader, "__typename"),
        contacts = contacts ?: missingField(reader, "contacts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserHasContactsQuery.ShareSheetContacts,
    ) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contacts")
      // Writes the list with the same element adapter used for reading, so the output mirrors the
      // parsed shape.
      Adapters.list(Adapters.obj(Contact)).toJson(writer, customScalarAdapters, value.contacts)
    }
  }
}
