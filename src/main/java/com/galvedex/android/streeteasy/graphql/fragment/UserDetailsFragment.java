/*
 * Holds one user record read from a GraphQL response for the UserDetailsFragment selection and can
 * write it back out. Mapper reads the fields in $responseFields order and builds an immutable
 * instance. marshaller() writes the same fields in the same order, handing each notification
 * preference to the nested class's own mapper or marshaller. Both directions address
 * $responseFields by index, so its order must stay in step with each of them. Each instance
 * computes its string form and hash code once and keeps them.
 */
package com.galvedex.android.streeteasy.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.galvedex.android.streeteasy.graphql.type.CustomType;
import com.galvedex.android.streeteasy.graphql.type.NotificationPreferenceStatus;
import com.galvedex.android.streeteasy.graphql.type.NotificationType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserDetailsFragment {
  /**
   * The selection text lists the same fields as $responseFields, one for one. Adding a field means
   * changing both, plus the constructor, mapper, marshaller, equals and hashCode.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserDetailsFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  email\n"
      + "  is_admin\n"
      + "  is_industry_professional\n"
      + "  last_sign_in_at\n"
      + "  name\n"
      + "  notification_preferences {\n"
      + "    __typename\n"
      + "    status\n"
      + "    type\n"
      + "  }\n"
      + "  phone\n"
      + "}";

  /**
   * The mapper and marshaller address these entries by index, from 0 for __typename to 8 for
   * phone. The fourth argument marks nullability: only name and phone are nullable, so only they
   * skip the constructor's null check and use null-guarded comparison and hashing.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("email", "email", null, false, Collections.emptyList()),
    ResponseField.forBoolean("is_admin", "is_admin", null, false, Collections.emptyList()),
    ResponseField.forBoolean("is_industry_professional", "is_industry_professional", null, false, Collections.emptyList()),
    ResponseField.forCustomType("last_sign_in_at", "last_sign_in_at", null, false, CustomType.TIME, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forList("notification_preferences", "notification_preferences", null, false, Collections.emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.emptyList())
  };

  final String __typename;

  /**
   * Read as the ID custom scalar but held as a String, so the mapper casts whatever the scalar
   * adapter returns.
   */
  final String id;

  final String email;

  final boolean is_admin;

  final boolean is_industry_professional;

  /**
   * Decoded from the TIME custom scalar. The mapper casts the decoded value to Date, so the
   * adapter registered for that type must produce a Date.
   */
  final Date last_sign_in_at;

  final String name;

  final List<Notification_preference> notification_preferences;

  final String phone;

  /**
   * Caches for toString and hashCode. They are transient so they are left out of serialisation,
   * and volatile so a value set on one thread is seen on others. Every field is final, so a race
   * between threads only repeats the same work.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UserDetailsFragment(String __typename, String id,
      String email, boolean is_admin, boolean is_industry_professional,
      Date last_sign_in_at, String name,
      List<Notification_preference> notification_preferences,
      String phone) {
    // A null non-nullable value throws NullPointerException with the given message, while name and
    // phone may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.email = Utils.checkNotNull(email, "email == null");
    this.is_admin = is_admin;
    this.is_industry_professional = is_industry_professional;
    this.last_sign_in_at = Utils.checkNotNull(last_sign_in_at, "last_sign_in_at == null");
    this.name = name;
    this.notification_preferences = Utils.checkNotNull(notification_preferences, "notification_preferences == null");
    this.phone = phone;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String email() {
    return this.email;
  }

  public boolean is_admin() {
    return this.is_admin;
  }

  public boolean is_industry_professional() {
    return this.is_industry_professional;
  }

  public Date last_sign_in_at() {
    return this.last_sign_in_at;
  }

  public String name() {
    return this.name;
  }

  public List<Notification_preference> notification_preferences() {
    return this.notification_preferences;
  }

  public String phone() {
    return this.phone;
  }

  /**
   * A new writer is built on each call, and it reads this instance's fields only when marshal
   * runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(UserDetailsFragment.$responseFields[0], UserDetailsFragment.this.__typename);
        // The cast is valid because entry 1 was built by forCustomType, and writeCustom needs a
        // CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) UserDetailsFragment.$responseFields[1], UserDetailsFragment.this.id);
        writer.writeString(UserDetailsFragment.$responseFields[2], UserDetailsFragment.this.email);
        writer.writeBoolean(UserDetailsFragment.$responseFields[3], UserDetailsFragment.this.is_admin);
        writer.writeBoolean(UserDetailsFragment.$responseFields[4], UserDetailsFragment.this.is_industry_professional);
        writer.writeCustom((ResponseField.CustomTypeField) UserDetailsFragment.$responseFields[5], UserDetailsFragment.this.last_sign_in_at);
        writer.writeString(UserDetailsFragment.$responseFields[6], UserDetailsFragment.this.name);
        // The items come in as a raw List, so each one is cast back to Notification_preference and
        // written as a nested object through its own marshaller.
        writer.writeList(UserDetailsFragment.$responseFields[7], UserDetailsFragment.this.notification_preferences, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Notification_preference) item).marshaller());
            }
          }
        });
        writer.writeString(UserDetailsFragment.$responseFields[8], UserDetailsFragment.this.phone);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call only. The list part comes from the list's own toString, which calls
    // each element's toString.
    if ($toString == null) {
      $toString = "UserDetailsFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "is_admin=" + is_admin + ", "
        + "is_industry_professional=" + is_industry_professional + ", "
        + "last_sign_in_at=" + last_sign_in_at + ", "
        + "name=" + name + ", "
        + "notification_preferences=" + notification_preferences + ", "
        + "phone=" + phone
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserDetailsFragment) {
      UserDetailsFragment that = (UserDetailsFragment) o;
      // name and phone use a null-safe check, so two nulls count as equal. The list is compared
      // element by element with Notification_preference.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.email.equals(that.email)
       && this.is_admin == that.is_admin
       && this.is_industry_professional == that.is_industry_professional
       && this.last_sign_in_at.equals(that.last_sign_in_at)
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && this.notification_preferences.equals(that.notification_preferences)
       && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order: multiply the running value by 1000003, then XOR in
    // the field's hash. For example, the first step gives 1 * 1000003 = 1000003, which is then
    // XORed with __typename.hashCode(). A null name or phone adds 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(is_admin).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(is_industry_professional).hashCode();
      h *= 1000003;
      h ^= last_sign_in_at.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= notification_preferences.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One mapper instance keeps a single preference mapper and reuses it for every list element.
   */
  public static final class Mapper implements ResponseFieldMapper<UserDetailsFragment> {
    final Notification_preference.Mapper notification_preferenceFieldMapper = new Notification_preference.Mapper();

    @Override
    public UserDetailsFragment map(ResponseReader reader) {
      // Values are read in $responseFields order. If a non-nullable field comes back null, the
      // constructor throws.
      final String __typename = reader.readString(UserDetailsFragment.$responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) UserDetailsFragment.$responseFields[1]);
      final String email = reader.readString(UserDetailsFragment.$responseFields[2]);
      final boolean is_admin = reader.readBoolean(UserDetailsFragment.$responseFields[3]);
      final boolean is_industry_professional = reader.readBoolean(UserDetailsFragment.$responseFields[4]);
      final Date last_sign_in_at = (Date) reader.readCustomType((ResponseField.CustomTypeField) UserDetailsFragment.$responseFields[5]);
      final String name = reader.readString(UserDetailsFragment.$responseFields[6]);
      // Each list item is read as a nested object and passed to the shared preference mapper.
      final List<Notification_preference> notification_preferences = reader.readList(UserDetailsFragment.$responseFields[7], new ResponseReader.ListReader<Notification_preference>() {
        @Override
        public Notification_preference read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Notification_preference>() {
            @Override
            public Notification_preference read(ResponseReader reader) {
              return notification_preferenceFieldMapper.map(reader);
            }
          });
        }
      });
      final String phone = reader.readString(UserDetailsFragment.$responseFields[8]);
      return new UserDetailsFragment(__typename, id, email, is_admin, is_industry_professional, last_sign_in_at, name, notification_preferences, phone);
    }
  }

  /**
   * One notification preference: a status paired with a notification type, both held as enums but
   * sent as strings.
   */
  public static class Notification_preference {
    /**
     * Status and type are declared as plain strings and become enums only through rawValue when
     * writing and safeValueOf when reading.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList())
    };

    final String __typename;

    final NotificationPreferenceStatus status;

    final NotificationType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Notification_preference(String __typename, NotificationPreferenceStatus status,
        NotificationType type) {
      // All three values are required, and any null throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public NotificationPreferenceStatus status() {
      return this.status;
    }

    public NotificationType type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Notification_preference.$responseFields[0], Notification_preference.this.__typename);
          // Enums are written by rawValue, the string used on the wire, not by the Java constant
          // name.
          writer.writeString(Notification_preference.$responseFields[1], Notification_preference.this.status.rawValue());
          writer.writeString(Notification_preference.$responseFields[2], Notification_preference.this.type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notification_preference{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notification_preference) {
        Notification_preference that = (Notification_preference) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the outer class, over three fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notification_preference> {
      @Override
      public Notification_preference map(ResponseReader reader) {
        final String __typename = reader.readString(Notification_preference.$responseFields[0]);
        final NotificationPreferenceStatus status;
        String statusRawValue = reader.readString(Notification_preference.$responseFields[1]);
        // A null raw string stays null here, and the constructor then throws on it.
        status = statusRawValue != null ? NotificationPreferenceStatus.safeValueOf(statusRawValue) : null;
        final NotificationType type;
        String typeRawValue = reader.readString(Notification_preference.$responseFields[2]);
        type = typeRawValue != null ? NotificationType.safeValueOf(typeRawValue) : null;
        return new Notification_preference(__typename, status, type);
      }
    }
  }
}
