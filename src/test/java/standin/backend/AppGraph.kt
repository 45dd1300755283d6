package standin.backend

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.facebook.FacebookSdk
import dagger.Binds
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Qualifier
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.library.environment.Environment
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.environment.config.PushConfig
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.environment.config.TuiApiInfo

/**
 * Test helper: the app's singleton graph against the backend stand-in, joined as Hilt joins it. Each class
 * comes from its @Inject constructor and each interface from the @Binds/@Provides of the app's own modules;
 * only what the root hands Hilt (Environment, the application context) is given here. One instance of each
 * type per graph, as in the singleton and feature components.
 */
class AppGraph(context: Context, val backend: BackendStandIn = BackendStandIn.start()) {

    private val provisions = HashMap<String, () -> Any?>()
    private val instances = HashMap<String, Any?>()

    init {
        val environment = Environment(
            RestServiceConfig(baseUrl = backend.baseUrl, baseServiceUrl = backend.serviceUrl, hostUrl = backend.hostUrl),
            AppBuildConfig(versionCode = 250, versionName = "2.5.0"), TuiApiInfo(apiVersion = "2.5"), PushConfig(oneSignalAppId = ""),
        )
        give(Environment::class.java, environment)
        give(AppBuildConfig::class.java, environment.appBuildConfig)
        give(Context::class.java, context)
        provisions[key(Context::class.java, ApplicationContext::class.java)] = { context }
        give(MviConfig::class.java, object : MviConfig() { override val coroutineContext = Dispatchers.Unconfined })
        give(SavedStateHandle::class.java, SavedStateHandle())
        // The Facebook SDK as its start-up provider readies it on a device, with its background work (uploads,
        // settings) dropped: tests talk to the stand-in only.
        FacebookSdk.setExecutor {}
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.sdkInitialize(context)
        MODULES.mapNotNull { runCatching { Class.forName(it) }.getOrNull() }.forEach(::scan)
        if (provisions.keys.none { it.endsWith("AppRepositoriesBridge") }) ROOT_BINDS.forEach { (type, impl) ->
            runCatching { provisions[key(Class.forName(type), null)] = { get(Class.forName(impl), null) } }
        }
    }

    /** Hands [value] to everything built from now on that asks for [type]. */
    fun <T> give(type: Class<T>, value: T) {
        provisions[key(type, null)] = { value }
        instances.remove(key(type, null))
    }

    inline fun <reified T> get(): T = get(T::class.java, null) as T

    fun get(type: Type, qualifier: Class<*>?): Any? {
        val raw = raw(type)
        if (raw == Provider::class.java || raw == dagger.Lazy::class.java) {
            val inner = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Provider::class.java) Provider { get(inner, qualifier) } else dagger.Lazy { get(inner, qualifier) }
        }
        val key = key(type, qualifier)
        if (key in instances) return instances[key]
        val provision = provisions[key]
        val value = when {
            provision != null -> provision()
            qualifier != null -> get(type, null)
            else -> construct(raw)
        }
        instances[key] = value
        return value
    }

    /** A new instance of [type] (a second view model of a screen), its dependencies shared. */
    fun <T> create(type: Class<T>): T = type.cast(construct(type))

    private fun construct(raw: Class<*>): Any {
        val constructor = raw.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: error("No binding for ${raw.name}")
        constructor.isAccessible = true
        val qualifiers = constructor.parameterAnnotations
        return constructor.newInstance(*constructor.genericParameterTypes.mapIndexed { i, t -> get(t, qualifierOf(qualifiers[i])) }.toTypedArray())
    }

    private fun scan(module: Class<*>) {
        val owner: Any? = module.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null)
            ?: if (!module.isInterface && !Modifier.isAbstract(module.modifiers)) runCatching { module.getDeclaredConstructor().newInstance() }.getOrNull() else null
        module.declaredFields.firstOrNull { it.name == "Companion" }?.let { field -> field.isAccessible = true; scanMethods(field.type, field.get(null)) }
        scanMethods(module, owner)
    }

    private fun scanMethods(type: Class<*>, owner: Any?) = type.declaredMethods.forEach { method ->
        val key = key(method.genericReturnType, qualifierOf(method.annotations))
        when {
            method.isAnnotationPresent(Provides::class.java) -> provisions[key] = { invoke(method, owner) }
            method.isAnnotationPresent(Binds::class.java) ->
                provisions[key] = { get(method.genericParameterTypes[0], qualifierOf(method.parameterAnnotations[0])) }
        }
    }

    private fun invoke(method: Method, owner: Any?): Any? {
        method.isAccessible = true
        val args = method.genericParameterTypes.mapIndexed { i, t -> get(t, qualifierOf(method.parameterAnnotations[i])) }
        return method.invoke(if (Modifier.isStatic(method.modifiers)) null else owner, *args.toTypedArray())
    }

    private fun qualifierOf(annotations: Array<Annotation>): Class<*>? =
        annotations.map { it.annotationClass.java }.firstOrNull { it.isAnnotationPresent(Qualifier::class.java) }

    private fun key(type: Type, qualifier: Class<*>?) =
        "${qualifier?.name.orEmpty()}|${type.typeName.replace("? extends ", "").replace("? super ", "")}"

    private fun raw(type: Type): Class<*> = when (type) {
        is ParameterizedType -> type.rawType as Class<*>
        else -> type as Class<*>
    }

    companion object {
        /** The app's singleton modules (the feature modules only reach the same classes through entry points). */
        private val MODULES = listOf(
            "pl.valraren.library.repositories.di.RepositoryModule", "pl.valraren.library.repositories.di.NetworkingModule",
            "pl.valraren.library.repositories.di.ApiModule", "pl.valraren.library.repositories.di.DatabaseModule",
            "pl.valraren.library.preferences.di.PreferencesModule", "pl.valraren.library.preferences.di.Preferences2Module",
            "pl.valraren.library.preferences.di.EncryptedPreferencesModule", "pl.valraren.library.encryptor.di.EncryptorModule",
            "pl.valraren.library.format.di.FormatModule", "pl.valraren.library.notifications.di.NotificationModule",
            "pl.valraren.library.featuretoggle.di.FeatureToggleModule", "pl.valraren.library.analytics.di.AnalyticsModule",
            "pl.valraren.core.platform.di.PlatformModule", "pl.valraren.core.datetime.di.DateTimeModule",
            "pl.valraren.core.device.di.DeviceInfoModule", "pl.valraren.core.deeplink.di.DeeplinkModule",
            "pl.valraren.core.customtabs.di.CustomTabsModule", "pl.valraren.googleauth.di.GoogleAuthModule",
            "pl.valraren.facebookauth.di.FacebookAuthModule", "pl.valraren.app.core.di.CommonModule", "pl.valraren.app.di.AppModule",
        )

        /** What app/di's AppModule binds for the library; joined the same way when no module binds it. */
        private val ROOT_BINDS = mapOf(
            "pl.valraren.library.repositories.domain.apprepositoriesbridge.AppRepositoriesBridge" to "pl.valraren.app.repositories.AppRepositoriesBridgeImpl",
            "pl.valraren.library.repositories.data.mapper.AirportSecurityTaxFormMapper" to "pl.valraren.app.legacy.LegacyAirportSecurityTaxFormMapper",
        )

        /** Runs the main looper until [condition] holds (the view models' work ends on the stand-in's replies). */
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
