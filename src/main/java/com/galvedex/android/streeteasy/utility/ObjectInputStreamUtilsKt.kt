package com.galvedex.android.streeteasy.utility

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

/**
 * Gets the swap ois, this method allows you to swap the prefix of class names to deserialize an object
 * whose classes moved to another package.
 *
 * @param stream the stream
 * @param fromClass the old prefix
 * @param toClass the new prefix
 */
@Throws(IOException::class, ClassNotFoundException::class)
fun getSwapOIS(stream: InputStream?, fromClass: String, toClass: String): ObjectInputStream {

    // Both prefixes are used as regular expressions anchored at the start, so only a leading match
    // is rewritten.
    val fromPrefix = "^$fromClass"
    // Matches object-array class names, for example "[Lcom.old.Foo;" becomes "[Lcom.new.Foo;".
    val fromPrefixArray = "^\\[L$fromClass"
    val toPrefix = "$toClass"
    val toPrefixArray = "[L$toClass"

    return object : ObjectInputStream(stream) {
        @Throws(IOException::class, ClassNotFoundException::class)
        override fun readClassDescriptor(): ObjectStreamClass {
            // Renamed descriptors are replaced by the descriptor of the local class, so field
            // layout comes from the new class.
            var resultClassDescriptor = super.readClassDescriptor()
            var className = resultClassDescriptor.name

            className = className.replace(fromPrefix.toRegex(), toPrefix)
            className = className.replace(fromPrefixArray.toRegex(), toPrefixArray)

            // Only renamed classes are looked up again. Class.forName throws
            // ClassNotFoundException if the new name does not exist.
            if (className != resultClassDescriptor.name) {
                val aClass = Class.forName(className)
                resultClassDescriptor = ObjectStreamClass.lookup(aClass)
            }

            // lookup returns null for a class that is not serializable, so this throws in that
            // case.
            return resultClassDescriptor!!
        }

        @Throws(IOException::class, ClassNotFoundException::class)
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val originalClassName = desc.name

            // Resolves the class under the new prefix, applying the plain rewrite before the array
            // rewrite.
            val newClassName = originalClassName.replace(fromPrefix.toRegex(), toPrefix)
            val newClassNameArray = newClassName.replace(fromPrefixArray.toRegex(), toPrefixArray)

            return Class.forName(newClassNameArray)
        }
    }
}
