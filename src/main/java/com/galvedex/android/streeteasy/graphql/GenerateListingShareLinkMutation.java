package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.ListingClass;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that asks the server for a share link for one listing; the only result is the link as a
 * string.
 */
public final class GenerateListingShareLinkMutation implements k<GenerateListingShareLinkMutation.Data, GenerateListingShareLinkMutation.Data, GenerateListingShareLinkMutation.Variables> {
  /**
   * Must change together with QUERY_DOCUMENT, because the server may look up the document by this
   * id alone.
   */
  public static final String OPERATION_ID = "8a6743fa810fa72cfc4018c6e76e1340ff77bf88ce795129e8681c29d1bd48e8";

  public static final String QUERY_DOCUMENT = h_2.a(
    "mutation GenerateListingShareLink($listing_id: ID!, $listing_class: ListingClass!) {\n"
        + "  generate_listing_share_link(listing_id: $listing_id, listing_class: $listing_class)\n"
        + "}"
  );

  public static final m OPERATION_NAME = new m() {
    @Override
    public String name() {
      return "GenerateListingShareLink";
    }
  };

  private final GenerateListingShareLinkMutation.Variables variables;

  /**
   * Both variables are non-nullable in the document, so nulls are refused here before any request
   * is built.
   */
  public GenerateListingShareLinkMutation(String listing_id, ListingClass listing_class) {
    q.b(listing_id, "listing_id == null");
    q.b(listing_class, "listing_class == null");
    variables = new GenerateListingShareLinkMutation.Variables(listing_id, listing_class);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GenerateListingShareLinkMutation.Data wrapData(GenerateListingShareLinkMutation.Data data) {
    return data;
  }

  @Override
  public GenerateListingShareLinkMutation.Variables variables() {
    return variables;
  }

  @Override
  public j<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public m name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    okio.f_2 f2 = new okio.f_2();
    f2.j1(byteString);
    return parse(f2, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, z, z1, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String listing_id;

    private ListingClass listing_class;

    Builder() {
    }

    public Builder listing_id(String listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder listing_class(ListingClass listing_class) {
      this.listing_class = listing_class;
      return this;
    }

    /**
     * Same null checks as the constructor, so a half-filled builder fails at build time with the
     * name of the missing field.
     */
    public GenerateListingShareLinkMutation build() {
      q.b(listing_id, "listing_id == null");
      q.b(listing_class, "listing_class == null");
      return new GenerateListingShareLinkMutation(listing_id, listing_class);
    }
  }

  public static final class Variables extends l.b_2 {
    private final String listing_id;

    private final ListingClass listing_class;

    /**
     * Keeps listing_id before listing_class, the order the variables are put in and written.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String listing_id, ListingClass listing_class) {
      this.listing_id = listing_id;
      this.listing_class = listing_class;
      valueMap.put("listing_id", listing_id);
      valueMap.put("listing_class", listing_class);
    }

    public String listing_id() {
      return listing_id;
    }

    public ListingClass listing_class() {
      return listing_class;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // listing_id is written through the ID custom type so the registered scalar adapter
          // decides its wire form, while listing_class goes out as the enum's raw string.
          writer.b("listing_id", CustomType.ID, listing_id);
          writer.writeString("listing_class", listing_class.rawValue());
        }
      };
    }
  }

  public static class Data implements l.a {
    /**
     * The two argument entries bind the field's arguments to the variables of the same names;
     * renaming a variable means changing both its entry here and the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("generate_listing_share_link", "generate_listing_share_link", new p(2)
        .b("listing_id", new p(2)
          .b("kind", "Variable")
          .b("variableName", "listing_id").a())
        .b("listing_class", new p(2)
          .b("kind", "Variable")
          .b("variableName", "listing_class").a())
          .a(), false, Collections.emptyList())
    };

    final String generate_listing_share_link;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String generate_listing_share_link) {
      // The result field is declared non-nullable, so a response without a link fails here instead
      // of giving a null link.
      q.b(generate_listing_share_link, "generate_listing_share_link == null");
      this.generate_listing_share_link = generate_listing_share_link;
    }

    public String generate_listing_share_link() {
      return generate_listing_share_link;
    }

    @Override
    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], generate_listing_share_link);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generate_listing_share_link=" + generate_listing_share_link
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.generate_listing_share_link.equals(that.generate_listing_share_link);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= generate_listing_share_link.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      @Override
      public Data map(com.apollographql.apollo.api.internal.l reader) {
        final String generate_listing_share_link = reader.h($responseFields[0]);
        return new Data(generate_listing_share_link);
      }
    }
  }
}
