package pl.valraren.app.main

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with more of what Android does at a process start: the content
 * providers of the manifest are created before App.onCreate (facebook-core's start-up provider
 * readies the SDK the app's analytics use there). Robolectric has the step, switched off by default.
 * And Retrofit hands a Call's callback to the main thread, as on Android: retrofit2.Platform picks its
 * callback executor once, when it initialises, from java.vm.name ("Dalvik": the main looper's
 * handler; else none, the callback runs on OkHttp's thread).
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /**
     * Sandboxes of this runner's own: a sandbox is a class loader, shared by the tests with the same
     * configuration, and a plain RobolectricTestRunner test may have initialised its retrofit2.Platform
     * before (a differing configuration makes another sandbox).
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(HostRunner::class.java).build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The sandbox's retrofit2.Platform initialises here, before the test's code (the main looper is set up now).
        synchronized(retrofitReady) {
            if (retrofitReady.add(sandbox.robolectricClassLoader)) {
                val vm = System.getProperty("java.vm.name")
                System.setProperty("java.vm.name", "Dalvik")
                try { Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader) } finally { System.setProperty("java.vm.name", vm) }
            }
        }
        // Material's snackbar queue is a process-wide singleton, which Robolectric does not reset with the sandbox:
        // a snackbar still shown when the test before stopped (its activity destroyed, the looper cleared before its
        // hide ran) would stay the current one, and this test's snackbars would wait behind it. A process starts
        // with none.
        Class.forName("com.google.android.material.snackbar.SnackbarManager", true, sandbox.robolectricClassLoader)
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    private companion object {
        /** The sandboxes' class loaders whose retrofit2.Platform is initialised. */
        val retrofitReady = mutableSetOf<ClassLoader>()
    }
}
