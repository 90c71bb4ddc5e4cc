/*
 * Immutable GraphQL input value for signing in with a token from an external auth provider, built
 * through the nested Builder and serialized by marshaller(). build() requires the provider and the
 * token. Email and full name are optional Input wrappers that start absent and are written only
 * once defined, an explicit null included.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;
import java.io.IOException;

public final class OpenIdLogin implements InputType {
  private final AuthProvider auth_provider;

  private final String auth_token;

  private final Input<String> email;

  private final Input<String> full_name;

  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  OpenIdLogin(AuthProvider auth_provider, String auth_token, Input<String> email,
      Input<String> full_name) {
    this.auth_provider = auth_provider;
    this.auth_token = auth_token;
    this.email = email;
    this.full_name = full_name;
  }

  public AuthProvider auth_provider() {
    return this.auth_provider;
  }

  public String auth_token() {
    return this.auth_token;
  }

  public String email() {
    return this.email.value;
  }

  public String full_name() {
    return this.full_name.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The provider is written as its rawValue() string, not its Java constant name.
        writer.writeString("auth_provider", auth_provider.rawValue());
        writer.writeString("auth_token", auth_token);
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (full_name.defined) {
          writer.writeString("full_name", full_name.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenIdLogin) {
      OpenIdLogin that = (OpenIdLogin) o;
      // All four fields must match; the two optional ones are compared as Input wrappers.
      return this.auth_provider.equals(that.auth_provider)
       && this.auth_token.equals(that.auth_token)
       && this.email.equals(that.email)
       && this.full_name.equals(that.full_name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same scheme as equals(): multiply by 1000003, then XOR in each of the four fields
      // in declaration order. The result is cached after the first call.
      int h = 1;
      h *= 1000003;
      h ^= auth_provider.hashCode();
      h *= 1000003;
      h ^= auth_token.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= full_name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AuthProvider auth_provider;

    private String auth_token;

    private Input<String> email = Input.absent();

    private Input<String> full_name = Input.absent();

    Builder() {
    }

    public Builder auth_provider(AuthProvider auth_provider) {
      this.auth_provider = auth_provider;
      return this;
    }

    public Builder auth_token(String auth_token) {
      this.auth_token = auth_token;
      return this;
    }

    /**
     * Passing null marks the email as defined, so a null is sent instead of the field being left
     * out; emailInput(Input.absent()) omits it.
     */
    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder full_name(String full_name) {
      this.full_name = Input.fromNullable(full_name);
      return this;
    }

    public Builder full_nameInput(Input<String> full_name) {
      this.full_name = Utils.checkNotNull(full_name, "full_name == null");
      return this;
    }

    /**
     * The provider is checked before the token, and the first missing one throws with a message
     * naming it.
     */
    public OpenIdLogin build() {
      Utils.checkNotNull(auth_provider, "auth_provider == null");
      Utils.checkNotNull(auth_token, "auth_token == null");
      return new OpenIdLogin(auth_provider, auth_token, email, full_name);
    }
  }
}
