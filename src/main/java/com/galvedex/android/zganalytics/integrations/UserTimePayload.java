/*
 * Builds and reads a deprecated user-timing payload of type userTime, holding a required name, a
 * required Long value and a properties map as entries in the payload's own map. The Builder
 * collects these three fields. realBuild receives the common fields (user id, timestamp, context
 * and so on) as arguments, checks name and value, and passes everything to the constructor, which
 * stores each entry with put. The accessors read those entries back, and toBuilder feeds them into
 * a new Builder so a payload can be changed and rebuilt.
 */
package com.galvedex.android.zganalytics.integrations;

import com.galvedex.android.zganalytics.Properties;
import com.galvedex.android.zganalytics.internal.ObjectState;
import com.galvedex.android.zganalytics.internal.Utils;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks user timing information: a named timing value with optional properties.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public class UserTimePayload extends BasePayload {

    static final String NAME_KEY = "name";
    static final String VALUE_KEY = "value";
    static final String PROPERTIES_KEY = "properties";

    public static class Builder extends BasePayload.Builder<UserTimePayload, Builder> {

        private String name;
        private Long value;
        private Map<String, Object> properties;

        /** Start building a new {@link UserTimePayload}. */
        public Builder() {}

        /**
         * Copies the base fields through super, then reads name, value and properties back from
         * the payload's map.
         */
        Builder(UserTimePayload userTimePayload) {
            super(userTimePayload);
            name = userTimePayload.name();
            value = userTimePayload.value();
            properties = userTimePayload.properties();
        }

        @Override
        protected UserTimePayload realBuild(String userId, Date timestamp, Map<String, Object> context, Map<String, Object> integrations,
                                                    String messageId, String anonymousId, Clickstream cl,
                                                    ObjectState nonInteractionPayloadState) {
            // Checked again at build time because a builder whose setters were never called still
            // holds null fields.
            Utils.assertNotNullOrEmpty(this.name, NAME_KEY);
            Utils.assertNotNull(this.value, VALUE_KEY);

            Map<String, Object> props = this.properties;

            // A null or empty map becomes an immutable empty map, so the properties entry stored
            // from here is never null.
            if (Utils.isNullOrEmpty(props)) {
                props = Collections.emptyMap();
            }

            return new UserTimePayload(userId, timestamp, context,
                    integrations, messageId, anonymousId, this.name, this.value, props, cl, nonInteractionPayloadState);
        }

        @Override
        Builder self() {
            return this;
        }

        public Builder name(String name) {
            Utils.assertNotNullOrEmpty(name, NAME_KEY);
            this.name = name;
            return this;
        }

        public Builder value(Long id) {
            Utils.assertNotNull(id, VALUE_KEY);
            this.value = id;
            return this;
        }

        public Builder properties(Map<String, ?> properties) {
            Utils.assertNotNull(properties, "properties");
            // The LinkedHashMap copy keeps the caller's key order and is unaffected by later
            // changes to the caller's map, and the wrapper makes the stored copy read-only.
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
            return this;
        }
    }

    UserTimePayload(String userId, Date timestamp, Map<String, Object> context, Map<String, Object> integrations,
                    String messageId, String anonymousId, String name,
                    Long userTimeValue, Map<String, Object> properties,
                Clickstream clickstream, ObjectState nonInteractionPayloadState) {
        super(Type.userTime, userId, timestamp, context, integrations,
                messageId, anonymousId, clickstream, nonInteractionPayloadState);
        // Name and value are stored only when present, so a payload created directly through this
        // constructor may lack these keys.
        if (!Utils.isNullOrEmpty(name)) {
            put(NAME_KEY, name);
        }

        if (userTimeValue != null) {
            put(VALUE_KEY, userTimeValue);
        }

        put(PROPERTIES_KEY, properties);
    }

    /** Convert this {@link UserTimePayload} into a builder. */
    @Override
    public UserTimePayload.Builder toBuilder() {
        return new UserTimePayload.Builder(this);
    }

    /** The name of this user timing value. This is a required field. */
    public String name() {
        return getString(NAME_KEY);
    }

    /** Same as {@link #name()}. */
    public String event() {
        return name();
    }

    /** The timing value, or -1 if not set. */
    public Long value() {
        // If the map has no value entry, this returns -1 instead of null.
        return getLong(VALUE_KEY, -1L);
    }

    /** The user timing properties */
    public Properties properties() {
        return getValueMap(PROPERTIES_KEY, Properties.class);
    }

    @Override
    public String toString() {
        return "UserTimePayload{" +
                "name=\"" + name() +
                ",value=\"" + value() +
                "\"}";
    }

    /**
     * This payload type always supplies null for this field.
     */
    @Override
    public String getCd193() {
        return null;
    }
}
