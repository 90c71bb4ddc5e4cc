/*
 * Builds Moshi adapters by reflection for the classes that live in the same package as this
 * factory. For each accepted type it finds the no-argument constructor and the non-static,
 * non-transient fields, and looks up one adapter per field type. Reading creates the default
 * object and then overwrites the fields named in the JSON; writing emits every field by its Java
 * name.
 */
package com.galvedex.android.streeteasy.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * Reads and writes the profile classes of this package field by field; a field missing from the
 * JSON keeps the value the no-argument constructor gives it.
 */
class CustomAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        // Returning null lets Moshi try its next factory, so types from other packages, enums and
        // interfaces keep their usual adapters.
        if (rawType.`package`?.name != javaClass.`package`?.name || rawType.isEnum || rawType.isInterface) return null
        // Without a no-argument constructor there is no default object to fill in, so the type is
        // left to other factories.
        val constructor = rawType.declaredConstructors.firstOrNull { it.parameterTypes.isEmpty() } ?: return null
        // isAccessible lets private fields be read and set; the field order, and so the written
        // key order, is whatever declaredFields returns.
        val fields = rawType.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .onEach { it.isAccessible = true }
        // Adapters are resolved once per type, not on every read, and are keyed by field name for
        // lookup while reading.
        val adapters = fields.associate { it.name to moshi.adapter<Any?>(it.genericType) }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = constructor.newInstance()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    val field: Field? = fields.firstOrNull { it.name == name }
                    // Unknown keys are skipped, and a JSON null leaves the constructor's default
                    // in place instead of clearing the field.
                    if (field == null) reader.skipValue() else adapters.getValue(name).fromJson(reader)?.let { field.set(value, it) }
                }
                reader.endObject()
                return value
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.beginObject()
                fields.forEach { field ->
                    writer.name(field.name)
                    // A null value still writes every key, each with null.
                    adapters.getValue(field.name).toJson(writer, value?.let { field.get(it) })
                }
                writer.endObject()
            }
        }
    }
}
