package com.galvedex.android.streeteasy.util.api

import android.util.LruCache

/**
 * A central cache of [Dwelling] objects.
 */
object DwellingStore {

    /**
     * The pool size of the cache.
     */
    private const val CACHE_SIZE = 3

    /**
     * The LRU in-memory cache.
     */
    private val cache = LruCache<String, Dwelling>(CACHE_SIZE)

    /**
     * Implement this interface to be notified when the requested [Dwelling] completes.
     */
    interface Listener {
        /**
         * @param dwelling the [Dwelling] that was deposited.
         */
        fun onUpdate(dwelling: Dwelling)
    }

    /**
     * Generate a [Dwelling] object from typeKey.
     * @param typeKey the key that specifies what [Dwelling] subclass to instantiate
     * @param id the object's id
     * @return a [Dwelling] object, capable of lazy-loading
     */
    @JvmStatic
    fun generateDwelling(typeKey: String, id: Int): Dwelling? {
        when (typeKey) {
            "sale" -> return Listing().apply {
                this.listingContext = SEApi.ListingContext.Sales
                this.id = id
            }
            "rental" -> return Listing().apply {
                this.listingContext = SEApi.ListingContext.Rentals
                this.id = id
            }
            "building" -> return Building().apply { this.id = id }
            "community" -> return Community().apply { this.id = id }
        }
        // Unknown type keys give null rather than throwing.
        return null
    }

    /**
     * Creates a [Dwelling] object from specified key.
     * @param key the object's key
     * @return a [Dwelling] object, capable of lazy-loading
     */
    @JvmStatic
    fun generateFromKey(key: String): Dwelling? {
        // The newer pages hand on their own store's keys, "<id>|<item type>" ("2003|RENTAL").
        if ("|" in key) return generateDwelling(key.substringAfter("|").lowercase(), key.substringBefore("|").toInt())
        val split = key.split("-")
        // Keys with more or fewer than one "-" give null, e.g. "sale-1-2".
        if (split.size == 2) {
            val typeKey = split[0]
            // A non-numeric id throws NumberFormatException rather than returning null.
            val id = split[1].toInt()
            return generateDwelling(typeKey, id)
        }
        return null
    }

    /**
     * Returns the [Dwelling] in the cache, if there is one.
     * @param key the key of the cached object
     * @return a [Dwelling] object, if found in cache, null otherwise
     */
    @JvmStatic
    operator fun get(key: String): Dwelling? {
        return cache[key]
    }

    /**
     * Deposits the [Dwelling] into the cache.
     * @param dwelling the [Dwelling] to be cached
     * @return if there is a [Dwelling] in the cache having the same key, it is replaced
     */
    @JvmStatic
    fun put(dwelling: Dwelling): Dwelling? {
        // Returns the dwelling previously stored under the same key, or null if none.
        return cache.put(dwelling.key(), dwelling)
    }

    /**
     * Fetches a [Dwelling] matching the specified key.
     * @param key the object's key
     * @param listener a block to call when the [Dwelling] is found (possibly immediately) and lazy-loaded
     */
    @JvmStatic
    operator fun get(key: String, listener: (Dwelling?) -> Unit) {
        // A cache hit calls the listener at once on the calling thread; a miss calls it later from
        // the API callback.
        val dwelling = cache[key]
        if (dwelling != null) {
            listener(dwelling)
        } else {
            // Keys follow "type-id", e.g. "rental-42" becomes a rentals Listing with id 42.
            val newDwelling = generateFromKey(key)
            SEApi.getDetailedDwelling(newDwelling, null,
                    object : SEApi.SEApiCallbackListener {
                        override fun apiRequestStarted() {}
                        override fun apiCompleted(callType: SEApi.ApiCallType, response: Any?) {
                            if (response is Dwelling) {
                                // Only responses that are a Dwelling are cached, but the listener
                                // is called either way, so callers must expect a dwelling that may
                                // not be loaded.
                                cache.put(newDwelling!!.key(), newDwelling)
                            }
                            listener(newDwelling)
                        }

                        override fun apiRequestEnded() {}
                    })
        }
    }
}
