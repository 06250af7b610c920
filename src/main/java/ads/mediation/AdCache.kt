/*
 * Holds ready ad controllers in per-key lists sorted by descending price, and wakes waiting
 * listeners when a list gains an entry. addToCache links a request's group to a key, inserts the
 * controller into the list of every key in that group, then takes the newest listener queued by
 * pushReference for each non-empty key. Readers such as pollAvailable, findAvailable and
 * countValid delete expired entries as they walk a list, while evictExpired, removeMatching and
 * removeItem drop entries across all lists. Methods that take both locks take the instance monitor
 * first and cacheLists second, and the inner synchronized blocks re-enter monitors already held.
 */
package ads.mediation

import ads.callback.AdListener2
import java.lang.ref.SoftReference
import java.util.concurrent.LinkedBlockingDeque

/**
 * Cache of a set of ad instances
 */
class AdCache<T : AdController> {
    /**
     * Keyed like cacheLists. Each deque holds at most 30 soft references with the newest at the
     * front, so a listener can be cleared by the garbage collector before it is notified.
     */
    val pools: HashMap<String, LinkedBlockingDeque<SoftReference<AdListener2>>> = HashMap()
    val platformFilters: HashMap<String, PlatformFilter> = HashMap<String, PlatformFilter>()
    /**
     * Maps a request's groupId to every key its controllers are filed under. addToCache appends a
     * key only once, so a controller added under one key also lands in the lists of the group's
     * other keys.
     */
    var groupToPlatforms: HashMap<String, MutableList<String>> = HashMap<String, MutableList<String>>()
    /**
     * addToCache keeps each list in descending price order, so index 0 holds the highest-priced
     * controller.
     */
    val cacheLists = HashMap<String, MutableList<T>>()

    /**
     * Leaves the first two entries of the key's list untouched and tests only from index 2 on. A
     * list of five checks indices 2, 3 and 4, and a list of two or fewer returns null. The filter
     * receives each platformId and must return a Boolean. Every match is removed from all lists,
     * not just this key's, and is then reset.
     */
    @Synchronized
    fun removeMatching(key: String, filter: (Any?) -> Any?): ArrayList<T>? {
        synchronized(cacheLists) {
            val list = cacheLists[key]
            if (list == null) return null
            val size = list.size
            if (size <= 2) return null

            val result = ArrayList<T>()
            for (i in 2 until size) {
                val adapter = list[i]
                val platformId = adapter!!.adRequest.platformId
                if (filter.invoke(platformId) as Boolean) {
                    result.add(adapter)
                }
            }

            for (adapter in result) {
                for ((_, platformList) in cacheLists) {
                    if (!platformList.isEmpty()) {
                        platformList.remove(adapter)
                    }
                }
                adapter!!.onReset()
            }
            return result
        }
    }

