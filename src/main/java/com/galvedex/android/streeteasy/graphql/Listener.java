/*
 * Because the interface is generic, each call site chooses the type T that onUpdate receives,
 * while errors always arrive as a GraphqlError list.
 */
package com.galvedex.android.streeteasy.graphql;

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError;

import java.util.List;

/**
 * Receives the outcome of one GraphQL call: the value read from the answer, or the errors that
 * stopped it.
 */
public interface Listener<T> {
  void onUpdate(T value);

  void onError(List<GraphqlError> errors);
}
