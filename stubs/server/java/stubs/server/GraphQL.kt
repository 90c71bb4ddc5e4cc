// Part of the stand-in for the app's own servers (see StubServer.kt): a small GraphQL executor.
// It parses the document that the client sends, walks its selection sets (aliases, arguments,
// variables, @include/@skip, fragment spreads, inline fragments with type conditions) and takes
// each value from a Resolver: root fields through resolvers, other fields from the data objects.
package stubs.server

/** An error that a resolver raises; it becomes an entry of the answer's "errors" list. */
class GraphQLException(message: String, val type: String = "") : RuntimeException(message)

/** What the executor asks for values. Objects are maps; their type is their "__typename". */
interface Resolver {
    fun root(operation: String, field: String, args: Map<String, Any?>): Any?
    fun field(obj: Map<String, Any?>, field: String, args: Map<String, Any?>): Any? = obj[field]
    /** True when an object of [typename] may stand where [condition] (a type, interface or union) is asked. */
    fun isA(typename: String, condition: String): Boolean = typename == condition
}

object GraphQL {
    sealed class Selection(val directives: List<Pair<String, Map<String, Any?>>>)
    class Field(val alias: String?, val name: String, val args: Map<String, Any?>, directives: List<Pair<String, Map<String, Any?>>>, val selections: List<Selection>?) : Selection(directives)
    class Spread(val name: String, directives: List<Pair<String, Map<String, Any?>>>) : Selection(directives)
    class Inline(val on: String?, directives: List<Pair<String, Map<String, Any?>>>, val selections: List<Selection>) : Selection(directives)
    class Variable(val name: String)
    class Operation(val kind: String, val name: String?, val defaults: Map<String, Any?>, val selections: List<Selection>)
    class Fragment(val on: String, val selections: List<Selection>)
    class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

    /** Runs the named (or only) operation of [query] and returns the answer: "data" and, if any, "errors". */
    fun execute(query: String, variables: Map<String, Any?>?, operationName: String?, resolver: Resolver): Map<String, Any?> {
        /**
         * The document is only parsed, never validated against a schema as the GraphQL spec
         * requires before execution. An unknown field or argument therefore reaches the Resolver,
         * and for data objects it yields null.
         */
        val document = try {
            Parser(query).document()
        } catch (e: RuntimeException) {
            return mapOf("errors" to listOf(mapOf("message" to "Syntax error: ${e.message}")))
        }
        /**
         * With no operation name, the first operation runs even when the document holds several,
         * where the GraphQL spec asks for an error instead.
         */
        val operation = document.operations.firstOrNull { operationName == null || it.name == operationName }
            ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation $operationName")))
        /**
         * Variables are not coerced to their declared types, and a missing non-null variable
         * raises nothing, unlike the spec. The declared type is parsed and dropped, and a sent
         * value simply overrides the default.
         */
        val run = Run(document, operation.defaults + (variables ?: emptyMap()), resolver)
        val data = LinkedHashMap<String, Any?>()
        for ((key, fields) in run.collect(mapOf("__typename" to operation.kind.replaceFirstChar { it.uppercase() }), operation.selections)) {
            val field = fields.first()
            if (field.name == "__typename") { data[key] = operation.kind.replaceFirstChar { it.uppercase() }; continue }
            try {
                // A subscription runs once, like a query, and answers a single result rather than
                // the event stream of the spec.
                data[key] = run.complete(resolver.root(operation.kind, field.name, run.args(field)), fields, listOf(key))
            } catch (e: RuntimeException) {
                // Any root field's error drops the whole "data", including fields already
                // resolved. In the spec, only a failing non-null field carries its null upward.
                run.errors += error(e, listOf(key))
                return mapOf("data" to null, "errors" to run.errors)
            }
        }
        return if (run.errors.isEmpty()) mapOf("data" to data) else mapOf("data" to data, "errors" to run.errors)
    }

    /** A resolver's own error keeps its type; any other failure is reported as "internal" (and printed). */
    private fun error(e: RuntimeException, path: List<Any>): Map<String, Any?> {
        val type = if (e is GraphQLException) e.type else "internal".also { e.printStackTrace() }
        // Errors carry no "locations", and "type" stands at the top level as well as in
        // "extensions". The spec advises that extra entries go only under "extensions".
        return mapOf("message" to (e.message ?: e.toString()), "path" to path, "type" to type, "extensions" to mapOf("type" to type))
    }

