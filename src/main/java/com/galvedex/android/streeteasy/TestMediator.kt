/*
 * Keeps a registry of experiments and flags keyed by container key, and resolves each one's
 * effective value from a local override, a fetched value or its default. Callers first register
 * experiments with addExperiment, which also restores any saved override. Later reloads fill
 * experimentValue from Firebase Remote Config, the GraphQL repository or SplitClientManager,
 * depending on the type, and setVariantOverride saves manual choices. Queries such as isEnabled
 * and isVariant read Experiment.variant from the shared map, while configLoaded and a listener
 * list let callers wait for a completed remote-config load.
 */
package com.galvedex.android.streeteasy

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.ExperimentsPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.ZettingzPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.repositories.ExperimentsRepository
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.ConnectivityUtils

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

object TestMediator {

    /**
     * Built lazily, so the repository is created only when a GraphQL reload first needs it.
     */
    private val experimentsApi by lazy { ExperimentsRepository() }
    private val zettingzPreferencesDataStore: ZettingzPreferencesDataStore = EncryptedPreferencesDataStore()
    private val experimentsPreferencesDataStore: ExperimentsPreferencesDataStore = EncryptedPreferencesDataStore()
    /**
     * Shared by every query and reload; registering the same key again replaces the earlier
     * Experiment together with its fetched and override values.
     */
    private val experimentsMap: MutableMap<String, Experiment> = mutableMapOf()

    var configLoaded = false
        /**
         * Setting true calls each waiting listener once and then clears the list, so no listener
         * is called twice; setting false leaves queued listeners untouched.
         */
        private set(value) {
            field = value
            if (value) {
                listeners.forEach { it.isConfigurationLoaded() }
                listeners.clear()
            }
        }
    private val listeners = ArrayList<TestMediatorListener>()

    /**
     * Derives the default and the allowed options from the type: both AB test types default to
     * control with options control and variant, SPLIT_IO defaults to control with options off and
     * variant, and the three flag types use the caller's defaultValue with options true and false.
     */
    suspend fun addExperiment(containerKey: String, displayText: String, type: ExperimentType, defaultValue: String = "false") {
        when (type) {
            ExperimentType.AB_TEST, ExperimentType.GRAPH_QL_AB_TEST -> addExperiment(
                containerKey,
                Treatment.CONTROL.value,
                displayText,
                linkedSetOf(
                    Treatment.CONTROL.value,
                    Treatment.VARIANT.value
                ),
                type
            )
            ExperimentType.SPLIT_IO -> addExperiment(
                containerKey,
                Treatment.CONTROL.value,
                displayText,
                linkedSetOf(
                    Treatment.OFF.value,
                    Treatment.VARIANT.value
                ),
                type
            )
            ExperimentType.FEATURE_FLAG, ExperimentType.DEVELOPER_FLAG, ExperimentType.GRAPH_QL_FEATURE_FLAGS ->
                addExperiment(
                    containerKey,
                    defaultValue,
                    displayText,
                    linkedSetOf("true", "false"),
                    type
                )
        }
    }

    /**
     * The map entry is stored before the storage lookup, so the experiment exists even when
     * nothing was saved; the early return on null leaves overrideValue empty, and a saved value no
     * longer among the options becomes defaultValue through the setter.
     */
    suspend fun addExperiment(containerKey: String, defaultValue: String, displayText: String, options: LinkedHashSet<String>, type: ExperimentType) {
        val experiment = Experiment(containerKey, defaultValue, displayText, options, type)

        experimentsMap[containerKey] = experiment
        val experimentLocalOverrideValue = experimentsPreferencesDataStore.getExperimentValue(experiment.containerKey) ?: return
        experiment.overrideValue = experimentLocalOverrideValue
    }

    private fun handleAbTestResult(abTest: ExperimentsRepository.AbTest) {
        // Only a GRAPH_QL_AB_TEST experiment with a matching key is updated; results for any other
        // key are ignored.
        val graphQlExperiment = experimentsMap.values.firstOrNull { it.type == ExperimentType.GRAPH_QL_AB_TEST && it.containerKey == abTest.experiment }
        graphQlExperiment?.apply {
            this.experimentValue = abTest.variant
            // The new value is always stored, but tracking happens only when the result is marked
            // fireable.
            if (abTest.fireable) {
                Tracker.trackExperiment(this)
            }
        }
    }

