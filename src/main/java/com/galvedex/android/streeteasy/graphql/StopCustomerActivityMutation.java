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
import okio.f_2;

/**
 * Apollo-generated mutation whose response is a single non-null boolean rather than an object.
 */
public final class StopCustomerActivityMutation implements k<StopCustomerActivityMutation.Data, StopCustomerActivityMutation.Data, StopCustomerActivityMutation.Variables> {
  /**
   * Persisted-query hash for QUERY_DOCUMENT; both must change together.
   */
  public static final String OPERATION_ID = "07e0bcea58770f2cba9f7a08136c6d05fe35bc0d0d13a43fd5fe8eb0f6eb276a";

  public static final String QUERY_DOCUMENT = h_2.a(
      "mutation StopCustomerActivityMutation($listing_id: ID!, $listing_class: ListingClass!) {\n"
          + "  stop_customer_activity(input: {listing_id: $listing_id, listing_class: $listing_class})\n"
          + "}"
  );

  public static final m OPERATION_NAME = new m() {
    public String name() {
      return "StopCustomerActivityMutation";
    }
  };

  private final StopCustomerActivityMutation.Variables variables;

  /**
   * Both arguments are non-null in the schema (ID!, ListingClass!), so they are rejected here
   * before any request is built.
   */
  public StopCustomerActivityMutation(String listing_id, ListingClass listing_class) {
    q.b(listing_id, "listing_id == null");
    q.b(listing_class, "listing_class == null");
    variables = new StopCustomerActivityMutation.Variables(listing_id, listing_class);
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
  public StopCustomerActivityMutation.Data wrapData(StopCustomerActivityMutation.Data data) {
    return data;
  }

  @Override
  public StopCustomerActivityMutation.Variables variables() {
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

  public o<Data> parse(okio.h_2 source, ScalarTypeAdapters scalarTypeAdapters) {
    return n.b(source, this, scalarTypeAdapters);
  }

  public o<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
    f_2 buffer = new f_2();
    buffer.j1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public o<Data> parse(okio.h_2 source) {
    return parse(source, ScalarTypeAdapters.c);
  }

  public o<Data> parse(ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  /**
   * Defaults send the full query document and skip automatic persisted queries.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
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

    public StopCustomerActivityMutation build() {
      q.b(listing_id, "listing_id == null");
      q.b(listing_class, "listing_class == null");
      return new StopCustomerActivityMutation(listing_id, listing_class);
    }
  }

  /**
   * Request variables; the map preserves listing_id-then-listing_class order for valueMap.
   */
  public static final class Variables extends l.b_2 {
    private final String listing_id;

    private final ListingClass listing_class;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String listing_id, ListingClass listing_class) {
      this.listing_id = listing_id;
      this.listing_class = listing_class;
      this.valueMap.put("listing_id", listing_id);
      this.valueMap.put("listing_class", listing_class);
    }

    public String listing_id() {
      return listing_id;
    }

    public ListingClass listing_class() {
      return listing_class;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          // The id goes through the ID custom-scalar adapter, so a registered adapter may change
          // how it is encoded.
          writer.b("listing_id", CustomType.ID, listing_id);
          // The enum is sent by its schema raw value, not its Java constant name.
          writer.writeString("listing_class", listing_class.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements l.a {
    static final ResponseField[] $responseFields;

    static {
      // Argument tree {input: {listing_id: $listing_id, listing_class: $listing_class}} made of
      // variable references that match the query text.
      ResponseField[] fields = new ResponseField[1];
      p arguments = new p<>(1);
      p input = new p<>(2);
      p listingIdVariable = new p<>(2);
      listingIdVariable.b("kind", "Variable");
      listingIdVariable.b("variableName", "listing_id");
      input.b("listing_id", listingIdVariable.a());
      p listingClassVariable = new p<>(2);
      listingClassVariable.b("kind", "Variable");
      listingClassVariable.b("variableName", "listing_class");
      input.b("listing_class", listingClassVariable.a());
      arguments.b("input", input.a());
      // Boolean scalar field marked non-nullable.
      fields[0] = ResponseField.a("stop_customer_activity", "stop_customer_activity", arguments.a(), false, Collections.emptyList());
      $responseFields = fields;
    }

    /**
     * A primitive boolean means there is no null state; reading a missing value fails in the
     * reader instead.
     */
    final boolean stop_customer_activity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean stop_customer_activity) {
      this.stop_customer_activity = stop_customer_activity;
    }

    public boolean stop_customer_activity() {
      return this.stop_customer_activity;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.d($responseFields[0], stop_customer_activity);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "stop_customer_activity=" + stop_customer_activity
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
        return this.stop_customer_activity == that.stop_customer_activity;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is 1000003 ^ 1231
        // or 1000003 ^ 1237.
        h ^= Boolean.valueOf(stop_customer_activity).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      @Override
      public Data map(com.apollographql.apollo.api.internal.l reader) {
        final boolean stop_customer_activity = reader.f($responseFields[0]);
        return new Data(stop_customer_activity);
      }
    }
  }
}