    private class Run(val document: Document, val variables: Map<String, Any?>, val resolver: Resolver) {
        val errors = mutableListOf<Map<String, Any?>>()

        fun value(v: Any?): Any? = when (v) {
            is Variable -> variables[v.name]
            is List<*> -> v.map { value(it) }
            is Map<*, *> -> v.entries.associate { it.key as String to value(it.value) }
            else -> v
        }

        fun args(field: Field): Map<String, Any?> = field.args.mapValues { value(it.value) }

        fun included(selection: Selection): Boolean = selection.directives.all { (name, args) ->
            when (name) {
                "include" -> value(args["if"]) == true
                "skip" -> value(args["if"]) != true
                else -> true
            }
        }

        /** Groups the fields that apply to [obj] by response key, in document order. */
        fun collect(obj: Map<String, Any?>, selections: List<Selection>, into: LinkedHashMap<String, MutableList<Field>> = LinkedHashMap()): LinkedHashMap<String, MutableList<Field>> {
            for (selection in selections) {
                if (!included(selection)) continue
                when (selection) {
                    is Field -> into.getOrPut(selection.alias ?: selection.name) { mutableListOf() } += selection
                    is Inline -> if (selection.on == null || applies(obj, selection.on)) collect(obj, selection.selections, into)
                    is Spread -> {
                        val fragment = document.fragments[selection.name] ?: throw GraphQLException("Unknown fragment ${selection.name}")
                        if (applies(obj, fragment.on)) collect(obj, fragment.selections, into)
                    }
                }
            }
            return into
        }

        fun applies(obj: Map<String, Any?>, condition: String): Boolean {
            // An object without "__typename" matches every type condition, so all its fragments
            // apply, where a schema-backed server checks the object's real type.
            val typename = obj["__typename"] as? String ?: return true
            return resolver.isA(typename, condition)
        }

        /** Shapes [value] as the merged selection sets of [fields] ask. */
        fun complete(value: Any?, fields: List<Field>, path: List<Any>): Any? {
            val selections = fields.flatMap { it.selections ?: emptyList() }
            if (value == null || fields.first().selections == null) return value
            if (value is List<*>) return value.mapIndexed { i, item -> complete(item, fields, path + i) }
            @Suppress("UNCHECKED_CAST") val obj = value as Map<String, Any?>
            val result = LinkedHashMap<String, Any?>()
            for ((key, group) in collect(obj, selections)) {
                val field = group.first()
                result[key] = if (field.name == "__typename") {
                    // Without a "__typename" in the data, the name is built from the field name,
                    // not taken from a schema. For example, "saved_search" gives "SavedSearch".
                    obj["__typename"] ?: fields.first().name.split('_').joinToString("") { it.replaceFirstChar { c -> c.uppercase() } }
                } else try {
                    complete(resolver.field(obj, field.name, args(field)), group, path + key)
                } catch (e: RuntimeException) {
                    errors += error(e, path + key)
                    null
                }
            }
            return result
        }
    }

    /** A recursive-descent parser for executable documents. */
    private class Parser(val text: String) {
        var pos = 0

        fun document(): Document {
            val operations = mutableListOf<Operation>()
            val fragments = mutableMapOf<String, Fragment>()
            while (peek() != null) {
                when (val word = if (peek() == "{") "query" else name()) {
                    "fragment" -> {
                        val name = name()
                        expectName("on")
                        val on = name()
                        directives()
                        fragments[name] = Fragment(on, selectionSet())
                    }
                    "query", "mutation", "subscription" -> {
                        val name = if (peek()?.first()?.let { it.isLetter() || it == '_' } == true) name() else null
                        val defaults = mutableMapOf<String, Any?>()
                        if (accept("(")) {
                            while (!accept(")")) {
                                expect("$")
                                val variable = name()
                                expect(":")
                                type()
                                if (accept("=")) defaults[variable] = value()
                                directives()
                            }
                        }
                        directives()
                        operations += Operation(word, name, defaults, selectionSet())
                    }
                    else -> throw IllegalStateException("unexpected $word")
                }
            }
            return Document(operations, fragments)
        }