    /**
     * Returns a new list, so callers can filter it while reloads assign values into the map.
     */
    fun getExperiments(): List<Experiment> {
        return experimentsMap.values.toList()
    }

    private const val MAX_RETRIES = 3
    private var reloadAttempt = 0

    /**
     * Blocks the calling thread while it configures the shared instance. Only in the dev flavor
     * with fetch-on-launch enabled is the minimum fetch interval set to zero, so the next fetch
     * ignores cached values; in every case the defaults from the XML resource are applied.
     */
    private fun remoteConfig(): FirebaseRemoteConfig {
        return runBlocking {
            val result = FirebaseRemoteConfig.getInstance()
            val shouldDisableCacheAndFetch: Boolean =
                StreetEasyApplication.isFlavorDev() && zettingzPreferencesDataStore.isFetchRemoteConfigOnAppLaunch()

            if (shouldDisableCacheAndFetch) {
                val cacheExpiration: Long = if (shouldDisableCacheAndFetch) {
                    0
                } else {
                    FIREBASE_CACHE_TIMEOUT
                }
                result.setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(cacheExpiration)
                        .build()
                )
            }
            result.setDefaultsAsync(R.xml.remote_config_defaults)
            result
        }
    }

    /**
     * An unregistered key yields an empty string.
     */
    fun getVariant(containerKey: String): String = experimentsMap[containerKey]?.variant ?: ""

    /**
     * True when the variant equals any of the five enabled values; for example, "variant_b" gives
     * true, while "control", "off" or an unregistered key gives false.
     */
    fun isEnabled(containerKey: String): Boolean =
        isVariant(containerKey, "true") ||
            isVariant(containerKey, Treatment.ON.value) ||
            isVariant(containerKey, Treatment.VARIANT.value) ||
            isVariant(containerKey, "variant_b") ||
            isVariant(containerKey, "variant_c")

    @JvmStatic
    fun isVariant(containerKey: String, value: String): Boolean = experimentsMap[containerKey]?.let { it.variant == value } ?: false

    /**
     * If loading has finished, the listener is called at once on the caller's thread; otherwise it
     * is queued until configLoaded is next set to true.
     */
    fun isConfigurationLoaded(listener: TestMediatorListener) {
        when {
            configLoaded -> listener.isConfigurationLoaded()
            else -> listeners.add(listener)
        }
    }

    interface TestMediatorListener {
        fun isConfigurationLoaded()
    }

    /**
     * Does nothing once loaded or while offline. The complete listener runs whether the fetch
     * succeeded or failed, so configLoaded becomes true either way and values are read from
     * whatever config is active.
     */
    fun reloadConfig() {
        if (!configLoaded && ConnectivityUtils.isConnected()) {
            val firebaseRemoteConfig = remoteConfig()
            firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener {
                    trackAndSaveFirebaseExperiments(firebaseRemoteConfig)
                    configLoaded = true
                }
        }
    }

    /**
     * configLoaded is reset first, so listeners registered during this fetch wait for it. Failures
     * retry recursively with the same instance. reloadAttempt counts across calls and resets only
     * on success, so after MAX_RETRIES failures each later call makes a single attempt until one
     * succeeds.
     */
    suspend fun reloadConfigAsync(firebaseRemoteConfig: FirebaseRemoteConfig = remoteConfig()) {
        try {
            configLoaded = false
            firebaseRemoteConfig.fetchAndActivate().await()
            trackAndSaveFirebaseExperiments(firebaseRemoteConfig)
            configLoaded = true
            reloadAttempt = 0
        } catch (e: Exception) {
            reloadAttempt += 1
            if (reloadAttempt < MAX_RETRIES) {
                reloadConfigAsync(firebaseRemoteConfig)
            }
        }
    }

    /**
     * Fetched strings pass through the Experiment setter, so a flag fetched as "yes" is stored as
     * its defaultValue, because it is not "true" or "false".
     */
    private fun trackAndSaveFirebaseExperiments(firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {
        // These types are filled from other sources (split treatments, GraphQL tests and flags) or
        // only by local override, so remote config must not overwrite them.
        experimentsMap.values.filter {
            it.type != ExperimentType.DEVELOPER_FLAG &&
                it.type != ExperimentType.GRAPH_QL_AB_TEST &&
                it.type != ExperimentType.GRAPH_QL_FEATURE_FLAGS &&
                it.type != ExperimentType.SPLIT_IO
        }.forEach { experiment ->
            experiment.experimentValue = firebaseRemoteConfig.getString(experiment.containerKey)
            // 2: the value was delivered by the remote backend
            if (firebaseRemoteConfig.getValue(experiment.containerKey).source == 2) {
                Tracker.trackExperiment(experiment)
            }
            StreetEasyLogger.debug("Loaded Experiment ${experiment.containerKey}:${experiment.experimentValue}")
        }
    }

    private const val FIREBASE_CACHE_TIMEOUT = 43200L

    /**
     * Data-class equality and copy cover only the constructor values, not experimentValue or
     * overrideValue.
     */
    data class Experiment(val containerKey: String, val defaultValue: String, val displayText: String, val options: LinkedHashSet<String>, val type: ExperimentType) {
        var experimentValue: String = ""
            set(value) {
                // An empty option set accepts any value; otherwise any value outside the options,
                // including an empty string, is replaced by defaultValue.
                field = if (options.isNotEmpty() && !options.contains(value)) {
                    defaultValue
                } else {
                    value
                }
            }

        var overrideValue: String = ""
            set(value) {
                // Unlike experimentValue, an empty override is kept, which clears the override so
                // variant falls back to the fetched value or the default.
                field = if (value.isNotEmpty() && options.isNotEmpty() && !options.contains(value)) {
                    defaultValue
                } else {
                    value
                }
            }

        /**
         * Precedence is override, then fetched value, then default; for example, an empty override
         * with experimentValue "variant" gives "variant".
         */
        val variant: String
            get() = when {
                overrideValue.isNotEmpty() -> overrideValue
                experimentValue.isNotEmpty() -> experimentValue
                else -> defaultValue
            }
    }

    fun isSplitTreatmentEnabled(containerKey: String): Boolean {
        val splitIoExperiment = experimentsMap.values.firstOrNull { it.type == ExperimentType.SPLIT_IO && it.containerKey == containerKey }
        // The treatment is fetched again on every call before the check; for a key that is not a
        // SPLIT_IO experiment, nothing is updated and only the current state is read.
        splitIoExperiment?.experimentValue = SplitClientManager.getSplitTreatment(containerKey)
        return TestMediator.isEnabled(containerKey)
    }

    /**
     * Requests only keys that are both listed in tests and registered as GraphQL feature flags,
     * and makes no request when there are none. Each returned boolean becomes "true" or "false",
     * which matches the flag options, and every updated flag is tracked; an error result leaves
     * the current values unchanged.
     */
    suspend fun reloadGraphQlFeatureFlags(tests: Array<String>) {
        getExperiments()
            .filter { it.type == ExperimentType.GRAPH_QL_FEATURE_FLAGS && tests.contains(it.containerKey) }
            .let { experiments ->
                if (experiments.isEmpty()) return@let

                val result = experimentsApi.getFeatureFlags(experiments.map { it.containerKey })
                when (result) {
                    is ApiResult.Success -> {
                        result.data?.forEach { featureFlag ->
                            experimentsMap.values.firstOrNull { it.type == ExperimentType.GRAPH_QL_FEATURE_FLAGS && it.containerKey == featureFlag.name }?.apply {
                                this.experimentValue = featureFlag.isEnabled.toString()
                                Tracker.trackExperiment(this)
                            }
                        }
                    }
                    is ApiResult.Error -> null
                }
            }
    }

    suspend fun reloadGraphQlTests(tests: Array<String>) {
        getExperiments()
            .filter { it.type == ExperimentType.GRAPH_QL_AB_TEST && tests.contains(it.containerKey) }
            .let { experiments ->
                if (experiments.isEmpty()) return@let

                // Each returned result is applied through handleAbTestResult, which also decides
                // whether it is tracked.
                val abTest = experimentsApi.getAbTests(experiments.map { it.containerKey })
                abTest.forEach { result ->
                    handleAbTestResult(result)
                }
            }
    }

    /**
     * Unregistered keys are ignored and nothing is saved; otherwise the value is saved after
     * passing through the setter, so an unknown option is saved as defaultValue.
     */
    suspend fun setVariantOverride(containerKey: String, value: String) {
        experimentsMap.get(containerKey)?.apply {
            this.overrideValue = value
            experimentsPreferencesDataStore.saveExperimentValue(this.containerKey, this.overrideValue)
        }
    }
}
