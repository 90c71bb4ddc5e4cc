/*
 * Lists the four kinds of input an InputField can hold.
 */
package com.galvedex.android.streeteasy.models

enum class InputFieldType {
    TEXT,
    DATE,
    EMAIL,
    PHONE
}
