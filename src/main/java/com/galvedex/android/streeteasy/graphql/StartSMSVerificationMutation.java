package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Apollo-generated operation that starts SMS phone verification; the response type and the wrapped
 * data type are both Data, so wrapData passes the value through unchanged.
 */
public final class StartSMSVerificationMutation implements k<StartSMSVerificationMutation.Data, StartSMSVerificationMutation.Data, StartSMSVerificationMutation.Variables> {
  /**
   * Hash identifying this operation for persisted-query requests; it must change whenever
   * QUERY_DOCUMENT changes, or the server may run a different document than the one parsed here.
   */
  public static final String OPERATION_ID = "458cf440a66b669f595fabf43a03a373a305bdc86965adcd7276f0c89db8c7b5";

  /**
   * Whitespace is minified before use, so the text sent and hashed is the compacted form of this
   * literal.
   */
  public static final String QUERY_DOCUMENT = h_2.a(
      "mutation StartSMSVerification($phone: String!, $app_hash: String!) {\n"
          + "  start_sms_phone_verification(input: {phone: $phone, app_hash: $app_hash}) {\n"
          + "    __typename\n"
          + "    verification_sid\n"
          + "  }\n"
          + "}"
  );

  public static final m OPERATION_NAME = new m() {
    public String name() {
      return "StartSMSVerification";
    }
  };

  private final StartSMSVerificationMutation.Variables variables;

  /**
   * Both variables are required non-null by the schema (String!), so null is rejected here rather
   * than failing on the server.
   */
  public StartSMSVerificationMutation(String phone, String app_hash) {
    q.b(phone, "phone == null");
    q.b(app_hash, "app_hash == null");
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

  @Override
  public StartSMSVerificationMutation.Data wrapData(StartSMSVerificationMutation.Data data) {
    return data;
  }

  @Override
  public StartSMSVerificationMutation.Variables variables() {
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

  /**
   * All parse overloads end here; the ByteString forms copy the bytes into an okio buffer first,
   * and the one-argument forms use the default scalar adapters.
   */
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

  /**
   * Fields may be set in any order; build() repeats the constructor's null checks so a missing
   * field fails at build time.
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
      q.b(phone, "phone == null");
      q.b(app_hash, "app_hash == null");
      return new StartSMSVerificationMutation(phone, app_hash);
    }
  }

  /**
   * Holds the request variables; the insertion-ordered map keeps "phone" before "app_hash" in
   * valueMap, matching the order the marshaller writes them.
   */
  public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
    private final String phone;

    private final String app_hash;

    /**
     * Transient because it only mirrors the two final fields and can be rebuilt from them.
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
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) {
          writer.writeString("phone", phone);
          writer.writeString("app_hash", app_hash);
        }
      };
    }

    /**
     * Read-only view so callers cannot alter the variables sent with the request.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.l.a {
    static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      p arguments = new p<>(1);
      p input = new p<>(2);
      p phoneVariable = new p<>(2);
      phoneVariable.b("kind", "Variable");
      phoneVariable.b("variableName", "phone");
      input.b("phone", phoneVariable.a());
      p appHashVariable = new p<>(2);
      appHashVariable.b("kind", "Variable");
      appHashVariable.b("variableName", "app_hash");
      input.b("app_hash", appHashVariable.a());
      arguments.b("input", input.a());
      // Non-nullable object field; a null in the response makes the Data constructor throw.
      fields[0] = ResponseField.g("start_sms_phone_verification", "start_sms_phone_verification", arguments.a(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final Start_sms_phone_verification start_sms_phone_verification;

    /**
     * Memo fields are volatile so a value cached by one thread is seen by others; racing threads
     * may compute it twice, but they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Start_sms_phone_verification start_sms_phone_verification) {
      this.start_sms_phone_verification = q.b(start_sms_phone_verification, "start_sms_phone_verification == null");
    }

    public Start_sms_phone_verification start_sms_phone_verification() {
      return this.start_sms_phone_verification;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.c($responseFields[0], start_sms_phone_verification.marshaller());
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.start_sms_phone_verification.equals(that.start_sms_phone_verification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor per field with 1000003; with one field this is 1000003 ^ field hash.
        h *= 1000003;
        h ^= start_sms_phone_verification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Data> {
      final Start_sms_phone_verification.Mapper start_sms_phone_verificationFieldMapper = new Start_sms_phone_verification.Mapper();

      @Override
      public Data map(l reader) {
        // Reads the nested object with its own mapper, created once per Data.Mapper and reused.
        final Start_sms_phone_verification start_sms_phone_verification = reader.e($responseFields[0], new l.c_2<Start_sms_phone_verification>() {
          @Override
          public Start_sms_phone_verification a(l reader) {
            return start_sms_phone_verificationFieldMapper.map(reader);
          }
        });
        return new Data(start_sms_phone_verification);
      }
    }
  }

  /**
   * Response object carrying the server's verification_sid, which is needed to identify this
   * verification later.
   */
  public static class Start_sms_phone_verification {
    /**
     * Order matters: the marshaller and the Mapper index this array, typename first and sid
     * second.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("verification_sid", "verification_sid", null, false, Collections.emptyList())
    };

    final String __typename;

    final String verification_sid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Start_sms_phone_verification(String __typename, String verification_sid) {
      this.__typename = q.b(__typename, "__typename == null");
      this.verification_sid = q.b(verification_sid, "verification_sid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String verification_sid() {
      return this.verification_sid;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], verification_sid);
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Start_sms_phone_verification) {
        Start_sms_phone_verification that = (Start_sms_phone_verification) o;
        return this.__typename.equals(that.__typename) && this.verification_sid.equals(that.verification_sid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Each new field multiplies the running hash before the xor, so swapping the two values
        // gives a different hash.
        h *= 1000003;
        h ^= verification_sid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements j<Start_sms_phone_verification> {
      @Override
      public Start_sms_phone_verification map(l reader) {
        final String __typename = reader.h($responseFields[0]);
        final String verification_sid = reader.h($responseFields[1]);
        return new Start_sms_phone_verification(__typename, verification_sid);
      }
    }
  }
}