    /**
     * Sweeps every list and drops controllers that are expired or whose platform has no registered
     * provider or an invalid one. Deleting through the iterator keeps the in-place removal from
     * throwing ConcurrentModificationException.
     */
    @Synchronized
    fun evictExpired() {
        synchronized(cacheLists) {
            val iterator1: MutableIterator<*> = cacheLists.entries.iterator()
            while (iterator1.hasNext()) {
                val adapters = (iterator1.next() as Map.Entry<*, *>).value as MutableList<out AdController>
                val adapterIterator = adapters.iterator()
                while (adapterIterator.hasNext()) {
                    val adapter = adapterIterator.next()
                    if (adapter!!.isExpired()) {
                        adapterIterator.remove()
                    } else {
                        val platformId = adapter.adRequest.platformId
                        val provider = AdProviderRegistry.instance.getProvider(platformId)
                        if (provider == null || !provider.isValid) {
                            adapterIterator.remove()
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    fun checkSkipPlatform(adapter: T) {
        val request = adapter.adRequest
        val key = request.placementId
        val filter = platformFilters[key]
        if (filter != null) {
            if (!filter.accept(request.platformId)) {
                val members = groupToPlatforms[request.groupId]
                if (members == null) return
                for (member in members) {
                    if (member != key) {
                        val memberFilter = platformFilters[member]
                        if (memberFilter != null && memberFilter.accept(request.platformId)) {
                            return
                        }
                    }
                }
                return
            }
            return
        }

        val members = groupToPlatforms[request.groupId]
        if (members == null) return
        for (member in members) {
            if (member != key) {
                val memberFilter = platformFilters[member]
                if (memberFilter != null && memberFilter.accept(request.platformId)) {
                    return
                }
            }
        }
    }

    /**
     * Records the group against the controller's groupId first, then inserts the controller into
     * every key list of that group, including lists for keys added earlier. Any Throwable is
     * printed and swallowed, so callers never receive an exception from here.
     */
    @Synchronized
    fun addToCache(group: String, adapter: T) {
        try {
            var members: MutableList<String>
            synchronized(this.cacheLists) {
                val request = adapter.adRequest
                val resolved = (groupToPlatforms[request.groupId] ?: ArrayList<String>().also {
                    groupToPlatforms[request.groupId] = it
                })
                if (resolved.isEmpty() || !resolved.contains(group)) {
                    resolved.add(group)
                }
                members = resolved
                for (platform in resolved) {
                    val list = cacheLists[platform] ?: ArrayList<T>().also {
                        cacheLists[platform] = it
                    }
                    synchronized(this.cacheLists) {
                        if (!list.isEmpty()) {
                            // Keep each list sorted by descending price
                            val newRequest = adapter!!.adRequest
                            // The price stands at the bid once one is reported (BidItem.updatePrice).
                            val newPrice = newRequest.price
                            // Inserts before the first cheaper entry, so equal prices keep arrival
                            // order. With prices [5, 3, 1], a new 4 gives [5, 4, 3, 1]; a new 1
                            // reaches the last index without beating it and is appended, giving
                            // [5, 3, 1, 1]. Each add is followed by break, so the for-each
                            // iterator never advances after the list changes.
                            var index = 0
                            for (cached in list) {
                                val cachedRequest = cached!!.adRequest
                                val cachedPrice = cachedRequest.price
                                if (newPrice > cachedPrice) {
                                    list.add(index, adapter)
                                    break
                                }
                                if (index == list.size - 1) {
                                    list.add(adapter)
                                    break
                                }
                                index++
                            }
                        } else {
                            list.add(adapter)
                        }
                    }
                }
            }

            // Wakes at most one waiting listener for each key of the group that now holds
            // controllers. pollFirst takes the listener pushed most recently, and a reference
            // already cleared is dropped without a callback.
            for (platform in members) {
                val size = cacheLists[platform]
                if ((size?.size ?: 0) > 0) {
                    val pool = pools[platform]
                    val ref = pool?.pollFirst()
                    if (ref != null) {
                        val listener = ref.get()
                        listener?.onAdLoaded()
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * When the 30-slot deque is full, the oldest reference at the tail is discarded to make room,
     * so offerFirst does not fail. Together with pollFirst in addToCache, this makes notification
     * last-in, first-out.
     */
    @Synchronized
    fun pushReference(key: String, listener: AdListener2) {
        var deque = pools[key]
        if (deque == null) {
            deque = LinkedBlockingDeque<SoftReference<AdListener2>>(30)
            pools[key] = deque
        }
        if (deque.remainingCapacity() <= 0) {
            deque.pollLast()
        }
        deque.offerFirst(SoftReference<AdListener2>(listener))
    }

    /**
     * Counts the key's non-expired controllers and deletes expired ones as a side effect. It does
     * not check the provider, so the count can include controllers that pollAvailable would skip.
     * Returns 0 when the key has no list.
     */
    @Synchronized
    fun countValid(group: String): Int {
        val list = cacheLists[group] ?: return 0
        var valid = 0
        synchronized(cacheLists) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val adapter = iterator.next()
                if (adapter!!.isExpired()) {
                    iterator.remove()
                } else {
                    valid++
                }
            }
        }
        return valid
    }

    /**
     * Returns the highest-priced live controller whose platformId equals the placementId argument
     * and whose provider is registered and valid, deleting expired entries it passes. The match
     * stays in the list. A key with no list, or a list with no match, yields null.
     */
    @Synchronized
    fun findAvailable(placementId: Int, key: String): AdController? {
        val result = synchronized(cacheLists) {
            val list = cacheLists[key] ?: return@synchronized null
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val adapter = iterator.next()
                if (adapter!!.isExpired()) {
                    iterator.remove()
                } else {
                    val platformId = adapter.adRequest.platformId
                    if (placementId == platformId) {
                        val provider = AdProviderRegistry.instance.getProvider(platformId)
                        if (provider != null && provider.isValid) {
                            return@synchronized adapter
                        }
                    }
                }
            }
            null
        }
        return result
    }

    /**
     * Works like findAvailable without the platform match: it returns the first non-expired
     * controller with a valid provider, which is the highest-priced one given the sort order. That
     * controller stays in the list until removeItem or another remover takes it out.
     */
    @Synchronized
    fun pollAvailable(key: String): T? {
        val list = cacheLists[key] ?: return null
        val result = synchronized(cacheLists) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val adapter = iterator.next()
                if (adapter!!.isExpired()) {
                    iterator.remove()
                } else {
                    val platformId = adapter.adRequest.platformId
                    val provider = AdProviderRegistry.instance.getProvider(platformId)
                    if (provider != null && provider.isValid) {
                        return@synchronized adapter
                    }
                }
            }
            null
        }
        return result
    }

    /**
     * Removes the controller from every key list, because addToCache may have filed it under
     * several keys.
     */
    @Synchronized
    fun removeItem(adapter: T) {
        synchronized(cacheLists) {
            for (platformList in cacheLists.values) {
                if (!platformList.isEmpty()) {
                    platformList.remove(adapter)
                }
            }
        }
    }

    /**
     * Returns the live list itself, creating and registering an empty one for an unknown key, so
     * changes made through it are seen by every other method.
     */
    @Synchronized
    fun getList(key: String): MutableList<T> {
        return cacheLists[key] ?: ArrayList<T>().also {
            cacheLists[key] = it
        }
    }

    /**
     * Instances are stored in platformFilters, looked up by a request's placementId, and tested
     * against its platformId.
     */
    fun interface PlatformFilter {
        fun accept(platformId: Int): Boolean
    }
}
