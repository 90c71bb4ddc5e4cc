/*
 * The request body is composed from the minified document and a single "input" variable, and the
 * answer is parsed by a chain of nested mappers: Data, then Viewer, Customer, Activities_page and
 * each Item. At every level a $responseFields array fixes the field order, and both the mapper
 * (reading) and the marshaller (writing the same tree back out) index into it. Constructors reject
 * null for every object, list and __typename field, so an answer missing any of them fails while
 * mapping instead of yielding a partial tree.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitiesPageInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo query for the summary of one page of the viewer's customer activities: only the unread
 * notification count of each item, without listing data.
 */
public final class PagedActivitiesSummaryQuery implements Query<PagedActivitiesSummaryQuery.Data, PagedActivitiesSummaryQuery.Data, PagedActivitiesSummaryQuery.Variables> {
  /**
   * operationId() hands this value over unchanged, and nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ea0bb81e18e27a7902c817990b7405a940e2fbc574c9ff1fdd9f04caa11396a1";

  /**
   * The document is minified once, when the class loads. __typename is requested at every object
   * level because each nested class requires a non-null __typename in its constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PagedActivitiesSummary($input: CustomerActivitiesPageInput!) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    customer {\n"
        + "      __typename\n"
        + "      activities_page(input: $input) {\n"
        + "        __typename\n"
        + "        items {\n"
        + "          __typename\n"
        + "          unread_notification_count\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * This name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PagedActivitiesSummary";
    }
  };

  private final Variables variables;

  /**
   * The variables are built once here, and variables() returns this same instance each time. A
   * null input, including a Builder whose input() was never called, fails at this check.
   */
  public PagedActivitiesSummaryQuery(CustomerActivitiesPageInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // The bytes are copied into an okio Buffer because the parser works on a BufferedSource.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * build() does not check that input was set; a missing input only fails in the query
   * constructor.
   */
  public static final class Builder {
    private CustomerActivitiesPageInput input;

    Builder() {
    }

    public Builder input(CustomerActivitiesPageInput input) {
      this.input = input;
      return this;
    }

    public PagedActivitiesSummaryQuery build() {
      return new PagedActivitiesSummaryQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final CustomerActivitiesPageInput input;

    /**
     * The map holds exactly one entry, keyed "input" to match $input in the document. transient
     * keeps it out of Java serialization, and LinkedHashMap keeps the insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CustomerActivitiesPageInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are responseName, fieldName, arguments, optional and conditions. false marks
     * viewer as non-optional, and the empty condition list means the field is always read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Viewer viewer;

    public Data(Viewer viewer) {
      // A missing viewer fails the mapping of the whole answer here.
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
    }

    public Viewer viewer() {
      return this.viewer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], viewer.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The nested mapper is made once per Data.Mapper and reused for every answer it maps.
       */
      final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to this reader, which delegates to
        // Viewer.Mapper. Each level below repeats this pattern one step deeper.
        final Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Index 0 is __typename and index 1 is customer; the mapper and the marshaller both rely on
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("customer", "customer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Customer customer;

    public Viewer(String __typename, Customer customer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customer = Utils.checkNotNull(customer, "customer == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Customer customer() {
      return this.customer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as $responseFields, so a written tree has the
          // same shape as a parsed answer.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], customer.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Customer customer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Customer>() {
          @Override
          public Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        return new Viewer(__typename, customer);
      }
    }
  }

  public static class Customer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activities_page", "activities_page", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Activities_page activities_page;

    public Customer(String __typename, Activities_page activities_page) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activities_page = Utils.checkNotNull(activities_page, "activities_page == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Activities_page activities_page() {
      return this.activities_page;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], activities_page.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Customer> {
      final Activities_page.Mapper activities_pageFieldMapper = new Activities_page.Mapper();

      @Override
      public Customer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Activities_page activities_page = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Activities_page>() {
          @Override
          public Activities_page read(ResponseReader reader) {
            return activities_pageFieldMapper.map(reader);
          }
        });
        return new Customer(__typename, activities_page);
      }
    }
  }

  public static class Activities_page {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Item> items;

    public Activities_page(String __typename, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter visits the items in list order and writes each through its own
          // marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Activities_page> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Activities_page map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element of the JSON array. Each element is read as
        // an object by the shared Item mapper, so the resulting list keeps the answer's order.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Activities_page(__typename, items);
      }
    }
  }

  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unread_notification_count", "unread_notification_count", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The count is held as a primitive int because the field is declared non-optional, so every
     * item is expected to carry a number.
     */
    final int unread_notification_count;

    public Item(String __typename, int unread_notification_count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unread_notification_count = unread_notification_count;
    }

    public String __typename() {
      return this.__typename;
    }

    public int unread_notification_count() {
      return this.unread_notification_count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], unread_notification_count);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The int is read by its index in $responseFields, just after __typename.
        final int unread_notification_count = reader.readInt($responseFields[1]);
        return new Item(__typename, unread_notification_count);
      }
    }
  }
}
