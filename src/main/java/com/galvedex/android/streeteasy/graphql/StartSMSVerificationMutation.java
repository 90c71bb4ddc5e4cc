/*
 * Defines the GraphQL mutation that starts SMS phone verification: it carries a phone number and
 * an app hash as variables and reads back a typed result holding the verification SID. The caller
 * builds an instance through the constructor or Builder, and the Apollo client then takes the
 * query document, operation id and Variables from it to compose the request body. The response
 * JSON runs through Data.Mapper, which hands the nested object to
 * Start_sms_phone_verification.Mapper. Data and its nested type are immutable and lazily cache
 * their toString and hashCode results.
 */
package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.Buffer;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;
import java.io.IOException;

public final class StartSMSVerificationMutation implements Mutation<StartSMSVerificationMutation.Data, StartSMSVerificationMutation.Data, StartSMSVerificationMutation.Variables> {
  public static final String OPERATION_ID = "458cf440a66b669f595fabf43a03a373a305bdc86965adcd7276f0c89db8c7b5";

  /**
   * Minified once, when the class loads. It is only sent when the request body is composed with
   * withQueryDocument set to true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation StartSMSVerification($phone: String!, $app_hash: String!) {\n"
          + "  start_sms_phone_verification(input: {phone: $phone, app_hash: $app_hash}) {\n"
          + "    __typename\n"
          + "    verification_sid\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "StartSMSVerification";
    }
  };

  private final StartSMSVerificationMutation.Variables variables;

  /**
   * Both values are required by the schema (String!), so a null fails here rather than later at
   * marshalling time.
   */
  public StartSMSVerificationMutation(String phone, String app_hash) {
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(app_hash, "app_hash == null");
    variables = new StartSMSVerificationMutation.Variables(phone, app_hash);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is used as both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public StartSMSVerificationMutation.Data wrapData(StartSMSVerificationMutation.Data data) {
    return data;
  }

  @Override
  public StartSMSVerificationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is returned on each call; it keeps no state between responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads a full GraphQL response (data and errors) from the stream, using this operation's field
   * mapper and the given scalar adapters.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic query persistence and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept null; the required-value checks run only in build().
   */
  public static final class Builder {
    private String phone;

    private String app_hash;

    Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder app_hash(String app_hash) {
      this.app_hash = app_hash;
      return this;
    }

    public StartSMSVerificationMutation build() {
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(app_hash, "app_hash == null");
      return new StartSMSVerificationMutation(phone, app_hash);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String phone;

    private final String app_hash;

    /**
     * Insertion order (phone, then app_hash) is kept by LinkedHashMap. valueMap() exposes it only
     * as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phone, String app_hash) {
      this.phone = phone;
      this.app_hash = app_hash;
      this.valueMap.put("phone", phone);
      this.valueMap.put("app_hash", app_hash);
    }

    public String phone() {
      return phone;
    }

    public String app_hash() {
      return app_hash;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables under the same names the query document declares ($phone,
          // $app_hash).
          writer.writeString("phone", phone);
          writer.writeString("app_hash", app_hash);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // Builds the argument description for the single root field, mirroring input: {phone:
      // $phone, app_hash: $app_hash}. Each value is a map of kind Variable plus the variable name,
      // so the client can resolve it from Variables.
      ResponseField[] fields = new ResponseField[1];
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder input = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder phoneVariable = new UnmodifiableMapBuilder<>(2);
      phoneVariable.put("kind", "Variable");
      phoneVariable.put("variableName", "phone");
      input.put("phone", phoneVariable.build());
      UnmodifiableMapBuilder appHashVariable = new UnmodifiableMapBuilder<>(2);
      appHashVariable.put("kind", "Variable");
      appHashVariable.put("variableName", "app_hash");
      input.put("app_hash", appHashVariable.build());
      arguments.put("input", input.build());
      // The trailing false marks the field as non-optional, matching the non-null check in the
      // Data constructor.
      fields[0] = ResponseField.forObject("start_sms_phone_verification", "start_sms_phone_verification", arguments.build(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final Start_sms_phone_verification start_sms_phone_verification;

    /**
     * Lazily filled caches. They stay valid because every field they depend on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Start_sms_phone_verification start_sms_phone_verification) {
      // Rejecting null here lets equals, hashCode and marshaller dereference the field without
      // checks.
      this.start_sms_phone_verification = Utils.checkNotNull(start_sms_phone_verification, "start_sms_phone_verification == null");
    }

    public Start_sms_phone_verification start_sms_phone_verification() {
      return this.start_sms_phone_verification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], start_sms_phone_verification.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "start_sms_phone_verification=" + start_sms_phone_verification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Data) {
        Data that = (Data) Response;
        return this.start_sms_phone_verification.equals(that.start_sms_phone_verification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first use. Concurrent first calls may each compute it, but they all get the
      // same value from the immutable field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= start_sms_phone_verification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Start_sms_phone_verification.Mapper start_sms_phone_verificationFieldMapper = new Start_sms_phone_verification.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested JSON object for the root field and delegates its contents to the held
        // nested mapper. The Data constructor then rejects a missing object.
        final Start_sms_phone_verification start_sms_phone_verification = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Start_sms_phone_verification>() {
          @Override
          public Start_sms_phone_verification read(ResponseReader reader) {
            return start_sms_phone_verificationFieldMapper.map(reader);
          }
        });
        return new Data(start_sms_phone_verification);
      }
    }
  }

  public static class Start_sms_phone_verification {
    /**
     * The order sets the indexes used by the marshaller and the mapper: 0 is __typename and 1 is
     * verification_sid.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("verification_sid", "verification_sid", null, false, Collections.emptyList())
    };

    final String __typename;

    final String verification_sid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Start_sms_phone_verification(String __typename, String verification_sid) {
      // Both fields are required, so a response lacking either one throws while it is being
      // mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.verification_sid = Utils.checkNotNull(verification_sid, "verification_sid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String verification_sid() {
      return this.verification_sid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the two fields back in the same order as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], verification_sid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Start_sms_phone_verification{"
          + "__typename=" + __typename + ", "
          + "verification_sid=" + verification_sid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object Response) {
      if (Response == this) {
        return true;
      }
      if (Response instanceof Start_sms_phone_verification) {
        Start_sms_phone_verification that = (Start_sms_phone_verification) Response;
        // Equal only when both the type name and the SID match.
        return this.__typename.equals(that.__typename) && this.verification_sid.equals(that.verification_sid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data: start at 1, then for each field multiply by 1000003 and XOR in the
        // field's hash, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= verification_sid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Start_sms_phone_verification> {
      @Override
      public Start_sms_phone_verification map(ResponseReader reader) {
        // Reads in index order. A null from the reader for either field is rejected by the
        // constructor below.
        final String __typename = reader.readString($responseFields[0]);
        final String verification_sid = reader.readString($responseFields[1]);
        return new Start_sms_phone_verification(__typename, verification_sid);
      }
    }
  }
}
