/*
 * Holds thirteen optional user-profile fields as Apollo Input wrappers and writes them out as a
 * GraphQL input object. A Builder collects the values: plain setters wrap a value with
 * Input.fromNullable, and the ...Input setters take a caller-made Input after a null check.
 * build() hands every wrapper to the constructor, and marshaller() later reads the same final
 * fields. It writes a field only when its Input is defined, so a field never set is left out of
 * the request. equals and hashCode are both worked out from the same thirteen wrappers.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Date;
import java.io.IOException;

@SuppressWarnings("all")
public final class UserProfileInput implements InputType {
  /**
   * Never null: the builder starts each field as Input.absent() and rejects a null Input, so accessors
   * can read .value directly.
   */
  private final Input<SearchType> search_type;

  private final Input<CurrentState> current_state;

  /**
   * Sent through the CustomType.DATE custom type rather than as a plain string, so its wire format
   * depends on the adapter registered for that type.
   */
  private final Input<Date> move_date;

  private final Input<String> commute_to;

  /**
   * Sent as a double, separately from commute_to_lon; nothing here requires the two coordinates to
   * be set together.
   */
  private final Input<Double> commute_to_lat;

  private final Input<Double> commute_to_lon;

  /**
   * If the user plans to buy, what time frame
   */
  private final Input<MoveDateRange> buy_sell_move_date;

  /**
   * Where was this attribution collected?
   */
  private final Input<Source> source;

  private final Input<Boolean> live_in_nyc;

  private final Input<Boolean> first_time_home_buyer;

  private final Input<String> name;

  private final Input<String> email;

  private final Input<String> phone;

  /**
   * Set only after $hashCode has been written, so a reader that sees true also sees the finished
   * hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  /**
   * Stores the wrappers as given, with no null checks of its own; the Builder is what keeps every
   * argument non-null.
   */
  UserProfileInput(Input<SearchType> search_type, Input<CurrentState> current_state,
      Input<Date> move_date, Input<String> commute_to, Input<Double> commute_to_lat,
      Input<Double> commute_to_lon, Input<MoveDateRange> buy_sell_move_date,
      Input<Source> source, Input<Boolean> live_in_nyc, Input<Boolean> first_time_home_buyer,
      Input<String> name, Input<String> email, Input<String> phone) {
    this.search_type = search_type;
    this.current_state = current_state;
    this.move_date = move_date;
    this.commute_to = commute_to;
    this.commute_to_lat = commute_to_lat;
    this.commute_to_lon = commute_to_lon;
    this.buy_sell_move_date = buy_sell_move_date;
    this.source = source;
    this.live_in_nyc = live_in_nyc;
    this.first_time_home_buyer = first_time_home_buyer;
    this.name = name;
    this.email = email;
    this.phone = phone;
  }

  /**
   * Unwraps with .value, so the caller gets null both when the field was never set and when it was
   * set to null, and cannot tell the two apart.
   */
  public SearchType search_type() {
    return this.search_type.value;
  }

  public CurrentState current_state() {
    return this.current_state.value;
  }

  public Date move_date() {
    return this.move_date.value;
  }

  public String commute_to() {
    return this.commute_to.value;
  }

  public Double commute_to_lat() {
    return this.commute_to_lat.value;
  }

  public Double commute_to_lon() {
    return this.commute_to_lon.value;
  }

  /**
   * If the user plans to buy, what time frame
   */
  public MoveDateRange buy_sell_move_date() {
    return this.buy_sell_move_date.value;
  }

  /**
   * Where was this attribution collected?
   */
  public Source source() {
    return this.source.value;
  }

  public Boolean live_in_nyc() {
    return this.live_in_nyc.value;
  }

  public Boolean first_time_home_buyer() {
    return this.first_time_home_buyer.value;
  }

  public String name() {
    return this.name.value;
  }

  public String email() {
    return this.email.value;
  }

  public String phone() {
    return this.phone.value;
  }

  /**
   * Each call returns a new marshaller bound to this instance. Fields are written in declaration
   * order, each behind its own defined check, so leaving a field absent only removes that one key.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        if (UserProfileInput.this.search_type.defined) {
          // Enum fields are sent as their rawValue string; a defined field holding null is written
          // as a null value instead of calling rawValue on it.
          writer.writeString("search_type", UserProfileInput.this.search_type.value != null ? UserProfileInput.this.search_type.value.rawValue() : null);
        }
        if (UserProfileInput.this.current_state.defined) {
          writer.writeString("current_state", UserProfileInput.this.current_state.value != null ? UserProfileInput.this.current_state.value.rawValue() : null);
        }
        if (UserProfileInput.this.move_date.defined) {
          writer.writeCustom("move_date", CustomType.DATE, UserProfileInput.this.move_date.value != null ? (Date) UserProfileInput.this.move_date.value : null);
        }
        if (UserProfileInput.this.commute_to.defined) {
          writer.writeString("commute_to", UserProfileInput.this.commute_to.value);
        }
        if (UserProfileInput.this.commute_to_lat.defined) {
          // The value may be null when the field was set to null, and that null is passed to the
          // writer unchanged.
          writer.writeDouble("commute_to_lat", UserProfileInput.this.commute_to_lat.value);
        }
        if (UserProfileInput.this.commute_to_lon.defined) {
          writer.writeDouble("commute_to_lon", UserProfileInput.this.commute_to_lon.value);
        }
        if (UserProfileInput.this.buy_sell_move_date.defined) {
          writer.writeString("buy_sell_move_date", UserProfileInput.this.buy_sell_move_date.value != null ? UserProfileInput.this.buy_sell_move_date.value.rawValue() : null);
        }
        if (UserProfileInput.this.source.defined) {
          writer.writeString("source", UserProfileInput.this.source.value != null ? UserProfileInput.this.source.value.rawValue() : null);
        }
        if (UserProfileInput.this.live_in_nyc.defined) {
          writer.writeBoolean("live_in_nyc", UserProfileInput.this.live_in_nyc.value);
        }
        if (UserProfileInput.this.first_time_home_buyer.defined) {
          writer.writeBoolean("first_time_home_buyer", UserProfileInput.this.first_time_home_buyer.value);
        }
        if (UserProfileInput.this.name.defined) {
          writer.writeString("name", UserProfileInput.this.name.value);
        }
        if (UserProfileInput.this.email.defined) {
          writer.writeString("email", UserProfileInput.this.email.value);
        }
        if (UserProfileInput.this.phone.defined) {
          writer.writeString("phone", UserProfileInput.this.phone.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two instances are equal only when all thirteen wrappers are equal pairwise, so the comparison
   * rests on Input's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfileInput) {
      UserProfileInput that = (UserProfileInput) o;
      return this.search_type.equals(that.search_type)
       && this.current_state.equals(that.current_state)
       && this.move_date.equals(that.move_date)
       && this.commute_to.equals(that.commute_to)
       && this.commute_to_lat.equals(that.commute_to_lat)
       && this.commute_to_lon.equals(that.commute_to_lon)
       && this.buy_sell_move_date.equals(that.buy_sell_move_date)
       && this.source.equals(that.source)
       && this.live_in_nyc.equals(that.live_in_nyc)
       && this.first_time_home_buyer.equals(that.first_time_home_buyer)
       && this.name.equals(that.name)
       && this.email.equals(that.email)
       && this.phone.equals(that.phone);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash at once; because the fields are final they get the
    // same value, and the second write does no harm.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
      // so the field order changes the result. The int product overflows and wraps silently by
      // design.
      h *= 1000003;
      h ^= search_type.hashCode();
      h *= 1000003;
      h ^= current_state.hashCode();
      h *= 1000003;
      h ^= move_date.hashCode();
      h *= 1000003;
      h ^= commute_to.hashCode();
      h *= 1000003;
      h ^= commute_to_lat.hashCode();
      h *= 1000003;
      h ^= commute_to_lon.hashCode();
      h *= 1000003;
      h ^= buy_sell_move_date.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      h *= 1000003;
      h ^= live_in_nyc.hashCode();
      h *= 1000003;
      h ^= first_time_home_buyer.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      // The value is stored before the flag, so a thread that reads the flag as true never returns
      // a half-done zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds the thirteen wrappers until build(). Setters return the builder, so calls can be chained
   * in any order, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Every field starts as Input.absent(), which marshal treats as not defined, so build() with no
     * setters sends an empty object.
     */
    private Input<SearchType> search_type = Input.absent();

    private Input<CurrentState> current_state = Input.absent();

    private Input<Date> move_date = Input.absent();

    private Input<String> commute_to = Input.absent();

    private Input<Double> commute_to_lat = Input.absent();

    private Input<Double> commute_to_lon = Input.absent();

    private Input<MoveDateRange> buy_sell_move_date = Input.absent();

    private Input<Source> source = Input.absent();

    private Input<Boolean> live_in_nyc = Input.absent();

    private Input<Boolean> first_time_home_buyer = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> phone = Input.absent();

    /**
     * Package-private, so callers outside the package go through UserProfileInput.builder().
     */
    Builder() {
    }

    /**
     * A null argument becomes a defined Input holding null, which marshal sends as an explicit
     * null rather than leaving the field out.
     */
    public Builder search_type(SearchType search_type) {
      this.search_type = Input.fromNullable(search_type);
      return this;
    }

    /**
     * Lets the caller choose between defined and absent; passing Input.absent() takes the field
     * back out of the request after it was set.
     */
    public Builder search_typeInput(Input<SearchType> search_type) {
      Utils.checkNotNull(search_type, "search_type == null");
      this.search_type = search_type;
      return this;
    }

    public Builder current_state(CurrentState current_state) {
      this.current_state = Input.fromNullable(current_state);
      return this;
    }

    public Builder current_stateInput(Input<CurrentState> current_state) {
      Utils.checkNotNull(current_state, "current_state == null");
      this.current_state = current_state;
      return this;
    }

    public Builder move_date(Date move_date) {
      this.move_date = Input.fromNullable(move_date);
      return this;
    }

    public Builder move_dateInput(Input<Date> move_date) {
      Utils.checkNotNull(move_date, "move_date == null");
      this.move_date = move_date;
      return this;
    }

    public Builder commute_to(String commute_to) {
      this.commute_to = Input.fromNullable(commute_to);
      return this;
    }

    public Builder commute_toInput(Input<String> commute_to) {
      Utils.checkNotNull(commute_to, "commute_to == null");
      this.commute_to = commute_to;
      return this;
    }

    public Builder commute_to_lat(Double commute_to_lat) {
      this.commute_to_lat = Input.fromNullable(commute_to_lat);
      return this;
    }

    public Builder commute_to_latInput(Input<Double> commute_to_lat) {
      Utils.checkNotNull(commute_to_lat, "commute_to_lat == null");
      this.commute_to_lat = commute_to_lat;
      return this;
    }

    public Builder commute_to_lon(Double commute_to_lon) {
      this.commute_to_lon = Input.fromNullable(commute_to_lon);
      return this;
    }

    public Builder commute_to_lonInput(Input<Double> commute_to_lon) {
      Utils.checkNotNull(commute_to_lon, "commute_to_lon == null");
      this.commute_to_lon = commute_to_lon;
      return this;
    }

    /**
     * If the user plans to buy, what time frame
     */
    public Builder buy_sell_move_date(MoveDateRange buy_sell_move_date) {
      this.buy_sell_move_date = Input.fromNullable(buy_sell_move_date);
      return this;
    }

    /**
     * If the user plans to buy, what time frame
     */
    public Builder buy_sell_move_dateInput(Input<MoveDateRange> buy_sell_move_date) {
      Utils.checkNotNull(buy_sell_move_date, "buy_sell_move_date == null");
      this.buy_sell_move_date = buy_sell_move_date;
      return this;
    }

    /**
     * Where was this attribution collected?
     */
    public Builder source(Source source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    /**
     * Where was this attribution collected?
     */
    public Builder sourceInput(Input<Source> source) {
      Utils.checkNotNull(source, "source == null");
      this.source = source;
      return this;
    }

    public Builder live_in_nyc(Boolean live_in_nyc) {
      this.live_in_nyc = Input.fromNullable(live_in_nyc);
      return this;
    }

    public Builder live_in_nycInput(Input<Boolean> live_in_nyc) {
      Utils.checkNotNull(live_in_nyc, "live_in_nyc == null");
      this.live_in_nyc = live_in_nyc;
      return this;
    }

    public Builder first_time_home_buyer(Boolean first_time_home_buyer) {
      this.first_time_home_buyer = Input.fromNullable(first_time_home_buyer);
      return this;
    }

    public Builder first_time_home_buyerInput(Input<Boolean> first_time_home_buyer) {
      Utils.checkNotNull(first_time_home_buyer, "first_time_home_buyer == null");
      this.first_time_home_buyer = first_time_home_buyer;
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailInput(Input<String> email) {
      Utils.checkNotNull(email, "email == null");
      this.email = email;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder phoneInput(Input<String> phone) {
      Utils.checkNotNull(phone, "phone == null");
      this.phone = phone;
      return this;
    }

    /**
     * Each setter replaces a wrapper reference rather than changing it, so the instance returned
     * here does not see setter calls made afterwards, and the builder can be reused.
     */
    public UserProfileInput build() {
      return new UserProfileInput(search_type, current_state, move_date, commute_to, commute_to_lat, commute_to_lon, buy_sell_move_date, source, live_in_nyc, first_time_home_buyer, name, email, phone);
    }
  }
}
