package com.soltavik.nvpinterface.utilities

import android.util.Log
import java.io.Serializable
import java.time.Instant
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * Logger for this application.
 */
object Logger {

    /**
     * The queue never holds more than 200 messages. Once it is full, add throws and offer returns
     * false.
     */
    private const val MAX_NUM_LOGS = 200
    private const val TAG = "Logger"

    /**
     * The log messages kept by this logger.
     */
    val logMessages: BlockingQueue<LogMessage> = ArrayBlockingQueue(MAX_NUM_LOGS)

    /**
     * Enumerate the different types of messages being logged.
     */
    enum class LogType { DATABASE, SWIG_API, INFO, PERMISSIONS, PREFERENCES, UI, MISC, RESOURCES, INVALID, MEDIA }

    /**
     * A single logged message, stamped with the time it was created.
     */
    data class LogMessage(
        val callerSig: String,
        val message: String,
        val logType: Logger.LogType,
        val exception: Exception? = null,
        val nonErrorStacktrace: Array<StackTraceElement>? = null) : Serializable {

        /**
         * The time is stamped when the message is made and is not a constructor parameter. So
         * copy() gives a new time, and the generated equals and hashCode would leave it out.
         */
        val time: Instant = Instant.now()

        /**
         * This compares the stack trace array by content and includes the time. Two messages with
         * equal text made at different instants are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LogMessage

            if (callerSig != other.callerSig) return false
            if (message != other.message) return false
            if (logType != other.logType) return false
            // Exception does not override equals, so this compares by identity.
            if (exception != other.exception) return false
            if (nonErrorStacktrace != null) {
                if (other.nonErrorStacktrace == null) return false
                if (!nonErrorStacktrace.contentEquals(other.nonErrorStacktrace)) return false
            } else if (other.nonErrorStacktrace != null) return false
            if (time != other.time) return false

            return true
        }

        /**
         * Kept in step with equals: the array uses its content hash, and time is included.
         */
        override fun hashCode(): Int {
            var result = callerSig.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + logType.hashCode()
            result = 31 * result + (exception?.hashCode() ?: 0)
            result = 31 * result + (nonErrorStacktrace?.contentHashCode() ?: 0)
            result = 31 * result + time.hashCode()
            return result
        }

    }

    /**
     * Logging entry point; currently records nothing.
     *
     * @param message The user message to log.
     * @param logType The category of the message.
     * @param exception If a real error occurred. Empty (null) by default.
     */
    @JvmStatic
    @JvmOverloads
    fun log(message: Any?,
            logType: Logger.LogType,
            exception: Exception? = null) { }

    /**
     * Debug log method (so that the client can quickly insert debugging information at anytime).
     *
     * @param message The message to write to the debug log.
     * @param exception If a real error occurred. Empty (null) by default.
     */
    @JvmStatic
    @JvmOverloads
    fun tempLog(message: Any?,
                exception: Exception? = null) {

        // The tag is the method name "tempLog". A null message is logged as the text "null".
        if (exception == null) Log.d(this::tempLog.name, message.toString())
        else                         Log.d(this::tempLog.name, message.toString(), exception)
    }

}
