/*
 * Describes four GraphQL custom scalars for the Apollo runtime, pairing each schema type name with
 * the Java class its values map to. Date and Time both map to java.util.Date.
 */
package com.galvedex.android.streeteasy.graphql.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  /**
   * The schema's BigDecimal is declared with java.lang.Double as its class name, not
   * java.math.BigDecimal.
   */
  BIGDECIMAL {
    @Override
    public String typeName() {
      return "BigDecimal";
    }

    @Override
    public String className() {
      return "java.lang.Double";
    }
  },
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  TIME {
    @Override
    public String typeName() {
      return "Time";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  }
}
