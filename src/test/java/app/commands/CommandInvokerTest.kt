/*
 * Checks that CommandInvoker holds back a later task until a command wired to PermissionCallback
 * reports that it has finished.
 */
package app.commands

import org.junit.Assert.assertEquals
import org.junit.Test

class CommandInvokerTest {

    private val log = mutableListOf<String>()

    /**
     * Asking only logs and never finishes by itself, so the test decides when the invoker may go
     * on.
     */
    private inner class Asking(listener: OnCommandFinishedListener) : Command(listener) {
        override fun execute() {
            log.add("ask")
        }
    }

    @Test
    fun `the download waits until the permission question is answered`() {
        val invoker = CommandInvoker()
        val question = Asking(PermissionCallback(invoker))
        invoker.addCommand(question)
        invoker.addCommand(object : Task {
            override fun execute() {
                log.add("download")
            }
        })

        invoker.execute()
        assertEquals(listOf("ask"), log)

        // Finishing the question must let the invoker run the queued download.
        question.notifyFinished()
        assertEquals(listOf("ask", "download"), log)
    }
}