        fun type() {
            if (accept("[")) { type(); expect("]") } else name()
            accept("!")
        }

        fun selectionSet(): List<Selection> {
            expect("{")
            val selections = mutableListOf<Selection>()
            while (!accept("}")) {
                if (accept("...")) {
                    if (peek() == "on" ) {
                        name()
                        val on = name()
                        selections += Inline(on, directives(), selectionSet())
                    } else if (peek() == "{" || peek() == "@") {
                        selections += Inline(null, directives(), selectionSet())
                    } else {
                        selections += Spread(name(), directives())
                    }
                } else {
                    var name = name()
                    var alias: String? = null
                    if (accept(":")) { alias = name; name = name() }
                    val args = arguments()
                    val directives = directives()
                    selections += Field(alias, name, args, directives, if (peek() == "{") selectionSet() else null)
                }
            }
            return selections
        }

        fun arguments(): Map<String, Any?> {
            val args = LinkedHashMap<String, Any?>()
            if (accept("(")) {
                while (!accept(")")) {
                    val name = name()
                    expect(":")
                    args[name] = value()
                }
            }
            return args
        }

        fun directives(): List<Pair<String, Map<String, Any?>>> {
            val directives = mutableListOf<Pair<String, Map<String, Any?>>>()
            while (accept("@")) directives += name() to arguments()
            return directives
        }

        fun value(): Any? {
            skip()
            val c = text[pos]
            return when {
                c == '$' -> { pos++; Variable(name()) }
                c == '"' -> string()
                c == '[' -> { pos++; val list = mutableListOf<Any?>(); while (!accept("]")) list += value(); list }
                c == '{' -> {
                    pos++
                    val obj = LinkedHashMap<String, Any?>()
                    while (!accept("}")) { val key = name(); expect(":"); obj[key] = value() }
                    obj
                }
                c == '-' || c.isDigit() -> {
                    val start = pos++
                    while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
                    val number = text.substring(start, pos)
                    number.toLongOrNull() ?: number.toDouble()
                }
                else -> when (val word = name()) {
                    "true" -> true
                    "false" -> false
                    "null" -> null
                    else -> word // enum values travel as their names
                }
            }
        }

        fun string(): String {
            val out = StringBuilder()
            pos++
            while (text[pos] != '"') {
                if (text[pos] == '\\') {
                    pos++
                    when (val e = text[pos]) {
                        'n' -> out.append('\n')
                        't' -> out.append('\t')
                        'r' -> out.append('\r')
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000c')
                        'u' -> { out.append(text.substring(pos + 1, pos + 5).toInt(16).toChar()); pos += 4 }
                        else -> out.append(e)
                    }
                } else out.append(text[pos])
                pos++
            }
            pos++
            return out.toString()
        }

        /** Skips white space, commas and comments. */
        fun skip() {
            while (pos < text.length) {
                val c = text[pos]
                if (c.isWhitespace() || c == ',' || c == '\uFEFF') pos++
                else if (c == '#') { while (pos < text.length && text[pos] != '\n') pos++ }
                else break
            }
        }

        /** The next token without taking it: a punctuator or a name, or null at the end. */
        fun peek(): String? {
            skip()
            if (pos >= text.length) return null
            if (text.startsWith("...", pos)) return "..."
            val c = text[pos]
            if (!(c.isLetterOrDigit() || c == '_')) return c.toString()
            var end = pos
            while (end < text.length && (text[end].isLetterOrDigit() || text[end] == '_')) end++
            return text.substring(pos, end)
        }

        fun accept(token: String): Boolean {
            if (peek() != token || token.first().isLetterOrDigit()) return false
            pos += token.length
            return true
        }

        fun expect(token: String) {
            if (!accept(token)) throw IllegalStateException("expected '$token' at $pos")
        }

        fun name(): String {
            val token = peek()
            if (token == null || !(token.first().isLetter() || token.first() == '_')) throw IllegalStateException("expected a name at $pos")
            pos += token.length
            return token
        }

        fun expectName(word: String) {
            if (name() != word) throw IllegalStateException("expected '$word' at $pos")
        }
    }
}
